// Stand-in for Minecraft 1.14.4 (stubs/): an attribute's value on one entity; the stand-in has no modifiers.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	void func_111128_a(double baseValue);

	double func_111126_e();
}
