// Stand-in for Minecraft 1.14.4 (stubs/): finds structure templates at data/<namespace>/structures/<path>.nbt on the class path.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	/** The named template, or, as the host does, an empty one when there is none. */
	public Template func_200220_a(ResourceLocation name) {
		boolean found = TemplateManager.class.getClassLoader().getResource("data/" + name.func_110624_b() + "/structures/" + name.func_110623_a() + ".nbt") != null;
		return new Template(found ? name : null);
	}
}
