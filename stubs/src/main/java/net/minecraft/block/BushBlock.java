// Stand-in for Minecraft 1.14.4 (stubs/): a plant block.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
	protected BushBlock(Block.Properties properties) {
		super(properties);
	}

	@Override
	public BlockState getPlant(IBlockReader world, BlockPos pos) {
		// Forge gives its default state for foreign blocks.
		return world.func_180495_p(pos);
	}
}
