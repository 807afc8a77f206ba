/*
 * Builds a two-piece lab from the gehenalab_top and gehenalab_bottom structure templates around a
 * block position, turning both pieces to match the facing of the block found there. The world and
 * the x, y, z coordinates come from the dependency map, and a missing entry ends the call early.
 * The block's facing picks one of four rotations, and both pieces are placed with that rotation at
 * fixed offsets from the position. Below a height limit derived from MinWorldYProcedure, nothing
 * is built and the block at the position is removed instead. Placement happens only on a
 * ServerWorld, and a template that fails to load is skipped.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class PlaceStructureGehenaLabProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key mapped to null returns with no
		// warning; x, y and z below follow the same rule.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure PlaceStructureGehenaLab!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency x for procedure PlaceStructureGehenaLab!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency y for procedure PlaceStructureGehenaLab!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency z for procedure PlaceStructureGehenaLab!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double, and any other number type fails the cast.
		// BlockPos later floors them, so 10.7 becomes block 10.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The bottom piece starts 34 blocks below y, so building needs y at least 35 above the
		// world minimum m: y = m + 34 removes the block, and y = m + 35 builds.
		if (y >= (MinWorldYProcedure.executeProcedure(Collections.emptyMap()) + 35)) {
			// Reads the block's facing property, or else the positive direction of its axis
			// property. An X-axis block gives EAST, and Z-axis or Y-axis blocks give SOUTH or UP,
			// which fall to the last branch. Any exception while reading yields NORTH.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return _bs.func_177229_b(property);
						return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
				// WEST leaves the templates unrotated. The top piece sits 16 blocks below the
				// position at the same x and z, and the bottom sits 34 below, shifted 21 toward
				// negative x and negative z.
				if (world instanceof ServerWorld) {
					// Templates are looked up in the assaultlilymod namespace; a null result skips
					// only that piece, so the other piece can still be placed alone.
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("assaultlilymod", "gehenalab_top"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("assaultlilymod", "gehenalab_bottom"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos((x - 21), (y - 34), (z - 21)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return _bs.func_177229_b(property);
						return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("assaultlilymod", "gehenalab_top"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z), new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
				// Each bottom offset is the unrotated (-21, -21) turned by the branch's rotation;
				// clockwise 90 turns it to (+21, -21), while the top piece keeps the position's x
				// and z.
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("assaultlilymod", "gehenalab_bottom"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos((x + 21), (y - 34), (z - 21)), new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return _bs.func_177229_b(property);
						return Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("assaultlilymod", "gehenalab_top"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z), new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
				}
				// Clockwise 180 turns the bottom offset to (+21, +21).
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("assaultlilymod", "gehenalab_bottom"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos((x + 21), (y - 34), (z + 21)), new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
				}
			} else {
				// SOUTH, UP and DOWN all land here and use counterclockwise 90, which turns the
				// bottom offset to (-21, +21).
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("assaultlilymod", "gehenalab_top"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z), new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
				}
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("assaultlilymod", "gehenalab_bottom"));
					if (template != null)
						template.func_237144_a_((ServerWorld) world, new BlockPos((x - 21), (y - 34), (z + 21)), new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
				}
			}
		} else {
			// Too close to the bottom of the world for the lab: just remove the block
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
