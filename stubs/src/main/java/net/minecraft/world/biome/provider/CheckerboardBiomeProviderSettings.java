// Stand-in for Minecraft 1.14.4 (stubs/).
package net.minecraft.world.biome.provider;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;

public class CheckerboardBiomeProviderSettings implements IBiomeProviderSettings {
	Biome[] biomes = {Biomes.field_76772_c};
	int size = 1;

	public CheckerboardBiomeProviderSettings func_206860_a(Biome[] biomes) {
		this.biomes = biomes;
		return this;
	}

	public CheckerboardBiomeProviderSettings func_206861_a(int size) {
		this.size = size;
		return this;
	}
}
