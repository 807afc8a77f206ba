// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

/** A humanoid on a 64x32 texture: head, body, two arms, two legs, each one box grown by the model size. */
public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	private final ModelRenderer head, body, rightArm, leftArm, rightLeg, leftLeg;

	public BipedModel(float modelSize) {
		field_78090_t = 64;
		field_78089_u = 32;
		head = part(0, 0, 0, 0, 0, -4, -8, -4, 8, 8, 8, modelSize, false);
		body = part(0, 0, 0, 16, 16, -4, 0, -2, 8, 12, 4, modelSize, false);
		rightArm = part(-5, 2, 0, 40, 16, -3, -2, -2, 4, 12, 4, modelSize, false);
		leftArm = part(5, 2, 0, 40, 16, -1, -2, -2, 4, 12, 4, modelSize, true);
		rightLeg = part(-1.9F, 12, 0, 0, 16, -2, 0, -2, 4, 12, 4, modelSize, false);
		leftLeg = part(1.9F, 12, 0, 0, 16, -2, 0, -2, 4, 12, 4, modelSize, true);
	}

	private ModelRenderer part(float pointX, float pointY, float pointZ, int texU, int texV, float x, float y, float z, int w, int h, int d,
			float modelSize, boolean mirror) {
		ModelRenderer part = new ModelRenderer(this);
		part.func_78793_a(pointX, pointY, pointZ);
		part.field_78809_i = mirror;
		part.func_217178_a("", x, y, z, w, h, d, modelSize, texU, texV);
		return part;
	}

	/** The head turns to look; arms and legs swing opposite each other with the walk. */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		head.field_78796_g = (float) Math.toRadians(netHeadYaw);
		head.field_78795_f = (float) Math.toRadians(headPitch);
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		rightArm.field_78795_f = -swing;
		leftArm.field_78795_f = swing;
		rightLeg.field_78795_f = swing;
		leftLeg.field_78795_f = -swing;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		for (ModelRenderer part : new ModelRenderer[] { head, body, rightArm, leftArm, rightLeg, leftLeg })
			part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
