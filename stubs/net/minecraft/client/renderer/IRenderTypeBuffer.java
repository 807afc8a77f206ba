// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);

	/** Stand-in only: keeps, per render type, every vertex drawn into it. */
	public static class Recording implements IRenderTypeBuffer {
		private final Map<RenderType, List<Vertex>> drawn = new LinkedHashMap<>();

		@Override
		public IVertexBuilder getBuffer(RenderType type) {
			List<Vertex> vertices = drawn.computeIfAbsent(type, key -> new ArrayList<>());
			return (x, y, z, red, green, blue, alpha, texU, texV, overlayUV, lightmapUV, normalX, normalY, normalZ) -> vertices
					.add(new Vertex(x, y, z, red, green, blue, alpha, texU, texV, overlayUV, lightmapUV, normalX, normalY, normalZ));
		}

		/** The render types asked for, in the order first asked, each with the vertices it was given. */
		public Map<RenderType, List<Vertex>> getDrawn() {
			return Collections.unmodifiableMap(drawn);
		}
	}

	/** Stand-in only: one vertex as it was drawn. */
	public static final class Vertex {
		public final float x, y, z, red, green, blue, alpha, texU, texV;
		public final int overlayUV, lightmapUV;
		public final float normalX, normalY, normalZ;

		public Vertex(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlayUV, int lightmapUV,
				float normalX, float normalY, float normalZ) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.red = red;
			this.green = green;
			this.blue = blue;
			this.alpha = alpha;
			this.texU = texU;
			this.texV = texV;
			this.overlayUV = overlayUV;
			this.lightmapUV = lightmapUV;
			this.normalX = normalX;
			this.normalY = normalY;
			this.normalZ = normalZ;
		}
	}
}
