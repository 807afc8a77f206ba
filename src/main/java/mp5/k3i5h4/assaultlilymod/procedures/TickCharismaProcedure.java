/*
 * Cleanses a set of status effects around an entity and grants a short buff. It reads a radius
 * from RareSkillEffectRangeProcedure, then issues a sequence of /effect commands through the
 * server's command manager. Each command runs as the entity's command source, so selector
 * distances are measured from the entity. Lily-tagged entities and players within the radius lose
 * slowness, mining fatigue, weakness, poison, wither and levitation. Players alone also lose
 * nausea, blindness, hunger, unluck and bad omen. Both groups then receive purification_charisma
 * and luck for one second.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;

public class TickCharismaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the procedure before any command is built. Only an absent
		// key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickCharisma!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double effectRange = 0;
		// The range procedure is given an empty map, so it receives nothing about this entity. The
		// double is concatenated into each selector as text: for example, 16.0 yields
		// distance=..16.0, which means within 16 blocks.
		effectRange = RareSkillEffectRangeProcedure.executeProcedure(Collections.emptyMap());
		{
			Entity _ent = entity;
			// Each command is guarded separately and runs only on the logical server when a server
			// instance is reachable, so calling this on the client does nothing. The source is the
			// entity's own command source raised to permission level 4, which lets the command run
			// regardless of the entity's own permission.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect clear @e[distance=.." + effectRange + ",type=#assaultlilymod:lily] minecraft:slowness");
		}
		{
			// The @e selector above is limited to the lily entity-type tag, so players within
			// range are reached by this separate @a command. The same pairing repeats for the
			// other effects.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect clear @a[distance=.." + effectRange + "] minecraft:slowness");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect clear @e[distance=.." + effectRange + ",type=#assaultlilymod:lily] minecraft:mining_fatigue");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect clear @a[distance=.." + effectRange + "] minecraft:mining_fatigue");
		}
		{
			// Nausea, blindness and hunger are cleared from players only; lily-tagged entities
			// keep them.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect clear @a[distance=.." + effectRange + "] minecraft:nausea");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect clear @a[distance=.." + effectRange + "] minecraft:blindness");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect clear @a[distance=.." + effectRange + "] minecraft:hunger");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect clear @e[distance=.." + effectRange + ",type=#assaultlilymod:lily] minecraft:weakness");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect clear @a[distance=.." + effectRange + "] minecraft:weakness");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect clear @e[distance=.." + effectRange + ",type=#assaultlilymod:lily] minecraft:poison");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect clear @a[distance=.." + effectRange + "] minecraft:poison");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect clear @e[distance=.." + effectRange + ",type=#assaultlilymod:lily] minecraft:wither");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect clear @a[distance=.." + effectRange + "] minecraft:wither");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect clear @e[distance=.." + effectRange + ",type=#assaultlilymod:lily] minecraft:levitation");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect clear @a[distance=.." + effectRange + "] minecraft:levitation");
		}
		{
			// Unluck and bad omen are likewise removed from players only.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect clear @a[distance=.." + effectRange + "] minecraft:unluck");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect clear @a[distance=.." + effectRange + "] minecraft:bad_omen");
		}
		{
			// The gives come after all the clears. purification_charisma is applied for 1 second
			// at amplifier 0, which is level I, so it lapses unless the command runs again within
			// that second.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect give @e[distance=.." + effectRange + ",type=#assaultlilymod:lily] assaultlilymod:purification_charisma 1 0");
		}
		{
			// Players in range get the same purification effect through @a.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect give @a[distance=.." + effectRange + "] assaultlilymod:purification_charisma 1 0");
		}
		{
			// Luck uses amplifier 1, which /effect reads as level II, and also lasts 1 second.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/effect give @e[distance=.." + effectRange + ",type=#assaultlilymod:lily] minecraft:luck 1 1");
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/effect give @a[distance=.." + effectRange + "] minecraft:luck 1 1");
		}
	}
}
