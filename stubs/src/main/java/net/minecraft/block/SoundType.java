// Stand-in for Minecraft 1.14.4 (stubs/).
package net.minecraft.block;

/**
 * Unlike Minecraft's, these carry no sounds.
 */
public class SoundType {
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185850_c = new SoundType();

	private SoundType() {
	}
}
