/*
 * Applies an area effect centred on an entity, using a radius from RareSkillEffectRangeProcedure.
 * Entities in range that are neither lily-tagged nor players are stripped of all effects and then
 * weakened, slowed and given mining fatigue. Lily-tagged entities and players in range gain
 * resistance instead. Commands run server-side only, as the entity's command source at permission
 * level 4.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;

public class TickHeliosphereProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickHeliosphere!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double effectRange = 0;
		effectRange = RareSkillEffectRangeProcedure.executeProcedure(Collections.emptyMap());
		{
			Entity _ent = entity;
			// The clear-all must come first: if it ran after the gives, it would remove the
			// debuffs just applied. With no effect named, /effect clear removes every effect from
			// the targets, good or bad.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect clear @e[distance=.." + effectRange + ",type=!#assaultlilymod:lily,type=!minecraft:player]");
		}
		{
			Entity _ent = entity;
			// Each debuff lasts 1 second with a zero-based amplifier, so weakness 2 is level III,
			// slowness 3 is level IV and mining fatigue 4 is level V.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect give @e[distance=.." + effectRange + ",type=!#assaultlilymod:lily,type=!minecraft:player] minecraft:weakness 1 2");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect give @e[distance=.." + effectRange + ",type=!#assaultlilymod:lily,type=!minecraft:player] minecraft:slowness 1 3");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect give @e[distance=.." + effectRange + ",type=!#assaultlilymod:lily,type=!minecraft:player] minecraft:mining_fatigue 1 4");
		}
		{
			Entity _ent = entity;
			// Resistance at amplifier 2, which is level III, goes to lily-tagged entities here and
			// to players in range in the next command.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect give @e[distance=.." + effectRange + ",type=#assaultlilymod:lily] minecraft:resistance 1 2");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect give @a[distance=.." + effectRange + "] minecraft:resistance 1 2");
		}
	}
}
