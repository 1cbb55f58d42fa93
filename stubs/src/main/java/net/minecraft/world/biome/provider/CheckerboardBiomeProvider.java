// Stand-in for Minecraft 1.14.4 (stubs/): its biomes in turn, in square cells 2^(size+4) blocks wide, along each diagonal.
package net.minecraft.world.biome.provider;

import net.minecraft.world.biome.Biome;

public class CheckerboardBiomeProvider extends BiomeProvider {
	private final Biome[] biomes;
	private final int shift;

	public CheckerboardBiomeProvider(CheckerboardBiomeProviderSettings settings) {
		this.biomes = settings.biomes;
		this.shift = settings.size + 4;
	}

	@Override
	public Biome getBiome(int x, int z) {
		return biomes[Math.floorMod((x >> shift) + (z >> shift), biomes.length)];
	}
}
