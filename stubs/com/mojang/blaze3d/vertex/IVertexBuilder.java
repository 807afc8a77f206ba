// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package com.mojang.blaze3d.vertex;

/** Where a model's vertices go, one whole vertex a call. */
public interface IVertexBuilder {
	void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV,
			int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ);
}
