/*
 * Declares the octares_boss_sp monster type and registers its renderer model handler on the
 * client. Its entity, after each base tick, hands its position, world and itself to
 * TickOctaresProcedure, which holds all per-tick behaviour beyond a plain monster's.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.OctaresBossSpRenderer;
import mp5.k3i5h4.assaultlilymod.procedures.TickOctaresProcedure;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@AssaultlilymodModElements.ModElement.Tag
public class OctaresBossSpEntity extends AssaultlilymodModElements.ModElement {
	public static EntityType entity = null;

	public OctaresBossSpEntity(AssaultlilymodModElements instance) {
		super(instance, 307);
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new OctaresBossSpRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_220321_a(0.6f, 1.8f)
				.func_206830_a("octares_boss_sp").setRegistryName("octares_boss_sp");
		elements.entities.add(() -> entity);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public void func_70030_z() {
			// The base tick runs first, so the procedure sees this tick's updated state. Base
			// ticks run on both client and server, so the procedure runs on both sides too.
			super.func_70030_z();
			Map<String, Object> $_dependencies = new HashMap<>();
			// Positions go in as doubles, not block coordinates.
			$_dependencies.put("x", this.func_226277_ct_());
			$_dependencies.put("y", this.func_226278_cu_());
			$_dependencies.put("z", this.func_226281_cx_());
			// The entity's own world, client or server depending on the side.
			$_dependencies.put("world", this.field_70170_p);
			$_dependencies.put("entity", this);
			TickOctaresProcedure.executeProcedure($_dependencies);
		}
	}
}
