// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class StateContainer<O, S> {
	private final Map<String, Property<?>> properties;
	private final S baseState;

	@SuppressWarnings("unchecked")
	private StateContainer(Block owner, Map<String, Property<?>> properties) {
		this.properties = properties;
		Map<Property<?>, Comparable<?>> values = new HashMap<>();
		for (Property<?> property : properties.values())
			values.put(property, property.func_177700_c().iterator().next());
		// Only one state, holding each property's first allowed value, is built here; the game
		// builds one for every combination.
		this.baseState = (S) new BlockState(owner, values);
	}

	public S func_177621_b() {
		return baseState;
	}

	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> func_206894_a(Property<?>... added) {
			for (Property<?> property : added)
				properties.put(property.func_177701_a(), property);
			return this;
		}

		public StateContainer<O, S> build() {
			return new StateContainer<>((Block) owner, properties);
		}
	}
}
