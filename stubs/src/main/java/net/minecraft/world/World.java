// Stand-in for Minecraft 1.14.4 (stubs/): blocks by position (air where unset), entities, its dimension,
// and the structure templates placed in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;

public abstract class World implements IWorld {
	public final boolean field_72995_K;
	/** Each template placed here, by name, with the position it was placed at. */
	public final List<Map.Entry<ResourceLocation, BlockPos>> placedTemplates = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Dimension dimension;

	protected World(DimensionType type, boolean isRemote) {
		this.field_72995_K = isRemote;
		this.dimension = type.func_218270_a(this);
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public Dimension func_201675_m() {
		return dimension;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/** The height above the highest block that is not air in the column. */
	public BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) {
		int y = 256;
		while (y > 0 && func_175623_d(new BlockPos(pos.func_177958_n(), y - 1, pos.func_177952_p())))
			y--;
		return new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
	}

	public List<Entity> getEntities() {
		return entities;
	}
}
