// Stand-in for Minecraft 1.14.4's GL helpers (stubs/): there is no GL context, so texture coordinates go nowhere.
package com.mojang.blaze3d.platform;

public class GLX {
	public static int GL_TEXTURE1 = 33985;

	public static void glMultiTexCoord2f(int texture, float s, float t) {
	}
}
