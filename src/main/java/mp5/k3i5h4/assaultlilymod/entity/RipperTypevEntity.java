/*
 * Declares the ripper_typev monster type with a 0.6 by 1.8 hitbox and an entity class that adds
 * nothing to MonsterEntity. Unlike the other entity elements, it registers no client renderer
 * handler.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

@AssaultlilymodModElements.ModElement.Tag
public class RipperTypevEntity extends AssaultlilymodModElements.ModElement {
	public static EntityType entity = null;

	public RipperTypevEntity(AssaultlilymodModElements instance) {
		super(instance, 309);
	}

	@Override
	public void initElements() {
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_220321_a(0.6f, 1.8f)
				.func_206830_a("ripper_typev").setRegistryName("ripper_typev");
		elements.entities.add(() -> entity);
	}

	/**
	 * No overrides, so spawn and tick behaviour are MonsterEntity's own.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
