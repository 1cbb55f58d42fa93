// Stand-in for Minecraft 1.14.4 (stubs/): the vanilla blocks the mod and its stand-in name.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	/**
	 * Unlike Minecraft's, this register only names the block and enters no registry.
	 */
	public static final Block field_150350_a = register("air", Material.field_151579_a);
	public static final Block field_150348_b = register("stone", Material.field_151576_e);
	public static final Block field_196617_K = register("oak_log", Material.field_151575_d);
	public static final Block field_150355_j = register("water", Material.field_151586_h);

	private static Block register(String name, Material material) {
		return new Block(Block.Properties.func_200945_a(material)).setRegistryName(new ResourceLocation(name));
	}
}
