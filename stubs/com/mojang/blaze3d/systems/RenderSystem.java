// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package com.mojang.blaze3d.systems;

/** No OpenGL here: the render state calls do nothing. */
public class RenderSystem {
	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
