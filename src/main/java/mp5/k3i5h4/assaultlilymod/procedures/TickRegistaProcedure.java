/*
 * Gives entities in the lily tag and players near a given entity the amplification_regista effect
 * and Absorption II, through four /effect commands run as that entity. Lily and player selectors
 * are issued as separate commands for each effect. Every effect lasts one second, so it persists
 * only while the procedure keeps being called.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;

public class TickRegistaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning; a key holding null returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickRegista!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double effectRange = 0;
		// Looked up once and reused by all four commands, so every selector uses the same radius.
		effectRange = RareSkillEffectRangeProcedure.executeProcedure(Collections.emptyMap());
		// Give nearby lilies and players the amplification and absorption effects
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// The range double is written as text, so 6 becomes distance=..6.0; the trailing 1
				// and 0 give one second at amplifier 0, level I.
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						("/effect give @e[distance=.." + effectRange + ",type=#assaultlilymod:lily]" + " "
								+ ("assaultlilymod:" + "amplification_regista") + " " + (1) + " " + (0)));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						("/effect give @a[distance=.." + effectRange + "]" + " " + ("assaultlilymod:" + "amplification_regista") + " " + (1) + " "
								+ (0)));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						("/effect give @e[distance=.." + effectRange + ",type=#assaultlilymod:lily]" + " "
								+ ("minecraft:" + "absorption") + " " + (1) + " " + (1)));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						("/effect give @a[distance=.." + effectRange + "]" + " " + ("minecraft:" + "absorption") + " " + (1) + " " + (1)));
			}
		}
	}
}
