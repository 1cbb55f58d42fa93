// Stand-in for Minecraft 1.14.4 (stubs/): a potion effect kind.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
}
