/*
 * Reacts to an entity being hurt: once its health is at half or less, it summons four minions
 * around it one time, then strips wither from it on every qualifying call. The entity arrives in a
 * dependency map under the key "entity". A boolean flag in the entity's persistent data remembers
 * the summon between calls.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effects;

public class HurtHeirloomProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure HurtHeirloom!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// At half health or below: summon four minions once, then clear wither
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) * 2) <= (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1)) {
			// An unset flag reads as false, so the first crossing summons.
			if (!(entity.getPersistentData().func_74767_n("summonedMinions"))) {
				{
					Entity _ent = entity;
					// Summons run only on the server side. On a client nothing spawns, yet the
					// flag below is still set.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						// Each of the four commands offsets by one block on x or z and gives the
						// minion 120 health.
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/summon assaultlilymod:wurfel ~1 ~ ~ {Health:120.0f,Attributes:[{Name:generic.max_health,Base:120}]}");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/summon assaultlilymod:wurfel ~-1 ~ ~ {Health:120.0f,Attributes:[{Name:generic.max_health,Base:120}]}");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/summon assaultlilymod:wurfel ~ ~ ~1 {Health:120.0f,Attributes:[{Name:generic.max_health,Base:120}]}");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/summon assaultlilymod:wurfel ~ ~ ~-1 {Health:120.0f,Attributes:[{Name:generic.max_health,Base:120}]}");
					}
				}
				entity.getPersistentData().func_74757_a("summonedMinions", (true));
			}
			// This runs on every hit at half health, not only the first.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_82731_v);
		}
	}
}
