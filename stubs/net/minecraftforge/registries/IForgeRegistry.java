// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends ForgeRegistryEntry<V>> {
	private final Class<?> type;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Function<ResourceLocation, V> vanilla;

	/** vanilla: makes the entries the game itself ships, when they are first asked for. */
	public IForgeRegistry(Class<?> type, Function<ResourceLocation, V> vanilla) {
		this.type = type;
		this.vanilla = vanilla;
	}

	public Class<?> getRegistrySuperType() {
		return type;
	}

	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null)
			throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		if (entries.containsKey(name))
			throw new IllegalArgumentException("The name " + name + " has been registered twice");
		entries.put(name, value);
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	public V getValue(ResourceLocation name) {
		V value = entries.get(name);
		if (value == null && vanilla != null && name.func_110624_b().equals("minecraft")) {
			value = vanilla.apply(name);
			if (value != null)
				entries.put(name, value);
		}
		return value;
	}

	public boolean containsKey(ResourceLocation name) {
		// Misses game entries not yet made through getValue, while Forge's registry holds them all
		// from the start.
		return entries.containsKey(name);
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
