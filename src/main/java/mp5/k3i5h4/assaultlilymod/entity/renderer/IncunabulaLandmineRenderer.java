/*
 * Registers a client-side renderer for the landmine entity and defines the model it draws. When
 * the model registry event fires, the handler maps the entity type to a renderer that pairs one
 * texture with ModelIncunabulaLandmine. The model builds all its parts and boxes once, in its
 * constructor. Rendering passes only body to the buffer, and the pose method is empty, so the
 * shape never changes.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.IncunabulaLandmineEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class IncunabulaLandmineRenderer {

	public static class ModelRegisterHandler {
		/**
		 * This method is not static, so it fires only if an instance of the class, not the class
		 * itself, is registered on the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(
				IncunabulaLandmineEntity.entity,
				renderManager -> {
					// Each time the registry calls this lambda with a render manager, it builds a
					// new renderer and a new model.
					return new MobRenderer(renderManager, new IncunabulaLandmineRenderer.ModelIncunabulaLandmine(), 0.5f) {
						// Returns the same texture path for every entity and ignores its argument.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("assaultlilymod:textures/entities/incunabula_landmine.png");
						}
					};
				}
			);
		}
	}

	public static class ModelIncunabulaLandmine extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer holdf_r1;
		private final ModelRenderer holdr_r1;
		private final ModelRenderer holdb_r1;
		private final ModelRenderer top_r1;

		/**
		 * Every part is created with this model as its owner. Each part except body is handed to
		 * body by func_78792_a before its rotation and boxes are set.
		 */
		public ModelIncunabulaLandmine() {
			field_78090_t = 32;
			field_78089_u = 22;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 12, 16, 2.0F, -3.0F, -1.0F, 6, 3, 2, 0.0F, false);

			holdf_r1 = new ModelRenderer(this);
			holdf_r1.func_78793_a(0.0F, -1.0F, 0.0F);
			body.func_78792_a(holdf_r1);
			// The y angles 1.5708 and -1.5708 are a quarter turn each way, and 3.1416 in the next
			// part is a half turn. Together they repeat body's 6x3x2 box on four sides.
			setRotationAngle(holdf_r1, 0.0F, 1.5708F, 0.0F);
			addBoxHelper(holdf_r1, 12, 16, 2.0F, -2.0F, -1.0F, 6, 3, 2, 0.0F, false);

			holdr_r1 = new ModelRenderer(this);
			holdr_r1.func_78793_a(0.0F, -1.0F, 0.0F);
			body.func_78792_a(holdr_r1);
			setRotationAngle(holdr_r1, 0.0F, 3.1416F, 0.0F);
			addBoxHelper(holdr_r1, 12, 16, 2.0F, -2.0F, -1.0F, 6, 3, 2, 0.0F, false);

			holdb_r1 = new ModelRenderer(this);
			holdb_r1.func_78793_a(0.0F, -1.0F, 0.0F);
			body.func_78792_a(holdb_r1);
			setRotationAngle(holdb_r1, 0.0F, -1.5708F, 0.0F);
			addBoxHelper(holdb_r1, 12, 16, 2.0F, -2.0F, -1.0F, 6, 3, 2, 0.0F, false);

			top_r1 = new ModelRenderer(this);
			top_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(top_r1);
			// A quarter turn about x applies to both boxes below: a 4x4x2 block and a 14x14x2
			// plate.
			setRotationAngle(top_r1, 1.5708F, 0.0F, 0.0F);
			addBoxHelper(top_r1, 0, 16, -2.0F, -2.0F, 2.0F, 4, 4, 2, 0.0F, false);
			addBoxHelper(top_r1, 0, 0, -7.0F, -7.0F, 0.0F, 14, 14, 2, 0.0F, false);
		}

		/**
		 * Left empty, so the parts keep the constructor's rotations whatever entity or values are
		 * passed.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {

		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
			// Only body is drawn here, so the other parts reach the buffer only through body.
			body.func_228309_a_(ms, buffer, packedLight, packedOverlay, r, g, b, a);
		}

		/**
		 * Writes the three angles straight into the part's fields. Inside this method the
		 * parameter name hides the ModelRenderer type.
		 */
		public void setRotationAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
			ModelRenderer.field_78795_f = x;
			ModelRenderer.field_78796_g = y;
			ModelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer self, int texU, int texV, float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		// Passes the part's current field_78809_i, so the flag keeps its value.
		addBoxHelper(self, texU, texV, x, y, z, width, height, depth, scaleFactor, self.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer self, int texU, int texV, float x, float y, float z, int width, int height, int depth, float scaleFactor, boolean mirror) {
		// Cause an extra box to be added to ModelRenderer#cubeList.
		self.field_78809_i = mirror;
		// The flag written above is not restored afterwards, so the part keeps the last mirror
		// value passed in.
		self.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texU, texV);
	}
}
