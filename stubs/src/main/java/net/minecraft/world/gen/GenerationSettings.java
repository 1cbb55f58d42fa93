// Stand-in for Minecraft 1.14.4 (stubs/): a generator's settings; the stand-in makes no terrain, so it keeps none.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;

public class GenerationSettings {
	public void func_214969_a(BlockState state) {
	}

	public void func_214970_b(BlockState state) {
	}
}
