/*
 * Defines and registers the client-side renderer for OctaresBossSpEntity: a box model of a body
 * with fangs and three legs, drawn with a base texture plus a second glow texture. On
 * ModelRegistryEvent the handler registers a factory that builds a MobRenderer around
 * ModelOctaresBossSp and attaches GlowingLayer, which draws the same model again with the glow
 * texture. The model's constructor builds its part tree once through setRotationAngle and
 * addBoxHelper. Each frame, func_225597_a_ swings the three leg roots from the limb-swing values,
 * then func_225598_a_ draws the four roots and, through them, their children. The static
 * addBoxHelper pair writes a mirror flag that stays on each ModelRenderer, so the order of calls
 * decides which boxes are mirrored.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.OctaresBossSpEntity;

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
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class OctaresBossSpRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Shadow radius is 1f. The anonymous subclass's instance initializer adds the glow
            // layer at construction, so every renderer this factory builds gets exactly one
            // GlowingLayer.
            RenderingRegistry.registerEntityRenderingHandler(
                    OctaresBossSpEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelOctaresBossSp(), 1f) {

                        {
                            this.func_177094_a(new GlowingLayer(this));
                        }

                        // Returns the same location for every entity, so all instances share one
                        // base texture.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("assaultlilymod" + ":textures/entities/octares_boss_sp.png");
                        }
                    }
            );
        }
    }
    /**
     * Draws the parent renderer's model again with the glow texture. It uses only the buffer and
     * matrix stack and ignores the entity and animation arguments.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> entityRenderer) {
            super(entityRenderer);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("assaultlilymod" + ":textures/entities/octares_boss_sp_glow.png")));
            // Passes the constant 15728640 instead of packedLightIn, so this pass does not follow
            // the entity's light level. The colour 1,1,1,1 leaves the texture's colours unchanged.
            // The layer does not pose the model, so it draws whatever pose the base pass last set.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Part tree: body holds both fang pairs and both torso boxes, while backLeg, rightLeg and
     * leftLeg each hold an identical lower foot, upper foot and leg segment. A child's offset and
     * rotation are relative to its parent's rotation point.
     */
    public static class ModelOctaresBossSp extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer fangbr_r1;
        private final ModelRenderer fangfr_r1;
        private final ModelRenderer bodyd_r1;
        private final ModelRenderer bodyu_r1;
        private final ModelRenderer backLeg;
        private final ModelRenderer footd_r1;
        private final ModelRenderer footu_r1;
        private final ModelRenderer leg_r1;
        private final ModelRenderer rightLeg;
        private final ModelRenderer footd_r2;
        private final ModelRenderer footu_r2;
        private final ModelRenderer leg_r2;
        private final ModelRenderer leftLeg;
        private final ModelRenderer footd_r3;
        private final ModelRenderer footu_r3;
        private final ModelRenderer leg_r3;

        public ModelOctaresBossSp() {
            // Every UV block must fit in 156 by 116. A box takes 2*(width+depth) by depth+height
            // pixels from its offset. For example, the 32x44x24 torso at (0,0) spans 112 by 68,
            // and the 4x72x8 leg at u 132 is 2*(4+8)=24 wide, ending exactly at 156.
            field_78090_t = 156;
            field_78089_u = 116;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 13.0F, 0.0F);
            // Two 8x8x8 boxes at x 6 and -14 span 6..14 and -14..-6, symmetric about x 0. They
            // share UV (80,68), and the second is mirrored so its texture reads as the reflection
            // of the first.
            addBoxHelper(body, 80, 68, 6.0F, -56.0F, -14.0F, 8, 8, 8, 0.0F, false);
            // Leaves body's mirror flag true, so any later box added to body through the
            // 9-argument addBoxHelper would inherit it.
            addBoxHelper(body, 80, 68, -14.0F, -56.0F, -14.0F, 8, 8, 8, 0.0F, true);

            fangbr_r1 = new ModelRenderer(this);
            fangbr_r1.func_78793_a(15.0F, -12.6863F, 1.6863F);
            body.func_78792_a(fangbr_r1);
            // Angles are radians: -0.7854 is -45 degrees about x, and 3.1416 is a half turn about
            // y. This turns this fang pair the opposite way to fangfr_r1.
            setRotationAngle(fangbr_r1, -0.7854F, 3.1416F, 0.0F);
            addBoxHelper(fangbr_r1, 112, 0, 27.0F, 4.0F, -11.0F, 4, 24, 6, 0.0F, false);
            addBoxHelper(fangbr_r1, 112, 0, -2.0F, 4.0F, -11.0F, 4, 24, 6, 0.0F, false);

            fangfr_r1 = new ModelRenderer(this);
            fangfr_r1.func_78793_a(-14.0F, -24.0F, -13.0F);
            body.func_78792_a(fangfr_r1);
            setRotationAngle(fangfr_r1, -0.7854F, 0.0F, 0.0F);
            addBoxHelper(fangfr_r1, 112, 0, -2.0F, 4.0F, 5.0F, 4, 24, 6, 0.0F, true);
            addBoxHelper(fangfr_r1, 112, 0, 26.0F, 4.0F, 5.0F, 4, 24, 6, 0.0F, false);

            bodyd_r1 = new ModelRenderer(this);
            bodyd_r1.func_78793_a(10.0F, -20.0F, 22.0F);
            body.func_78792_a(bodyd_r1);
            setRotationAngle(bodyd_r1, 1.5708F, 0.0F, 1.5708F);
            // Turned 90 degrees about x and z, so the box's axes do not line up with the model's
            // axes. Its texture occupies u 0..112 and v 0..68.
            addBoxHelper(bodyd_r1, 0, 0, -20.0F, -44.0F, -22.0F, 32, 44, 24, 0.0F, false);

            bodyu_r1 = new ModelRenderer(this);
            bodyu_r1.func_78793_a(0.0F, -48.0F, 40.0F);
            body.func_78792_a(bodyu_r1);
            setRotationAngle(bodyu_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(bodyu_r1, 0, 68, -16.0F, -56.0F, -16.0F, 32, 32, 16, 0.0F, false);

            backLeg = new ModelRenderer(this);
            backLeg.func_78793_a(0.0F, -8.0F, 0.0F);
            // A forward tilt of 0.1745 rad (about 10 degrees). func_225597_a_ overwrites this x
            // angle every frame, so the tilt only holds until the first animation call.
            setRotationAngle(backLeg, 0.1745F, 0.0F, 0.0F);
            addBoxHelper(backLeg, 132, 0, -2.0F, -39.0F, 31.0F, 4, 72, 8, 0.0F, false);

            footd_r1 = new ModelRenderer(this);
            footd_r1.func_78793_a(1.0F, 5.6445F, 21.3174F);
            backLeg.func_78792_a(footd_r1);
            setRotationAngle(footd_r1, -1.5708F, -0.2618F, 1.5708F);
            addBoxHelper(footd_r1, 96, 84, 17.0F, -10.0F, -1.0F, 14, 12, 4, 0.0F, false);

            footu_r1 = new ModelRenderer(this);
            footu_r1.func_78793_a(1.0F, -10.0916F, 27.1129F);
            backLeg.func_78792_a(footu_r1);
            setRotationAngle(footu_r1, 1.5708F, -0.2618F, -1.5708F);
            addBoxHelper(footu_r1, 96, 84, 17.0F, -8.0F, -1.0F, 14, 12, 4, 0.0F, false);

            leg_r1 = new ModelRenderer(this);
            leg_r1.func_78793_a(0.0F, 16.0F, 11.0F);
            backLeg.func_78792_a(leg_r1);
            setRotationAngle(leg_r1, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(leg_r1, 96, 106, 0.0F, -22.0F, -2.0F, 20, 6, 4, 0.0F, false);

            rightLeg = new ModelRenderer(this);
            rightLeg.func_78793_a(0.0F, -8.0F, 0.0F);
            // Same geometry as backLeg, turned -2.0944 rad (-120 degrees) about y. leftLeg uses
            // +120 degrees, which spaces the three legs evenly around the body.
            setRotationAngle(rightLeg, 0.1745F, -2.0944F, 0.0F);
            addBoxHelper(rightLeg, 132, 0, -2.0F, -39.0F, 31.0F, 4, 72, 8, 0.0F, false);

            footd_r2 = new ModelRenderer(this);
            footd_r2.func_78793_a(1.0F, 5.6445F, 21.3174F);
            rightLeg.func_78792_a(footd_r2);
            setRotationAngle(footd_r2, -1.5708F, -0.2618F, 1.5708F);
            addBoxHelper(footd_r2, 96, 84, 17.0F, -10.0F, -1.0F, 14, 12, 4, 0.0F, false);

            footu_r2 = new ModelRenderer(this);
            footu_r2.func_78793_a(1.0F, -10.0916F, 27.1129F);
            rightLeg.func_78792_a(footu_r2);
            setRotationAngle(footu_r2, 1.5708F, -0.2618F, -1.5708F);
            addBoxHelper(footu_r2, 96, 84, 17.0F, -8.0F, -1.0F, 14, 12, 4, 0.0F, false);

            leg_r2 = new ModelRenderer(this);
            leg_r2.func_78793_a(0.0F, 16.0F, 11.0F);
            rightLeg.func_78792_a(leg_r2);
            setRotationAngle(leg_r2, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(leg_r2, 96, 106, 0.0F, -22.0F, -2.0F, 20, 6, 4, 0.0F, false);

            leftLeg = new ModelRenderer(this);
            leftLeg.func_78793_a(0.0F, -8.0F, 0.0F);
            setRotationAngle(leftLeg, 0.1745F, 2.0944F, 0.0F);
            addBoxHelper(leftLeg, 132, 0, -2.0F, -39.0F, 31.0F, 4, 72, 8, 0.0F, false);

            footd_r3 = new ModelRenderer(this);
            footd_r3.func_78793_a(1.0F, 5.6445F, 21.3174F);
            leftLeg.func_78792_a(footd_r3);
            setRotationAngle(footd_r3, -1.5708F, -0.2618F, 1.5708F);
            addBoxHelper(footd_r3, 96, 84, 17.0F, -10.0F, -1.0F, 14, 12, 4, 0.0F, false);

            footu_r3 = new ModelRenderer(this);
            footu_r3.func_78793_a(1.0F, -10.0916F, 27.1129F);
            leftLeg.func_78792_a(footu_r3);
            setRotationAngle(footu_r3, 1.5708F, -0.2618F, -1.5708F);
            addBoxHelper(footu_r3, 96, 84, 17.0F, -8.0F, -1.0F, 14, 12, 4, 0.0F, false);

            leg_r3 = new ModelRenderer(this);
            leg_r3.func_78793_a(0.0F, 16.0F, 11.0F);
            leftLeg.func_78792_a(leg_r3);
            setRotationAngle(leg_r3, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(leg_r3, 96, 106, 0.0F, -22.0F, -2.0F, 20, 6, 4, 0.0F, false);
        }

        /**
         * Only the four roots are drawn here; each one draws its children with its own transform.
         * A new part is visible only if it is attached to one of them.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            backLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            rightLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leftLeg.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Sets absolute x, y and z angles in radians, replacing any earlier rotation.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        /**
         * Swings the three leg roots about x. With limbSwingAmount 0, all three angles become 0
         * rather than the constructor's 0.1745.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Uses frequency 1 and a negated phase. For example, limbSwing 0 and amount 0.5 give
            // cos(0)*-1*0.5 = -0.5.
            this.backLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1.0F * limbSwingAmount;
            this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Adding PI puts rightLeg half a cycle from leftLeg. At limbSwing 0 and amount 0.5,
            // left is 0.5 and right is cos(PI)*0.5 = -0.5.
            this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        }
    }
    /**
     * Keeps whatever mirror flag the renderer already holds.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer render, int texOffX, int texOffY, float x, float y, float z, int xDim, int yDim, int zDim, float delta) {
        addBoxHelper(render, texOffX, texOffY, x, y, z, xDim, yDim, zDim, delta, render.field_78809_i);
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer render, int texOffX, int texOffY, float x, float y, float z, int xDim, int yDim, int zDim, float delta, boolean mirror) {
        // The flag stays set on the renderer after this call, so it also applies to later
        // 9-argument calls on the same part. It is set before the box is added because the box
        // takes its mirroring from the flag when it is created.
        render.field_78809_i = mirror;
        // The part name is empty. The box's UVs start at (texOffX, texOffY), and delta is 0 in
        // every call shown.
        render.func_217178_a("", x, y, z, xDim, yDim, zDim, delta, texOffX, texOffY);
    }
}
