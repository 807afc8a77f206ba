/*
 * Gives a tamed, tameable source entity an effect lasting 300 ticks at amplifier 2, with the
 * ambient flag and particles both off. A missing or null source does nothing.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class KillEntityByLilyProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently. Only a key missing from the map is logged before
		// returning.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency sourceentity for procedure KillEntityByLily!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Sources that are not tameable, or are not tamed, get nothing.
		if ((sourceentity instanceof TameableEntity && ((TameableEntity) sourceentity).func_70909_n()))
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity)
						.func_195064_c(new EffectInstance(Effects.field_76428_l, 300, 2, (false), (false)));
	}
}
