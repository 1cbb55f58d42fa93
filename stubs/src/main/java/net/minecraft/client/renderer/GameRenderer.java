// Stand-in for Minecraft 1.14.4 (stubs/): there is no fog to colour.
package net.minecraft.client.renderer;

public class GameRenderer {
	public void func_191514_d(boolean black) {
	}
}
