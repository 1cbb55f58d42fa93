// Stand-in for Minecraft 1.14.4 (stubs/): the vanilla biomes the mod names, and plains.
package net.minecraft.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class Biomes {
	public static final Biome field_76772_c = register("plains", Biome.Category.PLAINS);
	public static final Biome field_76770_e = register("mountains", Biome.Category.EXTREME_HILLS);
	public static final Biome field_76767_f = register("forest", Biome.Category.FOREST);
	public static final Biome field_76768_g = register("taiga", Biome.Category.TAIGA);
	public static final Biome field_76780_h = register("swamp", Biome.Category.SWAMP);

	/**
	 * Every biome here gets the same stone surface, rain, depth, scale, temperature, downfall and
	 * water colours, with no features or spawns, unlike Minecraft, where each vanilla biome has
	 * its own.
	 */
	private static Biome register(String name, Biome.Category category) {
		SurfaceBuilderConfig stone = new SurfaceBuilderConfig(Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P());
		return new Biome(new Biome.Builder().func_222351_a(SurfaceBuilder.field_215396_G, stone).func_205415_a(Biome.RainType.RAIN).func_205419_a(category).func_205421_a(0.1F)
				.func_205420_b(0.2F).func_205414_c(0.8F).func_205417_d(0.4F).func_205412_a(4159204).func_205413_b(329011)) {
		}.setRegistryName(new ResourceLocation(name));
	}
}
