// Stand-in for Minecraft 1.14.4 (stubs/).
package net.minecraft.world.biome.provider;

public interface IBiomeProviderSettings {
}
