// Stand-in for Minecraft 1.14.4's GL state (stubs/): keeps the last blend, alpha test and depth mask flags given.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public static boolean blend;
	public static boolean alphaTest = true;
	public static boolean depthMask = true;

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static void enableAlphaTest() {
		alphaTest = true;
	}

	public static void disableAlphaTest() {
		alphaTest = false;
	}

	public static void depthMask(boolean flag) {
		depthMask = flag;
	}

	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void blendFunc(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest) {
	}

	public enum SourceFactor {
		ONE
	}

	public enum DestFactor {
		ONE
	}
}
