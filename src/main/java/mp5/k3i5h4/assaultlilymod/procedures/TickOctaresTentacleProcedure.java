/*
 * Pins an Octares tentacle to the spawn coordinates stored in its persistent data by teleporting
 * it there on every call; a missing entity dependency is logged and skips the call.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class TickOctaresTentacleProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickOctaresTentacle!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		{
			Entity _ent = entity;
			// Keys that are missing read as 0, so a tentacle with no stored spawn is moved to the
			// origin; the player branch below also sends the new position to the client
			// connection.
			_ent.func_70634_a(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"), entity.getPersistentData().func_74769_h("zSpawn"));
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"),
						entity.getPersistentData().func_74769_h("zSpawn"), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
	}
}
