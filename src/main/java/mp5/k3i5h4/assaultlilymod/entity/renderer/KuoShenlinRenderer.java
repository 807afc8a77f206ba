/*
 * Registers the client renderer for KuoShenlinEntity: a BipedRenderer built on a BipedModel with
 * 0.0 inflation and a 0.5 shadow, which returns kuo_shenlin.png as the texture for every entity,
 * plus a BipedArmorLayer so worn armor is drawn over the body. The handler runs on
 * ModelRegistryEvent and passes RenderingRegistry a factory that builds a new renderer and new
 * models each time it is called.
 */
package mp5.k3i5h4.assaultlilymod.entity.renderer;

import mp5.k3i5h4.assaultlilymod.entity.KuoShenlinEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Renderer class for Kou Shenlin
 */
@OnlyIn(Dist.CLIENT)
public class KuoShenlinRenderer {

    /**
     * Register the entity and its model and renderer
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The armor layer is added only after the anonymous renderer exists because the layer
            // takes that renderer as its parent. Its two armor models use 0.5 and 1.0 inflation,
            // so both armor shells sit outside the 0.0 body model.
            RenderingRegistry.registerEntityRenderingHandler(KuoShenlinEntity.entity, renderManager -> {
                BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0f), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("assaultlilymod:textures/entities/kuo_shenlin.png");
                    }
                };
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
                return customRender;
            });
        }
    }

}
