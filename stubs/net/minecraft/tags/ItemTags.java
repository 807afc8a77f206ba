// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.resources.DataPacks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The item tags of the data packs (data/<namespace>/tags/items/*.json): the packs' values merged in order, "replace" starting over. */
public class ItemTags {
	private static ITagCollection<Item> collection;

	public static ITagCollection<Item> func_199903_a() {
		if (collection == null)
			collection = read();
		return collection;
	}

	private static ITagCollection<Item> read() {
		Map<ResourceLocation, ITag<Item>> tags = new HashMap<>();
		for (Map.Entry<ResourceLocation, List<JsonObject>> file : DataPacks.read("tags/items").entrySet()) {
			List<ResourceLocation> values = new ArrayList<>();
			for (JsonObject json : file.getValue()) {
				if (json.has("replace") && json.get("replace").getAsBoolean())
					values.clear();
				for (JsonElement value : json.getAsJsonArray("values"))
					values.add(new ResourceLocation(value.getAsString()));
			}
			tags.put(file.getKey(), new ITag<Item>() {
				@Override
				public boolean func_230235_a_(Item item) {
					return values.contains(item.getRegistryName());
				}

				@Override
				public List<Item> func_230236_b_() {
					List<Item> items = new ArrayList<>();
					for (ResourceLocation value : values)
						if (ForgeRegistries.ITEMS.containsKey(value))
							items.add(ForgeRegistries.ITEMS.getValue(value));
					return items;
				}
			});
		}
		return new ITagCollection<>(tags);
	}
}
