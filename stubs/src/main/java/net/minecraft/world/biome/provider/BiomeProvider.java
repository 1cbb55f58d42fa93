// Stand-in for Minecraft 1.14.4 (stubs/): which biome lies where.
package net.minecraft.world.biome.provider;

import net.minecraft.world.biome.Biome;

public abstract class BiomeProvider {
	/** The biome at block x, z. */
	public abstract Biome getBiome(int x, int z);
}
