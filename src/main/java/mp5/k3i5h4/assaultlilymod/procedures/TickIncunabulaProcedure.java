/*
 * Runs one tick of an entity's behaviour, reading world, position and entity from the dependency
 * map. It may find no player within a 64-block box while a spawn position is stored in the
 * entity's persistent data. Then it puts a spawner block back at that position, copies its health,
 * attack counter, direction and three summon flags into the block's tile entity data, and removes
 * itself. Otherwise it clears summon flags by health fraction. While any of three minion types is
 * within 48 blocks, it stays invulnerable and heals. Once none are left, it turns vulnerable and
 * drops landmines on players at set ticks of a 400-tick cycle.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.block.SpawnerIncunabulaBlock;
import mp5.k3i5h4.assaultlilymod.entity.BusterTypevEntity;
import mp5.k3i5h4.assaultlilymod.entity.RipperTypevEntity;
import mp5.k3i5h4.assaultlilymod.entity.TentacleTypevEntity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class TickIncunabulaProcedure {
	/**
	 * Expects the keys world, x, y, z and entity, and does nothing unless all five are non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently, and only a missing key logs a warning.
		// The same holds for each dependency below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure TickIncunabula!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency x for procedure TickIncunabula!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency y for procedure TickIncunabula!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency z for procedure TickIncunabula!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickIncunabula!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double. Both widen to double, and any other type
		// fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Finds the nearest player by squared distance inside an axis-aligned box reaching 64
			// blocks each way, so its corners reach beyond 64. The result is null when the box
			// holds no player.
			Entity nearestPlayer = world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 64.0, y - 64.0, z - 64.0, x + 64.0, y + 64.0, z + 64.0), null).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null);
			// A stored ySpawn below 1 keeps the entity alive in the else branch even with no
			// player near. An absent key reads as 0 and counts as below 1.
			if (nearestPlayer == null && entity.getPersistentData().func_74769_h("ySpawn") >= 1) {
				{
					// The spawner's default state is placed first, so the tile entity lookups
					// below find the block now standing at the spawn position.
					BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"), entity.getPersistentData().func_74769_h("zSpawn"));
					BlockState _bs = SpawnerIncunabulaBlock.block.func_176223_P();
					world.func_180501_a(_bp, _bs, 3);
				}
				// Each of the six blocks re-reads the position and tile entity, copies one value
				// into the tile data, and sends a block update with the unchanged state. With no
				// tile entity the value is dropped, but the update still goes out. Health is saved
				// as restHP, or -1 for a non-living entity.
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"), entity.getPersistentData().func_74769_h("zSpawn"));
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("restHP", entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"), entity.getPersistentData().func_74769_h("zSpawn"));
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("countSpAttackTick", entity.getPersistentData().func_74769_h("countSpAttackTick"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"), entity.getPersistentData().func_74769_h("zSpawn"));
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("spawnDir", entity.getPersistentData().func_74769_h("spawnDir"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"), entity.getPersistentData().func_74769_h("zSpawn"));
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a("cannotSummonMinions1", entity.getPersistentData().func_74767_n("cannotSummonMinions1"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"), entity.getPersistentData().func_74769_h("zSpawn"));
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a("cannotSummonMinions2", entity.getPersistentData().func_74767_n("cannotSummonMinions2"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(entity.getPersistentData().func_74769_h("xSpawn"), entity.getPersistentData().func_74769_h("ySpawn"), entity.getPersistentData().func_74769_h("zSpawn"));
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74757_a("cannotSummonMinions3", entity.getPersistentData().func_74767_n("cannotSummonMinions3"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// Removal comes last, so every value above is read from the entity before it goes.
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
			} else {
				// Only clears flags, never sets them, and at most one per tick: full health clears
				// flag 1, at least 75% clears flag 2, at least 50% clears flag 3. With max 200,
				// health 160 gives 640 >= 600 and clears flag 2. Health 120 gives 480, below 600
				// but not below 400, and clears flag 3.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) == (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1))
					entity.getPersistentData().func_74757_a("cannotSummonMinions1", false);
				else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) * 4 >= (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) * 3)
					entity.getPersistentData().func_74757_a("cannotSummonMinions2", false);
				else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) * 4 >= (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) * 2)
					entity.getPersistentData().func_74757_a("cannotSummonMinions3", false);
				// The vulnerable phase runs only when none of the three minion types is inside the
				// 48-block box. Each sort only serves to test for any match.
				if (world.func_175647_a(RipperTypevEntity.CustomEntity.class, new AxisAlignedBB(x - 48.0, y - 48.0, z - 48.0, x + 48.0, y + 48.0, z + 48.0), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) == null
						&& world.func_175647_a(BusterTypevEntity.CustomEntity.class, new AxisAlignedBB(x - 48.0, y - 48.0, z - 48.0, x + 48.0, y + 48.0, z + 48.0), null)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null) == null
						&& world.func_175647_a(TentacleTypevEntity.CustomEntity.class, new AxisAlignedBB(x - 48.0, y - 48.0, z - 48.0, x + 48.0, y + 48.0, z + 48.0), null)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null) == null) {
					// Landmines fall on ticks 279, 319, 359 and 399 of the cycle, 40 ticks apart.
					// One lands at each player within 48 blocks of the entity, because the command
					// runs from its position at permission level 4.
					if (entity.getPersistentData().func_74769_h("countSpAttackTick") == 279 || entity.getPersistentData().func_74769_h("countSpAttackTick") == 319 || entity.getPersistentData().func_74769_h("countSpAttackTick") == 359 || entity.getPersistentData().func_74769_h("countSpAttackTick") == 399)
						{
							Entity _ent = entity;
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/execute at @a[distance=..48] run summon assaultlilymod:incunabula_landmine ~ ~ ~");
						}
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/data modify entity @s Invulnerable set value 0");
					}
					// Both flag keys come from helper procedures. Clearing them here and setting
					// them in the else branch keeps them in step with the invulnerable state.
					entity.getPersistentData().func_74757_a(StringIsAtkZeroProcedure.executeProcedure(Collections.emptyMap()), false);
					entity.getPersistentData().func_74757_a(StringIsDefInfProcedure.executeProcedure(Collections.emptyMap()), false);
				} else {
					// While minions remain, the entity gains 0.2 health per tick and is made
					// invulnerable and flagged. Its motion is also zeroed, and one particle is
					// shown at its position.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 0.2));
					{
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/data modify entity @s Invulnerable set value 1");
					}
					entity.getPersistentData().func_74757_a(StringIsAtkZeroProcedure.executeProcedure(Collections.emptyMap()), true);
					entity.getPersistentData().func_74757_a(StringIsDefInfProcedure.executeProcedure(Collections.emptyMap()), true);
					entity.func_213293_j(0, 0, 0);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197590_A, x, y, z, 1, 0.5, 0.5, 0.5, 0.5);
				}
				// The counter advances in both combat branches and wraps at 400, so 399 + 1
				// becomes 0 and values stay 0 to 399. It does not advance in the despawn branch.
				entity.getPersistentData().func_74780_a("countSpAttackTick", (entity.getPersistentData().func_74769_h("countSpAttackTick") + 1) % 400);
			}
		}
	}
}
