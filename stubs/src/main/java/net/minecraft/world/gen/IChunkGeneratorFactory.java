// Stand-in for Minecraft 1.14.4 (stubs/).
package net.minecraft.world.gen;

import net.minecraft.world.World;
import net.minecraft.world.biome.provider.BiomeProvider;

public interface IChunkGeneratorFactory<C extends GenerationSettings, T extends ChunkGenerator<C>> {
	T create(World world, BiomeProvider biomeProvider, C settings);
}
