// Stand-in for Minecraft 1.14.4 (stubs/): the fluid tags; a fluid's block carries the tag's name.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

public class FluidTags {
	public static final Tag<Fluid> field_206959_a = new Tag<>(new ResourceLocation("water"));
}
