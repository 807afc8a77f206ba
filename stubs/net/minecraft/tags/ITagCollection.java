// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.tags;

import java.util.Collections;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ITagCollection<T> {
	private final Map<ResourceLocation, ITag<T>> tags;

	public ITagCollection(Map<ResourceLocation, ITag<T>> tags) {
		this.tags = tags;
	}

	/** The tag, or an empty one when no data pack has it. */
	public ITag<T> func_241834_b(ResourceLocation id) {
		ITag<T> tag = tags.get(id);
		return tag != null ? tag : new ITag<T>() {
			@Override
			public boolean func_230235_a_(T element) {
				return false;
			}

			@Override
			public java.util.List<T> func_230236_b_() {
				return Collections.emptyList();
			}
		};
	}
}
