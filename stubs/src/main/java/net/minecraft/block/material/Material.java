// Stand-in for Minecraft 1.14.4 (stubs/).
package net.minecraft.block.material;

public final class Material {
	/**
	 * Unlike Minecraft's, these materials hold no properties.
	 */
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151585_k = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151586_h = new Material();

	private Material() {
	}
}
