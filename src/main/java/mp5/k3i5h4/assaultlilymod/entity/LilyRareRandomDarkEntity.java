/*
 * Declares the lily_rare_random_dark creature type, whose entity class adds nothing to LilyEntity.
 * On the client it also registers its renderer's model handler on the mod event bus.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.LilyRareRandomDarkRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@AssaultlilymodModElements.ModElement.Tag
public class LilyRareRandomDarkEntity extends AssaultlilymodModElements.ModElement {
	public static EntityType entity = null;

	public LilyRareRandomDarkEntity(AssaultlilymodModElements instance) {
		super(instance, 320);
		// DistExecutor runs this only on the client, so a dedicated server never loads the
		// renderer class.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new LilyRareRandomDarkRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		// Hitbox is 0.6 wide and 1.8 tall. The type is built here, so the supplier below only
		// hands back this instance.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).func_220321_a(0.6f, 1.8f)
				.func_206830_a("lily_rare_random_dark").setRegistryName("lily_rare_random_dark");
		elements.entities.add(() -> entity);
	}

	public static class CustomEntity extends LilyEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
