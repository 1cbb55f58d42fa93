// Stand-in for Minecraft 1.14.4 (stubs/): a structure template; placing a found one records it in the world, an empty one places nothing.
package net.minecraft.world.gen.feature.template;

import java.util.AbstractMap;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class Template {
	private final ResourceLocation name;

	Template(ResourceLocation name) {
		this.name = name;
	}

	public void func_186260_a(IWorld world, BlockPos pos, PlacementSettings settings) {
		if (name != null)
			world.func_201672_e().placedTemplates.add(new AbstractMap.SimpleEntry<>(name, pos));
	}
}
