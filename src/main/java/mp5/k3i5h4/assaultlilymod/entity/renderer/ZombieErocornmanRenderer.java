/*
 * Defines the geometry, idle pose and walk animation of a humanoid mob model with horn, ears,
 * wings and tail, and registers a mob renderer that draws it with one fixed texture. The model's
 * constructor builds every part once and gives child parts a fixed rotation. The animation method
 * then rewrites only the head and limb angles on each call. The render method draws the top-level
 * parts, which carry their children with them. Two static addBoxHelper overloads add boxes while
 * setting the part's mirror flag, which later calls on the same part inherit.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.ZombieErocornmanEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ZombieErocornmanRenderer {

	public static class ModelZombieErocornman extends EntityModel<Entity> {
		private final ModelRenderer head;
		/**
		 * Parts ending in _r1 or _r2 are children attached to a parent in the constructor. They
		 * hold a fixed rotation and are drawn only through that parent, never directly.
		 */
		private final ModelRenderer horn_r1;
		private final ModelRenderer earr_r1;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer RightArm_r1;
		private final ModelRenderer LeftArm;
		private final ModelRenderer LeftArm_r1;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer wingl;
		private final ModelRenderer wing3_r1;
		private final ModelRenderer wingr;
		private final ModelRenderer wing3_r2;
		private final ModelRenderer tail;
		private final ModelRenderer tail_r1;

		public ModelZombieErocornman() {
			// The texture is 64 wide by 32 tall, and every offset below must fit it. For example,
			// the 4x12x4 arm at offset 40,16 spans 2*(4+4)=16 across and 12+4=16 down, reaching
			// exactly 56 and 32.
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -4.0F, 0.0F);
			addBoxHelper(head, 0, 0, -4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 0, 0, -0.5F, 0.0F, -4.25F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 4, 0, 0.25F, 1.0F, -4.25F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 4, 0, -1.25F, 1.0F, -4.25F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 24, 0, -1.0F, 2.0F, -4.5F, 1, 3, 1, 0.0F, false);
			// This is the same 8x8x8 head box from texture 32,0, inflated by 0.1 on each side, so
			// it sits just outside the first box as an outer layer.
			addBoxHelper(head, 32, 0, -4.0F, -4.0F, -4.0F, 8, 8, 8, 0.1F, false);

			horn_r1 = new ModelRenderer(this);
			horn_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(horn_r1);
			// 0.3927 rad is pi/8, about 22.5 degrees. Because the horn hangs on a child of head,
			// it keeps this tilt while still following the head's look angles.
			setRotationAngle(horn_r1, 0.3927F, 0.0F, 0.0F);
			addBoxHelper(horn_r1, 0, 2, -1.0F, -8.0F, -2.5F, 2, 4, 2, 0.0F, false);

			earr_r1 = new ModelRenderer(this);
			earr_r1.func_78793_a(0.0F, -2.0F, -6.0F);
			head.func_78792_a(earr_r1);
			// -1.5708 is -pi/2, a quarter turn about X. The same value is used for both arm
			// children.
			setRotationAngle(earr_r1, -1.5708F, 0.0F, 0.0F);
			addBoxHelper(earr_r1, 32, 0, -6.0F, -8.0F, -2.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(earr_r1, 56, 0, 4.0F, -8.0F, -2.0F, 2, 4, 2, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(Body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			addBoxHelper(RightArm, 56, 17, -1.5F, -6.0F, -12.0F, 1, 5, 3, 0.0F, false);

			RightArm_r1 = new ModelRenderer(this);
			RightArm_r1.func_78793_a(5.0F, 0.0F, -22.0F);
			// The arm box lives on this child, so the swing angle written to RightArm in the
			// animation method turns the child and its box with it.
			RightArm.func_78792_a(RightArm_r1);
			setRotationAngle(RightArm_r1, -1.5708F, 0.0F, 0.0F);
			addBoxHelper(RightArm_r1, 40, 16, -8.0F, -24.0F, -2.0F, 4, 12, 4, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			// LeftArm has no box of its own. Its only geometry is the child below, which is
			// mirrored so it reuses the right arm's texture at 40,16 flipped.
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);

			LeftArm_r1 = new ModelRenderer(this);
			LeftArm_r1.func_78793_a(-5.0F, 0.0F, -22.0F);
			LeftArm.func_78792_a(LeftArm_r1);
			setRotationAngle(LeftArm_r1, -1.5708F, 0.0F, 0.0F);
			addBoxHelper(LeftArm_r1, 40, 16, 4.0F, -24.0F, -2.0F, 4, 12, 4, 0.0F, true);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			addBoxHelper(RightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			// Mirrored so the left leg reuses the right leg's texture at 0,16.
			addBoxHelper(LeftLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true);

			wingl = new ModelRenderer(this);
			wingl.func_78793_a(2.0F, 17.5F, 2.5F);

			wing3_r1 = new ModelRenderer(this);
			wing3_r1.func_78793_a(-6.0F, -23.5F, -3.5F);
			wingl.func_78792_a(wing3_r1);
			// A quarter turn about Z lays the three stacked boxes sideways. They are 5, 6 and 7
			// long and step out by one unit in x, giving a tapered wing.
			setRotationAngle(wing3_r1, 0.0F, 0.0F, 1.5708F);
			addBoxHelper(wing3_r1, 28, 0, 10.0F, -11.0F, 3.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(wing3_r1, 28, 0, 9.0F, -12.0F, 3.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(wing3_r1, 28, 0, 8.0F, -13.0F, 3.0F, 1, 7, 1, 0.0F, false);

			wingr = new ModelRenderer(this);
			wingr.func_78793_a(-2.0F, 17.5F, 2.5F);

			wing3_r2 = new ModelRenderer(this);
			wing3_r2.func_78793_a(-2.0F, -23.5F, -3.5F);
			wingr.func_78792_a(wing3_r2);
			setRotationAngle(wing3_r2, 0.0F, 0.0F, 1.5708F);
			addBoxHelper(wing3_r2, 28, 0, 10.0F, -2.0F, 3.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(wing3_r2, 28, 0, 9.0F, -2.0F, 3.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(wing3_r2, 28, 0, 8.0F, -2.0F, 3.0F, 1, 7, 1, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 11.0F, 1.5F);

			tail_r1 = new ModelRenderer(this);
			tail_r1.func_78793_a(0.0F, 5.0F, 6.5F);
			tail.func_78792_a(tail_r1);
			// The tail box is turned a quarter turn about X. Like the wings, the tail is never
			// animated and keeps this pose.
			setRotationAngle(tail_r1, 1.5708F, 0.0F, 0.0F);
			addBoxHelper(tail_r1, 58, 0, -0.5F, -7.5F, 4.5F, 1, 4, 1, 0.0F, false);
		}

		/**
		 * f drives the swing phase and f1 scales its size; f3 and f4 are head angles in degrees.
		 * Wings and tail are not touched, so they keep their constructor pose.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Both arms use frequency 0.6662, but the right arm adds pi, so the arms swing in
			// opposite phase. At f=0 and f1=1, RightArm gets cos(pi)=-1 and LeftArm gets cos(0)=1.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs use frequency 1.0 with opposite signs. At f=0 and f1=1, LeftLeg gets -1 and
			// RightLeg +1. With f1=0, every limb returns to 0.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/pi turns degrees into radians, so f3=90 gives about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only these nine top-level parts are drawn. A new part must be added here or attached
			// as a child of one of them, or it will never appear.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			wingl.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			wingr.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * These three fields are the rotations about X, Y and Z in radians. They are the same
		 * fields the animation method overwrites for the head and limbs.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	// A custom entity renderer that uses the generated entity model to render
	// the entity and sets the texture
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda builds a new model for each manager it is given. 0.5 is the
			// shadow radius passed to MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(ZombieErocornmanEntity.entity,
					manager -> new MobRenderer(manager, new ModelZombieErocornman(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every entity this renderer draws uses this one texture. Its layout
							// must match the 64x32 offsets used by the model.
							return new ResourceLocation("assaultlilymod:textures/entities/zombie_erocornman.png");
						}
					});
		}
	}

	/**
	 * This overload passes the part's current mirror flag. Because the other overload leaves the
	 * flag set on the part, a call here inherits whatever mirror value was last used on that part.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(model, texOffX, texOffY, x, y, z, dx, dy, dz, delta, model.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added because the box reads it when it is created. The
		// flag stays on the part afterwards.
		model.field_78809_i = mirror;
		model.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
