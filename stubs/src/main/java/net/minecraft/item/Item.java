// Stand-in for Minecraft 1.14.4 (stubs/): an item; its settings are not modelled.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static final Map<Block, Item> field_179220_a = new HashMap<>();

	/**
	 * Ignores the properties, which Minecraft reads for stack size and group.
	 */
	public Item(Item.Properties properties) {
	}

	@Override
	public Item func_199767_j() {
		return this;
	}

	public static class Properties {
		public Item.Properties func_200916_a(ItemGroup group) {
			return this;
		}
	}
}
