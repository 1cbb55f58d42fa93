// Stand-in for Minecraft 1.14.4 (stubs/).
package net.minecraft.world;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;

public interface IWorldReader extends IBlockReader {
	Dimension func_201675_m();

	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/** The stand-in has no collision boxes, so nothing collides. */
	default boolean func_217346_i(Entity entity) {
		return true;
	}
}
