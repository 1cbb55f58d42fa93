// Stand-in for Minecraft 1.14.4 (stubs/): the effects the mod names.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76443_y = new Effect();
	public static final Effect field_76429_m = new Effect();
}
