// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.DataPacks;
import net.minecraft.util.ResourceLocation;

/** The advancements of the data packs: data/<namespace>/advancements/*.json. */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public AdvancementManager() {
		for (Map.Entry<ResourceLocation, List<JsonObject>> file : DataPacks.read("advancements").entrySet()) {
			List<JsonObject> versions = file.getValue();
			JsonObject json = versions.get(versions.size() - 1);
			if (!json.has("criteria") || json.getAsJsonObject("criteria").size() == 0)
				throw new IllegalStateException("Advancement " + file.getKey() + " has no criteria");
			advancements.put(file.getKey(), new Advancement(file.getKey(), json.getAsJsonObject("criteria").keySet()));
		}
	}

	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}
}
