// Stand-in for Minecraft 1.14.4 (stubs/): a flower; its stew effect is not modelled.
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock {
	public FlowerBlock(Effect effect, int effectDuration, Block.Properties properties) {
		super(properties);
	}
}
