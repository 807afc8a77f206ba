// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

/** A stack of 4x4 transforms (row-major), the identity at the bottom; each step multiplies on the right. */
public class MatrixStack {
	private final Deque<float[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new float[] { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 });
	}

	/** push: a copy of the current transform on top. */
	public void func_227860_a_() {
		stack.push(stack.peek().clone());
	}

	/** pop: back to the transform before the matching push. */
	public void func_227865_b_() {
		if (stack.size() == 1)
			throw new IllegalStateException("pop without a push");
		stack.pop();
	}

	/** translate */
	public void func_227861_a_(double x, double y, double z) {
		multiply(new float[] { 1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1 });
	}

	/** Stand-in only (for ModelRenderer): turns about the X axis by an angle in radians. */
	public void rotateX(float angle) {
		float c = (float) Math.cos(angle), s = (float) Math.sin(angle);
		multiply(new float[] { 1, 0, 0, 0, 0, c, -s, 0, 0, s, c, 0, 0, 0, 0, 1 });
	}

	/** Stand-in only (for ModelRenderer): turns about the Y axis by an angle in radians. */
	public void rotateY(float angle) {
		float c = (float) Math.cos(angle), s = (float) Math.sin(angle);
		multiply(new float[] { c, 0, s, 0, 0, 1, 0, 0, -s, 0, c, 0, 0, 0, 0, 1 });
	}

	/** Stand-in only (for ModelRenderer): turns about the Z axis by an angle in radians. */
	public void rotateZ(float angle) {
		float c = (float) Math.cos(angle), s = (float) Math.sin(angle);
		multiply(new float[] { c, -s, 0, 0, s, c, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 });
	}

	/** Stand-in only: the current transform applied to (x, y, z, w), w 1 for a point and 0 for a direction such as a normal; gives x, y, z. */
	public float[] transform(float x, float y, float z, float w) {
		float[] m = stack.peek();
		float[] out = new float[3];
		for (int row = 0; row < 3; row++)
			out[row] = m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z + m[row * 4 + 3] * w;
		return out;
	}

	private void multiply(float[] right) {
		float[] m = stack.peek();
		float[] product = new float[16];
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++)
				for (int k = 0; k < 4; k++)
					product[row * 4 + col] += m[row * 4 + k] * right[k * 4 + col];
		System.arraycopy(product, 0, m, 0, 16);
	}
}
