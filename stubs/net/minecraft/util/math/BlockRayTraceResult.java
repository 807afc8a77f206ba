// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult {
	private final BlockPos pos;

	/**
	 * Keeps only pos, unlike Minecraft, which also keeps the other arguments.
	 */
	public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
		this.pos = pos;
	}

	public BlockPos func_216350_a() {
		return pos;
	}
}
