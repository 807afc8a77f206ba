// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.ResourceLocation;

/** The structure files are the game's data, not in this code: every name gives a template whose placement is recorded. */
public class TemplateManager {
	public Template func_200220_a(ResourceLocation name) {
		return new Template(name);
	}
}
