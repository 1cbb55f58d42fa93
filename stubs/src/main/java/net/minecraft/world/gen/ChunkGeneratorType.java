// Stand-in for Minecraft 1.14.4 (stubs/): the caves generator type.
package net.minecraft.world.gen;

import java.util.function.Supplier;

import net.minecraft.world.World;
import net.minecraft.world.biome.provider.BiomeProvider;

public class ChunkGeneratorType<C extends GenerationSettings, T extends ChunkGenerator<C>> implements IChunkGeneratorFactory<C, T> {
	public static final ChunkGeneratorType<NetherGenSettings, NetherChunkGenerator> field_206912_c = new ChunkGeneratorType<>(NetherChunkGenerator::new, NetherGenSettings::new);
	private final IChunkGeneratorFactory<C, T> factory;
	private final Supplier<C> settings;

	public ChunkGeneratorType(IChunkGeneratorFactory<C, T> factory, Supplier<C> settings) {
		this.factory = factory;
		this.settings = settings;
	}

	public C func_205483_a() {
		return settings.get();
	}

	@Override
	public T create(World world, BiomeProvider biomeProvider, C settings) {
		return factory.create(world, biomeProvider, settings);
	}
}
