/*
 * Passes the entity found under "entity" on to SendMessageMagiAmountSourceProcedure as
 * "sourceentity".
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;

public class SendMessageMagiAmountTargetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key mapped to null returns quietly; neither sends
		// anything.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure SendMessageMagiAmountTarget!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// the same message as for the source entity, sent to the target
		{
			// Only the entity is forwarded; any other dependencies are dropped.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("sourceentity", entity);
			SendMessageMagiAmountSourceProcedure.executeProcedure($_dependencies);
		}
	}
}
