// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

/** A way of drawing (its kind) with a texture; two are equal when both match. */
public class RenderType {
	private final String kind;
	private final ResourceLocation texture;

	private RenderType(String kind, ResourceLocation texture) {
		this.kind = kind;
		this.texture = texture;
	}

	/** getEyes: full bright, for glowing layers. */
	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	/** getEntityCutoutNoCull: an entity's own texture. */
	public static RenderType func_228640_c_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	/** Stand-in only: "eyes" or "entity_cutout_no_cull". */
	public String getKind() {
		return kind;
	}

	/** Stand-in only. */
	public ResourceLocation getTexture() {
		return texture;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RenderType && kind.equals(((RenderType) o).kind) && texture.equals(((RenderType) o).texture);
	}

	@Override
	public int hashCode() {
		return kind.hashCode() * 31 + texture.hashCode();
	}

	@Override
	public String toString() {
		return kind + "(" + texture + ")";
	}
}
