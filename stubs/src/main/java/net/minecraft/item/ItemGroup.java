// Stand-in for Minecraft 1.14.4 (stubs/): a creative tab.
package net.minecraft.item;

public abstract class ItemGroup {
	public static final ItemGroup field_78030_b = new ItemGroup() {
	};
	public static final ItemGroup field_78031_c = new ItemGroup() {
	};
	public static final ItemGroup field_78026_f = new ItemGroup() {
	};
}
