// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/** A part of a model: boxes and child parts about a rotation point, in model units (1/16 block). */
public class ModelRenderer {
	/** rotateAngleX, radians */
	public float field_78795_f;
	/** rotateAngleY */
	public float field_78796_g;
	/** rotateAngleZ */
	public float field_78808_h;
	/** mirror: boxes added while set have their texture flipped left to right */
	public boolean field_78809_i;
	private final float textureWidth, textureHeight;
	private float pointX, pointY, pointZ;
	/** Each box's 24 vertices, 4 a face: x, y, z in blocks; u, v on the texture (0 to 1); normal x, y, z. */
	private final List<float[]> vertices = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z) {
		this.pointX = x;
		this.pointY = y;
		this.pointZ = z;
	}

	/** addChild: drawn inside this part's rotation point and angles. */
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/**
	 * addBox: a box from (x, y, z), w by h by d, grown by delta on every side. Its texture is laid out from (texU, texV): a top row of d rows
	 * holding the faces at the lowest and highest y, under it a row of h holding the faces at the lowest x, lowest z, highest x, highest z. The
	 * name is not used.
	 */
	public ModelRenderer func_217178_a(String name, float x, float y, float z, int w, int h, int d, float delta, int texU, int texV) {
		float x0 = (x - delta) / 16, y0 = (y - delta) / 16, z0 = (z - delta) / 16;
		float x1 = (x + w + delta) / 16, y1 = (y + h + delta) / 16, z1 = (z + d + delta) / 16;
		float u0 = texU, u1 = u0 + d, u2 = u1 + w, u3 = u2 + d, u4 = u3 + w;
		float v0 = texV, v1 = v0 + d, v2 = v1 + h;
		// corner cXYZ: 0 the lowest, 1 the highest on that axis
		float[] c000 = { x0, y0, z0 }, c100 = { x1, y0, z0 }, c010 = { x0, y1, z0 }, c110 = { x1, y1, z0 };
		float[] c001 = { x0, y0, z1 }, c101 = { x1, y0, z1 }, c011 = { x0, y1, z1 }, c111 = { x1, y1, z1 };
		// mirrored, the two x sides swap their texture pieces and every piece is flipped
		float lowXStart = field_78809_i ? u2 : u0, highXStart = field_78809_i ? u0 : u2;
		addFace(c101, c001, c000, c100, u1, v0, u2, v1, 0, -1, 0);
		addFace(c110, c010, c011, c111, u2, v0, u2 + w, v1, 0, 1, 0);
		addFace(c000, c001, c011, c010, lowXStart, v1, lowXStart + d, v2, -1, 0, 0);
		addFace(c100, c000, c010, c110, u1, v1, u2, v2, 0, 0, -1);
		addFace(c101, c100, c110, c111, highXStart, v1, highXStart + d, v2, 1, 0, 0);
		addFace(c001, c101, c111, c011, u3, v1, u4, v2, 0, 0, 1);
		return this;
	}

	/** The corners in turn take the texture's (right, top), (left, top), (left, bottom), (right, bottom); left and right swap when mirrored. */
	private void addFace(float[] p1, float[] p2, float[] p3, float[] p4, float left, float top, float right, float bottom, float normalX,
			float normalY, float normalZ) {
		if (field_78809_i) {
			float swap = left;
			left = right;
			right = swap;
		}
		float[][] corners = { p1, p2, p3, p4 };
		float[] us = { right, left, left, right }, vs = { top, top, bottom, bottom };
		for (int i = 0; i < 4; i++)
			vertices.add(new float[] { corners[i][0], corners[i][1], corners[i][2], us[i] / textureWidth, vs[i] / textureHeight, normalX, normalY,
					normalZ });
	}

	/** render: this part's boxes, then its children, moved to the rotation point and turned Z, Y, X. */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		matrixStack.func_227860_a_();
		matrixStack.func_227861_a_(pointX / 16, pointY / 16, pointZ / 16);
		matrixStack.rotateZ(field_78808_h);
		matrixStack.rotateY(field_78796_g);
		matrixStack.rotateX(field_78795_f);
		for (float[] v : vertices) {
			float[] position = matrixStack.transform(v[0], v[1], v[2], 1);
			float[] normal = matrixStack.transform(v[5], v[6], v[7], 0);
			buffer.func_225588_a_(position[0], position[1], position[2], red, green, blue, alpha, v[3], v[4], packedOverlay, packedLight, normal[0],
					normal[1], normal[2]);
		}
		for (ModelRenderer child : children)
			child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		matrixStack.func_227865_b_();
	}
}
