// Stand-in for Minecraft 1.14.4 (stubs/).
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK
}
