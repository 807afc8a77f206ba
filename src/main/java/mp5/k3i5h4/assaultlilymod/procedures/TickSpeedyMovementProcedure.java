/*
 * When func_225608_bj_ is true, SpeedyMovementPotionEffect is removed from a living entity, and a
 * non-living one is left unchanged. Otherwise, each call passes to func_213293_j the three doubles
 * stored in the entity's persistent data under vxMoveSpeedy, vyMoveSpeedy and vzMoveSpeedy,
 * reapplying the same saved values every time.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.potion.SpeedyMovementPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class TickSpeedyMovementProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickSpeedyMovement!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Sneaking cancels the movement; otherwise keep the stored velocity
		if (entity.func_225608_bj_()) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195063_d(SpeedyMovementPotionEffect.potion);
			}
		} else {
			// The three values are only read here and never changed, so they must be written
			// elsewhere before this runs.
			entity.func_213293_j((entity.getPersistentData().func_74769_h("vxMoveSpeedy")),
					(entity.getPersistentData().func_74769_h("vyMoveSpeedy")), (entity.getPersistentData().func_74769_h("vzMoveSpeedy")));
		}
	}
}
