// Stand-in for Minecraft 1.14.4 (stubs/): the dimension types by name; the vanilla ones lie over plains alone.
package net.minecraft.world.dimension;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.provider.CheckerboardBiomeProvider;
import net.minecraft.world.biome.provider.CheckerboardBiomeProviderSettings;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class DimensionType {
	private static final Map<ResourceLocation, DimensionType> BY_NAME = new LinkedHashMap<>();
	public static final DimensionType field_223227_a_ = register(new ResourceLocation("overworld"), new DimensionType(0, Vanilla::new, true));
	public static final DimensionType field_223228_b_ = register(new ResourceLocation("the_nether"), new DimensionType(-1, Vanilla::new, false));
	public static final DimensionType field_223229_c_ = register(new ResourceLocation("the_end"), new DimensionType(1, Vanilla::new, false));
	private final int id;
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;
	private final boolean hasSkyLight;

	public DimensionType(int id, BiFunction<World, DimensionType, ? extends Dimension> factory, boolean hasSkyLight) {
		this.id = id;
		this.factory = factory;
		this.hasSkyLight = hasSkyLight;
	}

	public static DimensionType register(ResourceLocation name, DimensionType type) {
		BY_NAME.put(name, type);
		return type;
	}

	public static DimensionType func_193417_a(ResourceLocation name) {
		return BY_NAME.get(name);
	}

	public int func_186068_a() {
		return id;
	}

	public boolean func_218272_d() {
		return hasSkyLight;
	}

	public Dimension func_218270_a(World world) {
		return factory.apply(world, this);
	}

	/**
	 * All three vanilla types share this class, so each generates over plains alone. Each finds no
	 * spawn point (null), keeps a fixed celestial angle of 0, a black fog colour and no fog in any
	 * column. This is unlike Minecraft, whose overworld, nether and end each have their own
	 * generator, spawn search, sky and fog.
	 */
	private static class Vanilla extends Dimension {
		Vanilla(World world, DimensionType type) {
			super(world, type);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			return new ChunkGenerator<GenerationSettings>(field_76579_a, new CheckerboardBiomeProvider(new CheckerboardBiomeProviderSettings()), new GenerationSettings()) {
			};
		}

		@Override
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
			return null;
		}

		@Override
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		@Override
		public float func_76563_a(long worldTime, float partialTicks) {
			return 0;
		}

		@Override
		public boolean func_76569_d() {
			return func_186058_p() == field_223227_a_;
		}

		@Override
		public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
			return new Vec3d(0, 0, 0);
		}

		@Override
		public boolean func_76567_e() {
			return func_186058_p() == field_223227_a_;
		}

		@Override
		public boolean func_76568_b(int x, int z) {
			return false;
		}
	}
}
