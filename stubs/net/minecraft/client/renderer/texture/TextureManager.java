// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/** Binding a texture reads its PNG from assets/<namespace>/<path> on the classpath: a missing file is an error. */
public class TextureManager {
	private final Minecraft minecraft;
	private ResourceLocation bound;

	public TextureManager(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void func_110577_a(ResourceLocation texture) {
		String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		if (Thread.currentThread().getContextClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + texture + " (" + path + ")");
		bound = texture;
		minecraft.drawn.add("texture " + texture);
	}

	public ResourceLocation bound() {
		return bound;
	}
}
