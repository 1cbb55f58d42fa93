// Stand-in for Forge 28 (stubs/): registers a mod's dimension types, numbered from 2.
package net.minecraftforge.common;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	private static int nextId = 2;

	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, PacketBuffer data, boolean hasSkyLight) {
		if (DimensionType.func_193417_a(name) != null)
			throw new IllegalArgumentException("Dimension " + name + " is already registered");
		// The data argument is ignored here; Forge keeps it with the new dimension type.
		return DimensionType.register(name, new DimensionType(nextId++, type.getFactory(), hasSkyLight));
	}
}
