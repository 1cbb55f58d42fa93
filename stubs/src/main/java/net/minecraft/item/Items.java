// Stand-in for Minecraft 1.14.4 (stubs/): the vanilla items the mod names.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item field_151145_ak = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("flint"));
}
