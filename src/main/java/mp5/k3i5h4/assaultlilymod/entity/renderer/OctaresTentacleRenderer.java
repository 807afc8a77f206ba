/*
 * Defines and registers the client-side renderer for OctaresTentacleEntity: a fixed two-box model
 * of a long column with a foot, drawn with one texture. On ModelRegistryEvent the handler
 * registers a factory for a MobRenderer using ModelOctaresTentacle. The model builds its part tree
 * once in its constructor and never animates it, so every frame draws the same pose. The
 * addBoxHelper pair stores a mirror flag on each part, and that flag persists across calls.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import mp5.k3i5h4.assaultlilymod.entity.OctaresTentacleEntity;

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
public class OctaresTentacleRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Shadow radius is 0.5f. No layers are added, so only the base texture pass runs.
            RenderingRegistry.registerEntityRenderingHandler(
                    OctaresTentacleEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelOctaresTentacle(), 0.5f) {
                        // Returns the same texture for every entity.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("assaultlilymod" + ":textures/entities/octares_tentacle.png");
                        }
                    }
            );
        }
    }
    /**
     * The root body has no boxes of its own. It is only a pivot at (0,-8,0) for its two children,
     * so moving it moves the whole tentacle.
     */
    public static class ModelOctaresTentacle extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer footc_r1;
        private final ModelRenderer footu_r1;

        public ModelOctaresTentacle() {
            // 36 by 92 fits both UV blocks exactly. The 8x72x4 column takes 2*(8+4)=24 by 4+72=76
            // pixels from (0,0). The 14x12x4 foot takes 2*(14+4)=36 by 4+12=16 from (0,76), ending
            // at v 92.
            field_78090_t = 36;
            field_78089_u = 92;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -8.0F, 0.0F);


            footc_r1 = new ModelRenderer(this);
            footc_r1.func_78793_a(-13.0F, 0.0F, 2.0F);
            body.func_78792_a(footc_r1);
            // -1.5708 rad turns the column a quarter turn about y.
            setRotationAngle(footc_r1, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(footc_r1, 0, 0, -6.0F, -8.0F, -15.0F, 8, 72, 4, 0.0F, false);

            footu_r1 = new ModelRenderer(this);
            footu_r1.func_78793_a(1.0F, 20.9084F, -7.8871F);
            body.func_78792_a(footu_r1);
            setRotationAngle(footu_r1, 1.5708F, -0.2618F, -1.5708F);
            addBoxHelper(footu_r1, 0, 76, 17.0F, -8.0F, -1.0F, 14, 12, 4, 0.0F, false);
        }

        /**
         * Drawing body also draws both children.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Left empty, so movement never changes the constructor's pose.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer render, int texOffX, int texOffY, float x, float y, float z, int xDim, int yDim, int zDim, float delta) {
        addBoxHelper(render, texOffX, texOffY, x, y, z, xDim, yDim, zDim, delta, render.field_78809_i);
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer render, int texOffX, int texOffY, float x, float y, float z, int xDim, int yDim, int zDim, float delta, boolean mirror) {
        render.field_78809_i = mirror;
        render.func_217178_a("", x, y, z, xDim, yDim, zDim, delta, texOffX, texOffY);
    }
}
