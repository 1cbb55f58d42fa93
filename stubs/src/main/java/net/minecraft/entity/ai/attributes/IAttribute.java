// Stand-in for Minecraft 1.14.4 (stubs/): an attribute, known by its default value.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	double func_111110_b();
}
