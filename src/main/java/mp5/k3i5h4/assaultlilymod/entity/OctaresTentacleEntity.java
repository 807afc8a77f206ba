/*
 * Declares the octares_tentacle monster type and registers its renderer model handler on the
 * client. Its entity hands only itself, under the key entity, to two procedures:
 * SpawnOctaresTentacleProcedure when it first spawns and TickOctaresTentacleProcedure after each
 * base tick.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.entity.renderer.OctaresTentacleRenderer;
import mp5.k3i5h4.assaultlilymod.procedures.SpawnOctaresTentacleProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.TickOctaresTentacleProcedure;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@AssaultlilymodModElements.ModElement.Tag
public class OctaresTentacleEntity extends AssaultlilymodModElements.ModElement {
	public static EntityType entity = null;

	public OctaresTentacleEntity(AssaultlilymodModElements instance) {
		super(instance, 308);
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new OctaresTentacleRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_220321_a(0.6f, 1.8f)
				.func_206830_a("octares_tentacle").setRegistryName("octares_tentacle");
		elements.entities.add(() -> entity);
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata,
				CompoundNBT tag) {
			// Base spawn setup runs first and its result is returned unchanged, so the procedure
			// sees the initialised entity but cannot replace the returned spawn data.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			// This path is not taken when a saved tentacle is loaded back, so the procedure runs
			// once per spawn, not once per load.
			SpawnOctaresTentacleProcedure.executeProcedure($_dependencies);
			return retval;
		}

		@Override
		public void func_70030_z() {
			// Runs on both sides every tick, before the procedure. Unlike the boss, no coordinates
			// or world are passed, so anything else has to come from the entity itself.
			super.func_70030_z();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			TickOctaresTentacleProcedure.executeProcedure($_dependencies);
		}
	}
}
