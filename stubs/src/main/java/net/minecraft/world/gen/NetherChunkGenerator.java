// Stand-in for Minecraft 1.14.4 (stubs/): the cave generator.
package net.minecraft.world.gen;

import net.minecraft.world.World;
import net.minecraft.world.biome.provider.BiomeProvider;

/**
 * Makes no terrain in this stub, unlike Minecraft's cave generator.
 */
public class NetherChunkGenerator extends ChunkGenerator<NetherGenSettings> {
	public NetherChunkGenerator(World world, BiomeProvider biomeProvider, NetherGenSettings settings) {
		super(world, biomeProvider, settings);
	}
}
