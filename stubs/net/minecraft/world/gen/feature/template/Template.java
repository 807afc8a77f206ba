// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;

public class Template {
	private final ResourceLocation name;

	public Template(ResourceLocation name) {
		this.name = name;
	}

	public boolean func_237144_a_(IServerWorld world, BlockPos pos, PlacementSettings settings, Random random) {
		// Records the placement instead of placing blocks, unlike Minecraft.
		world.func_201672_e().placements.add(name + " " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p() + " "
				+ settings.func_186215_c() + " " + settings.func_186212_b());
		return true;
	}
}
