/*
 * Sets up the client-side look of BugEntity. On ModelRegistryEvent, a factory is registered that
 * builds a mob renderer around a new ModelBug and a fixed texture, plus a GlowingLayer that draws
 * the same model again with a glow texture at a fixed light value. ModelBug builds every part once
 * in its constructor, hanging rotated sub-parts under head, body and tail. func_225597_a_ swings
 * the four legs from walk values, and func_225598_a_ draws the seven top-level parts. The two
 * addBoxHelper overloads write a part's mirror flag before each box, and the flag stays on that
 * part afterwards.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.BugEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BugRenderer {

    /**
     * registerModels is an instance method marked with SubscribeEvent, so an instance of this
     * class, not the class itself, has to be registered on the event bus for it to run.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each call builds a new anonymous MobRenderer with its own
            // ModelBug and its own GlowingLayer, so no model state is shared between renderer
            // instances.
            RenderingRegistry.registerEntityRenderingHandler(BugEntity.entity,
                    (EntityRendererManager renderManager) -> {
                        return new MobRenderer(
                                renderManager, new ModelBug(), 0.5F) {
                            {
                                // This instance initializer runs during construction and passes
                                // the renderer itself to the layer, so the layer can later reach
                                // the model that this renderer holds.
                                this.func_177094_a(new GlowingLayer<>(this));
                            }

                            // Ignores the entity argument and returns the same texture path on
                            // every call, so every bug shares one texture.
                            @Override
                            public ResourceLocation func_110775_a(
                                    Entity entity) {
                                return new ResourceLocation(
                                        "assaultlilymod:textures/entities/bug.png");
                            }
                        };
                    });
        }
    }

    /**
     * The layer draws its parent renderer's model a second time into a buffer bound to the glow
     * texture. The limb, angle and light arguments are not used, so the model is drawn with
     * whatever part angles it already holds and at the fixed light value.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>>
            extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn,
                IRenderTypeBuffer bufferIn, int packedLightIn,
                T entitylivingbaseIn, float limbSwing, float limbSwingAmount,
                float partialTicks, float ageInTicks, float netHeadYaw,
                float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn
                    .getBuffer(RenderType.func_228652_i_(new ResourceLocation(
                            "assaultlilymod:textures/entities/bug_glow.png")));
            // always shows at maximum brightness, with no overlay
            this.func_215332_c()
                    .func_225598_a_(matrixStackIn, ivertexbuilder, 15728640,
                            OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F,
                            1.0F);
        }
    }

    /**
     * The parts with an _r1 suffix are never passed to func_225598_a_ directly. Each is attached
     * to a top-level part with func_78792_a and given its own fixed angles once, in the
     * constructor.
     */
    public static class ModelBug extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer head9_r1;
        private final ModelRenderer head8_r1;
        private final ModelRenderer head6_r1;
        private final ModelRenderer head5_r1;
        private final ModelRenderer head4_r1;
        private final ModelRenderer body;
        private final ModelRenderer bodyd2_r1;
        private final ModelRenderer bodyd1_r1;
        private final ModelRenderer bodyu_r1;
        private final ModelRenderer flLeg;
        private final ModelRenderer frLeg;
        private final ModelRenderer blLeg;
        private final ModelRenderer brLeg;
        private final ModelRenderer tail;
        private final ModelRenderer tail_r1;

        public ModelBug() {
            // These match the furthest texture offsets the boxes below reach. The 2x2x2 box at u
            // 76 spans 2*(2+2)=8, reaching 84. The 11x7x2 box at v 29 spans 2+7=9, reaching 38.
            field_78090_t = 84;
            field_78089_u = 38;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 14.0F, 0.0F);

            // These three slabs stack toward negative z without gaps: -6..0, then -8..-6, then
            // -10..-8. Each slab is shorter in y than the one behind it.
            addBoxHelper(head, 0, 0, -5.5F, -10.0F, -6.0F, 11, 12, 6, 0.0F, false);
            addBoxHelper(head, 0, 18, -5.5F, -9.0F, -8.0F, 11, 9, 2, 0.0F, false);
            addBoxHelper(head, 0,29, -5.5F, -7.0F, -10.0F, 11, 7, 2, 0.0F, false);

            addBoxHelper(head, 26, 26, -0.5F, 0.0F, -11.0F, 1, 5, 2, 0.0F, false);

            // Each sub-part follows the same steps: create it, set its point, attach it to head,
            // fix its angles with setRotationAngle, then add its box in the sub-part's own rotated
            // space.
            head9_r1 = new ModelRenderer(this);
            head9_r1.func_78793_a(0.0F, 14.1244F, 3.1962F);
            head.func_78792_a(head9_r1);
            setRotationAngle(head9_r1, -1.0472F, 0.0F, 0.0F);
            addBoxHelper(head9_r1, 27, 26, -0.5F, 4.0F, -15.0F, 1, 2, 1, 0.0F, false);

            head8_r1 = new ModelRenderer(this);
            head8_r1.func_78793_a(-8.5F, 3.5F, 3.0F);
            head.func_78792_a(head8_r1);
            setRotationAngle(head8_r1, -1.5708F, 0.0F, 1.5708F);
            addBoxHelper(head8_r1, 26, 26, -1.5F, 9.0F, -9.0F, 2, 3, 1, 0.0F, false);
            head6_r1 = new ModelRenderer(this);
            head6_r1.func_78793_a(3.0F, 1.0F, -9.0F);
            head.func_78792_a(head6_r1);
            setRotationAngle(head6_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(head6_r1, 26, 18, -2.5F, -3.0F, -1.0F, 5, 6, 2, 0.0F, false);
            // head5_r1 mirrors head6_r1 across x=0. It has the point x -3 instead of 3 and the
            // same box, with the mirror flag set to true.
            head5_r1 = new ModelRenderer(this);
            head5_r1.func_78793_a(-3.0F, 1.0F, -9.0F);
            head.func_78792_a(head5_r1);
            setRotationAngle(head5_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(head5_r1, 26, 18, -2.5F, -3.0F, -1.0F, 5, 6, 2, 0.0F, true);
            head4_r1 = new ModelRenderer(this);
            head4_r1.func_78793_a(3.5F, -5.5F, -4.0F);
            head.func_78792_a(head4_r1);
            setRotationAngle(head4_r1, 0.0F, 0.0F, 1.5708F);
            addBoxHelper(head4_r1, 34, 0, 3.5F, -2.0F, -8.0F, 2, 11, 2, 0.0F, false);

            // HEAD END

            body = new ModelRenderer(this);
            // The body's sub-parts are placed relative to this point. bodyd1_r1 at y 10, for
            // example, sits at y 18 in the model.
            body.func_78793_a(0.0F, 8.0F, 0.0F);

            bodyd2_r1 = new ModelRenderer(this);
            bodyd2_r1.func_78793_a(19.0F, 4.0F, -4.0F);
            body.func_78792_a(bodyd2_r1);
            setRotationAngle(bodyd2_r1, 0.0F, -1.5708F, 1.5708F);
            addBoxHelper(bodyd2_r1, 56, 17, -2.0F, 15.0F, -6.0F, 6, 8, 2, 0.0F, false);
            bodyd1_r1 = new ModelRenderer(this);
            bodyd1_r1.func_78793_a(0.0F, 10.0F, 0.0F);
            body.func_78792_a(bodyd1_r1);
            setRotationAngle(bodyd1_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(bodyd1_r1, 40, 17, -3.0F, 0.0F, 0.0F, 6, 10, 2, 0.0F, false);
            bodyu_r1 = new ModelRenderer(this);
            bodyu_r1.func_78793_a(0.0F, 8.0F, 2.0F);
            body.func_78792_a(bodyu_r1);
            setRotationAngle(bodyu_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(bodyu_r1, 46, 0, -4.0F, -2.0F, 0.0F, 8, 10, 7, 0.0F, false);
            // BODY END

            flLeg = new ModelRenderer(this);
            // The left and right legs are mirror images across x=0. The first fl box spans x 4..6
            // and the first fr box spans x -6..-4. The same holds for the back pair.
            flLeg.func_78793_a(0.0F, 8.0F, -2.0F);
            addBoxHelper(flLeg, 76, 29, 4.0F, 8.0F, -2.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(flLeg, 72, 14, 6.0F, 7.0F, -3.0F, 2, 6, 4, 0.0F, false);
            addBoxHelper(flLeg, 76, 24, 6.0F, 13.0F, -2.0F, 2, 3, 2, 0.0F, false);
            frLeg = new ModelRenderer(this);
            frLeg.func_78793_a(0.0F, 8.0F, -2.0F);
            // The mirror flag is set on frLeg by the first two boxes and reset to false by the
            // third. That last call decides what a later 9-argument addBoxHelper call on this part
            // would inherit.
            addBoxHelper(frLeg, 76, 29, -6.0F, 8.0F, -2.0F, 2, 2, 2, 0.0F, true);
            addBoxHelper(frLeg, 72, 14, -8.0F, 7.0F, -3.0F, 2, 6, 4, 0.0F, true);
            addBoxHelper(frLeg, 76, 24, -8.0F, 13.0F, -2.0F, 2, 3, 2, 0.0F, false);
            blLeg = new ModelRenderer(this);
            blLeg.func_78793_a(0.0F, 8.0F, 0.0F);
            addBoxHelper(blLeg, 76, 29, 3.0F, 8.0F, 6.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(blLeg, 72, 14, 5.0F, 7.0F, 5.0F, 2, 6, 4, 0.0F, false);
            addBoxHelper(blLeg, 76, 24, 5.0F, 13.0F, 6.0F, 2, 3, 2, 0.0F, false);
            brLeg = new ModelRenderer(this);
            brLeg.func_78793_a(0.0F, 8.0F, 0.0F);
            addBoxHelper(brLeg, 76, 29, -5.0F, 8.0F, 6.0F, 2, 2, 2, 0.0F, true);
            addBoxHelper(brLeg, 72, 14, -7.0F, 7.0F, 5.0F, 2, 6, 4, 0.0F, true);
            addBoxHelper(brLeg, 76, 24, -7.0F, 13.0F, 6.0F, 2, 3, 2, 0.0F, false);

            // tail_r1 has its point at (0, 15, 17) relative to tail's point at y 8. Only tail is
            // drawn directly; tail_r1 is drawn through it.
            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, 8.0F, 0.0F);
            tail_r1 = new ModelRenderer(this);
            tail_r1.func_78793_a(0.0F, 15.0F, 17.0F);
            tail.func_78792_a(tail_r1);
            setRotationAngle(tail_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(tail_r1, 76, 0, -1.0F, -7.0F, 10.0F, 2, 12, 2, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack,
                IVertexBuilder vertexBuilder, int packedLight, int packedOverlay,
                float red, float green, float blue, float alpha) {
            // All seven top-level parts get the same matrix, buffer, light, overlay and colour, so
            // tinting or alpha from a caller applies to the whole bug.
            head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            flLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            frLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            blLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            brLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            tail.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h, in that order.
         * func_225597_a_ writes only field_78795_f, on the legs, which have no angles set here.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x,
                float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing,
                float limbSwingAmount, float ageInTicks, float netHeadYaw,
                float headPitch) {
            // The front legs run in opposite phase, because cos(a+π) = -cos(a). With limbSwing 0
            // and limbSwingAmount 0.5, flLeg gets 0.5 and frLeg gets -0.5. With limbSwingAmount 0,
            // all four legs return to 0.
            this.flLeg.field_78795_f = MathHelper
                    .func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // The back legs use factor 1.0 instead of 0.6662, so they cycle faster than the front
            // pair and their phase relative to it drifts. With limbSwing 0 and limbSwingAmount
            // 0.5, brLeg gets 0.5 and blLeg gets -0.5.
            this.brLeg.field_78795_f = MathHelper
                    .func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.frLeg.field_78795_f = MathHelper.func_76134_b(
                    limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.blLeg.field_78795_f = MathHelper
                    .func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

        }
    }

    // adds a box keeping the renderer's current mirror setting
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int width, int height, int depth, float delta) {
        // Passing field_78809_i back in makes this overload repeat whatever flag the last call on
        // the same part left behind.
        addBoxHelper(renderer, texU, texV, x, y, z, width, height, depth, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
        // The flag is written before func_217178_a adds the box and is left set afterwards, which
        // is why later calls on the same part can inherit it.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, width, height, depth, delta, texU, texV);
    }
}
