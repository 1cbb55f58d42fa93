// Stand-in for Forge 28 (stubs/): a block that grows as a plant.
package net.minecraftforge.common;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IPlantable {
	default PlantType getPlantType(IBlockReader world, BlockPos pos) {
		return PlantType.Plains;
	}

	BlockState getPlant(IBlockReader world, BlockPos pos);
}
