/*
 * Registers the client renderer for KrakenRestoredEntity and defines its model, built by hand,
 * plus a second layer that redraws that model with a glow texture at a fixed light value. On
 * ModelRegistryEvent the handler gives RenderingRegistry a factory. Each call of that factory
 * builds a MobRenderer holding a new ModelKraken, attaches a GlowingLayer bound to that renderer,
 * and reports kraken_restored.png as the base texture. ModelKraken builds its whole part tree once
 * in its constructor through setRotationAngle and the addBoxHelper overloads, and drawing it means
 * drawing the root part, body. The glow layer draws the model returned by func_215332_c on the
 * renderer it was built with.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.KrakenRestoredEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Renderer class for Kraken Restored
 */
@OnlyIn(Dist.CLIENT)
public class KrakenRestoredRenderer {

    /**
     * Register custom renderer
     */
    public static class ModelRegisterHandler {

        /**
         * This is an instance method, so Forge only calls it if an instance of
         * ModelRegisterHandler is registered on the event bus.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory that takes the render manager, so each call makes its own
            // renderer and its own ModelKraken rather than sharing one; 0.5f is the shadow size
            // passed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(KrakenRestoredEntity.entity, renderManager -> {
                // add custom texture and model
                return new MobRenderer(renderManager, new KrakenRestoredRenderer.ModelKraken(), 0.5f) {
                    // Custom layer
                    {
                        // This instance initializer of the anonymous subclass runs right after the
                        // MobRenderer constructor, so the layer is added exactly once per renderer
                        // and gets the fully built renderer as its parent.
                        this.func_177094_a(new GlowingLayer<>(this));
                    }

                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Every entity gets the same path, and a new ResourceLocation is built on
                        // each call.
                        return new ResourceLocation("assaultlilymod:textures/entities/kraken_restored.png");
                    }
                };
            });
        }
    }

    /**
     * The additional layer to make it glow
     * @param <T> the entity type
     * @param <M> the entity model type
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

        public GlowingLayer(IEntityRenderer<T, M> entityRendererIn) {
            super(entityRendererIn);
        }

        /**
         * Draws the model a second time with the glow texture, passing the constant 15728640 in
         * place of packedLightIn so this pass does not follow the light at the entity's position;
         * red, green, blue and alpha multipliers of 1.0 leave the texture's own colors and
         * transparency unchanged.
         */
        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("assaultlilymod:textures/entities/kraken_glow.png")));
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * The model of Custom mob Kraken Restored
     */
    public static class ModelKraken extends EntityModel<Entity> {

        /**
         * The parts form a tree: body is the root; back_r1, main_r1 and around1 to around6 hang
         * off body; and each around group carries one front, one back and one base piece.
         */
        private final ModelRenderer body;
        private final ModelRenderer back_r1;
        private final ModelRenderer main_r1;
        private final ModelRenderer around1;
        private final ModelRenderer front_r1;
        private final ModelRenderer back_r2;
        private final ModelRenderer base_r1;
        private final ModelRenderer around2;
        private final ModelRenderer front_r2;
        private final ModelRenderer back_r3;
        private final ModelRenderer base_r2;
        private final ModelRenderer around3;
        private final ModelRenderer front_r3;
        private final ModelRenderer back_r4;
        private final ModelRenderer base_r3;
        private final ModelRenderer around4;
        private final ModelRenderer front_r4;
        private final ModelRenderer back_r5;
        private final ModelRenderer base_r4;
        private final ModelRenderer around5;
        private final ModelRenderer front_r5;
        private final ModelRenderer back_r6;
        private final ModelRenderer base_r5;
        private final ModelRenderer around6;
        private final ModelRenderer front_r6;
        private final ModelRenderer back_r7;
        private final ModelRenderer base_r6;

        /**
         * Every piece is built in the same order: created, given three offsets through
         * func_78793_a, attached to its parent with func_78792_a, turned with setRotationAngle,
         * then given one box. Angles are radians: 1.5708 ≈ π/2, 0.7854 ≈ π/4, 1.0472 ≈ π/3, 2.0944
         * ≈ 2π/3 and 3.1416 ≈ π.
         */
        public ModelKraken() {
            // 81 and 33 match the furthest texture extent of the boxes below. A box w×h×d at
            // offset (u,v) uses 2(w+d) columns and d+h rows, so the front boxes at 65 reach
            // 65+2(6+2)=81, and the back boxes at row 20 reach 20+3+10=33. Moving a texture offset
            // further out would need these raised.
            field_78090_t = 81;
            field_78089_u = 33;

            // body is offset by 8.0 on Y, and every other part, as a descendant of body, moves
            // with it.
            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 8.0F, 0.0F);


            back_r1 = new ModelRenderer(this);
            back_r1.func_78793_a(14.0F, 0.0F, 16.0F);
            body.func_78792_a(back_r1);
            setRotationAngle(back_r1, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(back_r1, 39, 0, -4.0F, -3.0F, 12.0F, 6, 6, 4, 0.0F, false);

            main_r1 = new ModelRenderer(this);
            main_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(main_r1);
            // main_r1 gets a quarter turn of -π/2 about X. Its 13×20×13 box starts at -6.5 on X
            // and Z, so it is centred on the pivot there, and along Y it runs from -12 to 8 before
            // the turn.
            setRotationAngle(main_r1, -1.5708F, 0.0F, 0.0F);
            addBoxHelper(main_r1, 0, 0, -6.5F, -12.0F, -6.5F, 13, 20, 13, 0.0F, false);

            // around1 has no rotation, so it holds the first arm at 0°. around2 to around6 carry
            // identical pieces and are turned about Z by 60°, 120°, -180°, -120° and -60°, which
            // spaces the six arms 60° apart.
            around1 = new ModelRenderer(this);
            around1.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(around1);


            front_r1 = new ModelRenderer(this);
            front_r1.func_78793_a(0.0F, -8.0F, -8.5F);
            around1.func_78792_a(front_r1);
            // The 6×6 face spans -3 to 3 around its pivot, and a π/4 turn about Z stands it on a
            // corner.
            setRotationAngle(front_r1, 0.0F, 0.0F, 0.7854F);
            addBoxHelper(front_r1, 65, 15, -3.0F, -3.0F, -1.5F, 6, 6, 2, 0.0F, false);

            back_r2 = new ModelRenderer(this);
            // A pivot X of 0.5 plus a box X of -3 with width 5 places the box at -2.5 to 2.5,
            // centred on the arm. The pieces under around2, around3 and around4 use the pair -0.5
            // and -2 for the same span, while around1, around5 and around6 use 0.5 and -3.
            back_r2.func_78793_a(0.5F, -4.6077F, 25.5885F);
            around1.func_78792_a(back_r2);
            // The back piece is tilted 2π/3 (120°) about X, 30° further than the base piece's π/2
            // below, so the two boxes lie at different angles.
            setRotationAngle(back_r2, 2.0944F, 0.0F, 0.0F);
            addBoxHelper(back_r2, 52, 20, -3.0F, -18.0F, 12.0F, 5, 10, 3, 0.0F, false);

            base_r1 = new ModelRenderer(this);
            base_r1.func_78793_a(0.5F, -13.0F, 10.0F);
            around1.func_78792_a(base_r1);
            setRotationAngle(base_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(base_r1, 59, 0, -3.0F, -18.0F, -7.0F, 5, 12, 3, 0.0F, false);

            around2 = new ModelRenderer(this);
            around2.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(around2);
            // around2 is 1.0472 ≈ π/3, the first 60° step.
            setRotationAngle(around2, 0.0F, 0.0F, 1.0472F);


            front_r2 = new ModelRenderer(this);
            front_r2.func_78793_a(0.0F, -8.0F, -8.5F);
            around2.func_78792_a(front_r2);
            setRotationAngle(front_r2, 0.0F, 0.0F, 0.7854F);
            addBoxHelper(front_r2, 65, 15, -3.0F, -3.0F, -1.5F, 6, 6, 2, 0.0F, false);

            back_r3 = new ModelRenderer(this);
            back_r3.func_78793_a(-0.5F, -4.6077F, 25.5885F);
            around2.func_78792_a(back_r3);
            setRotationAngle(back_r3, 2.0944F, 0.0F, 0.0F);
            addBoxHelper(back_r3, 52, 20, -2.0F, -18.0F, 12.0F, 5, 10, 3, 0.0F, false);

            base_r2 = new ModelRenderer(this);
            base_r2.func_78793_a(-0.5F, -13.0F, 10.0F);
            around2.func_78792_a(base_r2);
            setRotationAngle(base_r2, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(base_r2, 59, 0, -2.0F, -18.0F, -7.0F, 5, 12, 3, 0.0F, false);

            around3 = new ModelRenderer(this);
            around3.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(around3);
            setRotationAngle(around3, 0.0F, 0.0F, 2.0944F);


            front_r3 = new ModelRenderer(this);
            front_r3.func_78793_a(0.0F, -8.0F, -8.5F);
            around3.func_78792_a(front_r3);
            setRotationAngle(front_r3, 0.0F, 0.0F, 0.7854F);
            addBoxHelper(front_r3, 65, 15, -3.0F, -3.0F, -1.5F, 6, 6, 2, 0.0F, false);

            back_r4 = new ModelRenderer(this);
            back_r4.func_78793_a(-0.5F, -4.6077F, 25.5885F);
            around3.func_78792_a(back_r4);
            setRotationAngle(back_r4, 2.0944F, 0.0F, 0.0F);
            addBoxHelper(back_r4, 52, 20, -2.0F, -18.0F, 12.0F, 5, 10, 3, 0.0F, false);

            base_r3 = new ModelRenderer(this);
            base_r3.func_78793_a(-0.5F, -13.0F, 10.0F);
            around3.func_78792_a(base_r3);
            setRotationAngle(base_r3, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(base_r3, 59, 0, -2.0F, -18.0F, -7.0F, 5, 12, 3, 0.0F, false);

            around4 = new ModelRenderer(this);
            around4.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(around4);
            // -3.1416 ≈ -π is a half turn, which points the same way as +π, so this arm sits
            // opposite around1.
            setRotationAngle(around4, 0.0F, 0.0F, -3.1416F);


            front_r4 = new ModelRenderer(this);
            front_r4.func_78793_a(0.0F, -8.0F, -8.5F);
            around4.func_78792_a(front_r4);
            setRotationAngle(front_r4, 0.0F, 0.0F, 0.7854F);
            addBoxHelper(front_r4, 65, 15, -3.0F, -3.0F, -1.5F, 6, 6, 2, 0.0F, false);

            back_r5 = new ModelRenderer(this);
            back_r5.func_78793_a(-0.5F, -4.6077F, 25.5885F);
            around4.func_78792_a(back_r5);
            setRotationAngle(back_r5, 2.0944F, 0.0F, 0.0F);
            addBoxHelper(back_r5, 52, 20, -2.0F, -18.0F, 12.0F, 5, 10, 3, 0.0F, false);

            base_r4 = new ModelRenderer(this);
            base_r4.func_78793_a(-0.5F, -13.0F, 10.0F);
            around4.func_78792_a(base_r4);
            setRotationAngle(base_r4, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(base_r4, 59, 0, -2.0F, -18.0F, -7.0F, 5, 12, 3, 0.0F, false);

            around5 = new ModelRenderer(this);
            around5.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(around5);
            setRotationAngle(around5, 0.0F, 0.0F, -2.0944F);


            front_r5 = new ModelRenderer(this);
            front_r5.func_78793_a(0.0F, -8.0F, -8.5F);
            around5.func_78792_a(front_r5);
            setRotationAngle(front_r5, 0.0F, 0.0F, 0.7854F);
            addBoxHelper(front_r5, 65, 15, -3.0F, -3.0F, -1.5F, 6, 6, 2, 0.0F, false);

            back_r6 = new ModelRenderer(this);
            back_r6.func_78793_a(0.5F, -4.6077F, 25.5885F);
            around5.func_78792_a(back_r6);
            setRotationAngle(back_r6, 2.0944F, 0.0F, 0.0F);
            addBoxHelper(back_r6, 52, 20, -3.0F, -18.0F, 12.0F, 5, 10, 3, 0.0F, false);

            base_r5 = new ModelRenderer(this);
            base_r5.func_78793_a(0.5F, -13.0F, 10.0F);
            around5.func_78792_a(base_r5);
            setRotationAngle(base_r5, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(base_r5, 59, 0, -3.0F, -18.0F, -7.0F, 5, 12, 3, 0.0F, false);

            around6 = new ModelRenderer(this);
            around6.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(around6);
            setRotationAngle(around6, 0.0F, 0.0F, -1.0472F);


            front_r6 = new ModelRenderer(this);
            front_r6.func_78793_a(0.0F, -8.0F, -8.5F);
            around6.func_78792_a(front_r6);
            setRotationAngle(front_r6, 0.0F, 0.0F, 0.7854F);
            addBoxHelper(front_r6, 65, 15, -3.0F, -3.0F, -1.5F, 6, 6, 2, 0.0F, false);

            back_r7 = new ModelRenderer(this);
            back_r7.func_78793_a(0.5F, -4.6077F, 25.5885F);
            around6.func_78792_a(back_r7);
            setRotationAngle(back_r7, 2.0944F, 0.0F, 0.0F);
            addBoxHelper(back_r7, 52, 20, -3.0F, -18.0F, 12.0F, 5, 10, 3, 0.0F, false);

            base_r6 = new ModelRenderer(this);
            base_r6.func_78793_a(0.5F, -13.0F, 10.0F);
            around6.func_78792_a(base_r6);
            setRotationAngle(base_r6, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(base_r6, 59, 0, -3.0F, -18.0F, -7.0F, 5, 12, 3, 0.0F, false);
        }

        /**
         * The body is empty, so the pose set in the constructor is the only pose, and none of the
         * movement or head arguments change any part.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        /**
         * Only body is drawn directly; every other part is reached as a descendant of body, and
         * the color arguments pass through unchanged, so GlowingLayer's 1.0 multipliers apply to
         * every part.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the three rotation fields directly, with no normalisation, so a value such as
         * -3.1416 is stored exactly as given.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }

    /**
     * Adds a box using the renderer's current mirror flag
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer modelRenderer, int textureOffsetX, int textureOffsetY, float originX, float originY, float originZ, int width, int height, int depth, float scale) {
        // Passes the renderer's current field_78809_i back in, so the flag keeps the value it
        // already had.
        addBoxHelper(modelRenderer, textureOffsetX, textureOffsetY, originX, originY, originZ, width, height, depth, scale, modelRenderer.field_78809_i);
    }

    /**
     * Sets the mirror flag, then adds the box
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer modelRenderer, int textureOffsetX, int textureOffsetY, float originX, float originY, float originZ, int width, int height, int depth, float scale, boolean mirror) {
        // The flag stays on the renderer after this call, so boxes added to the same renderer
        // later through the first overload use it too.
        modelRenderer.field_78809_i = mirror;
        // The arguments are reordered for func_217178_a: an empty string first, then origin and
        // size, then the inflation value, with the texture offsets last.
        modelRenderer.func_217178_a("", originX, originY, originZ, width, height, depth, scale, textureOffsetX, textureOffsetY);
    }
}
