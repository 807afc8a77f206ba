/*
 * Runs the Incunabula boss tick and the other world procedures with the same dependency maps the
 * mod passes them, then checks the world, the entities' persistent data and the commands that were
 * sent. The boss tests write the boss's persistent data by hand before one tick and read it back
 * afterwards, either from the boss or from the spawner tile. Because of that, the key names
 * written here must match the ones the tick procedure reads. Command checks compare the slice of
 * commands() taken before and after a call, so commands from earlier steps in the same game don't
 * count. The random procedures are run many times to show that every listed value turns up and
 * nothing else does.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.block.SpawnerIncunabulaBlock;
import mp5.k3i5h4.assaultlilymod.block.StructureBlockFactoryBlock;
import mp5.k3i5h4.assaultlilymod.block.StructureBlockPlaygroundBlock;
import mp5.k3i5h4.assaultlilymod.block.StructureBlockSafehouseBlock;
import mp5.k3i5h4.assaultlilymod.block.StructureBlockStoreBlock;
import mp5.k3i5h4.assaultlilymod.entity.BusterTypevEntity;
import mp5.k3i5h4.assaultlilymod.entity.KrakenEntity;
import mp5.k3i5h4.assaultlilymod.entity.RipperTypevEntity;
import mp5.k3i5h4.assaultlilymod.entity.TentacleTypevEntity;
import mp5.k3i5h4.assaultlilymod.procedures.*;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.command.Commands;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/** The procedures the rest of the mod calls on the world: the Incunabula boss tick, attack notice, structure blocks, rare skill ticks, names. */
public class WorldProceduresTest extends GameTestBase {
	/**
	 * Both tag names are taken from the mod's own string procedures with no dependencies. The
	 * flags checked below therefore use exactly the keys the tick writes.
	 */
	private static final String IS_ATK_ZERO = StringIsAtkZeroProcedure.executeProcedure(Collections.emptyMap());
	private static final String IS_DEF_INF = StringIsDefInfProcedure.executeProcedure(Collections.emptyMap());
	/**
	 * This is the exact text of the landmine summon the boss sends. It is matched by equality and
	 * taken out of each tick's command slice.
	 */
	private static final String LANDMINE = "/execute at @a[distance=..48] run summon assaultlilymod:incunabula_landmine ~ ~ ~";

	private LivingEntity boss(double x, double y, double z) {
		return spawn(KrakenEntity.entity, x, y, z);
	}

	/**
	 * Passes the world, the boss's current x, y and z, and the boss itself, which are the keys the
	 * tick procedure reads from its map.
	 */
	private void tickIncunabula(LivingEntity boss) {
		TickIncunabulaProcedure.executeProcedure(deps("world", world, "x", boss.func_226277_ct_(), "y", boss.func_226278_cu_(), "z", boss.func_226281_cx_(), "entity", boss));
	}

	@Test
	void incunabulaWithNoPlayerNearGoesBackIntoItsSpawner() {
		// The boss at (200, 64, 200) has a stored spawn point at (190, 70, 210) and 15 health.
		// After one tick the spawner must stand at that point and carry the health and the
		// counters, and the boss must be gone without sending any command.
		LivingEntity boss = boss(200, 64, 200);
		boss.func_70606_j(15);
		CompoundNBT data = boss.getPersistentData();
		data.func_74780_a("xSpawn", 190);
		data.func_74780_a("ySpawn", 70);
		data.func_74780_a("zSpawn", 210);
		data.func_74780_a("countSpAttackTick", 123);
		data.func_74780_a("spawnDir", 2);
		data.func_74757_a("cannotSummonMinions1", true);
		data.func_74757_a("cannotSummonMinions3", true);
		tickIncunabula(boss);

		BlockPos spawner = new BlockPos(190, 70, 210);
		assertSame(SpawnerIncunabulaBlock.block, world.func_180495_p(spawner).func_177230_c());
		CompoundNBT tileData = world.func_175625_s(spawner).getTileData();
		assertEquals(15, tileData.func_74769_h("restHP"));
		assertEquals(123, tileData.func_74769_h("countSpAttackTick"));
		assertEquals(2, tileData.func_74769_h("spawnDir"));
		assertTrue(tileData.func_74767_n("cannotSummonMinions1"));
		// cannotSummonMinions2 was never set on the boss, so it also reads false on the spawner,
		// while waves 1 and 3 carry over as true.
		assertFalse(tileData.func_74767_n("cannotSummonMinions2"));
		assertTrue(tileData.func_74767_n("cannotSummonMinions3"));
		assertFalse(boss.func_70089_S());
		assertEquals(Collections.emptyList(), commands());
	}

	@Test
	void incunabulaStaysWhileAPlayerIsWithin64OrItHasNoSpawnPoint() {
		// near has only a ySpawn, so a return would place the spawner at (0, 70, 0), with the
		// missing x and z read as 0. The last assertion checks that this spot stays without a
		// spawner. unbound has no spawn data at all.
		LivingEntity near = boss(60, 0, 0), unbound = boss(200, 64, 200);
		near.getPersistentData().func_74780_a("ySpawn", 70);
		tickIncunabula(near);
		tickIncunabula(unbound);
		for (LivingEntity boss : Arrays.asList(near, unbound)) {
			assertTrue(boss.func_70089_S());
			// Each tick adds 1 to countSpAttackTick, counting up from its unset value of 0.
			assertEquals(1, boss.getPersistentData().func_74769_h("countSpAttackTick"));
		}
		assertNotSame(SpawnerIncunabulaBlock.block, world.func_180495_p(new BlockPos(0, 70, 0)).func_177230_c());
	}

	@Test
	void incunabulaWithMinionsWithin48IsInvulnerableAndHeals() {
		for (EntityType<?> minionType : Arrays.asList(RipperTypevEntity.entity, BusterTypevEntity.entity, TentacleTypevEntity.entity)) {
			// Each minion type starts a fresh game, so each case sees only one boss, one minion,
			// one command and one particle.
			newGame();
			LivingEntity boss = boss(10, 0, 10);
			boss.func_70606_j(10);
			boss.func_213293_j(1, 1, 1);
			// The minion stands 40 blocks east of the boss, inside the 48 range the test name
			// gives.
			spawn(minionType, 50, 0, 10);
			tickIncunabula(boss);

			// Health goes from 10 to 10.2 in a single tick. The comparison allows 1e-4 because
			// health is a float.
			assertEquals(10.2f, boss.func_110143_aJ(), 1e-4);
			assertEquals(Collections.singletonList("/data modify entity @s Invulnerable set value 1"), commands());
			// Invulnerable is switched on by a command run as the boss itself, so the first sent
			// command's source entity must be the boss.
			assertSame(boss, server.func_195571_aL().sent.get(0).source.func_197022_f());
			assertTrue(boss.getPersistentData().func_74767_n(IS_ATK_ZERO));
			assertTrue(boss.getPersistentData().func_74767_n(IS_DEF_INF));
			Vector3d motion = boss.func_213322_ci();
			// The motion set to (1, 1, 1) before the tick must come back as (0, 0, 0).
			assertArrayEquals(new double[3], new double[]{motion.field_72450_a, motion.field_72448_b, motion.field_72449_c});
			// One particle appears, at the boss's position (10, 0, 10).
			assertEquals(Collections.singletonList("field_197590_A 1 10.0 0.0 10.0"), world.particles);
			// The attack counter still advances while the minions protect the boss.
			assertEquals(1, boss.getPersistentData().func_74769_h("countSpAttackTick"));
		}
	}

	@Test
	void incunabulaWithoutMinionsSummonsLandminesFourTimesIn400Ticks() {
		// The only minion is 60 blocks away, outside the 48 range, so every tick must turn
		// Invulnerable off and clear the attack flag that was set beforehand.
		LivingEntity boss = boss(10, 0, 10);
		boss.getPersistentData().func_74757_a(IS_ATK_ZERO, true);
		spawn(RipperTypevEntity.entity, 70, 0, 10);
		List<Integer> summons = new ArrayList<>();
		for (int i = 0; i < 400; i++) {
			int sent = commands().size();
			tickIncunabula(boss);
			// This is only what the current tick sent. A landmine summon, if present, is taken
			// out, and what remains must be exactly the Invulnerable-off command.
			List<String> now = commands().subList(sent, commands().size());
			if (now.remove(LANDMINE))
				summons.add(i);
			assertEquals(Collections.singletonList("/data modify entity @s Invulnerable set value 0"), now);
		}
		// Loop index i means the counter reads i + 1 after that tick. Summons therefore happen at
		// counts 280, 320, 360 and 400, one every 40 counts. The counter then resets, so it ends
		// at 0.
		assertEquals(Arrays.asList(279, 319, 359, 399), summons);
		assertEquals(0, boss.getPersistentData().func_74769_h("countSpAttackTick"));
		assertFalse(boss.getPersistentData().func_74767_n(IS_ATK_ZERO));
		assertFalse(boss.getPersistentData().func_74767_n(IS_DEF_INF));
		assertTrue(world.particles.isEmpty());
	}

	@Test
	void incunabulaFreesOneMinionWaveByItsHealth() {
		// Index i is expected to free wave i + 1: 20 health frees wave 1, 15 frees wave 2, 10
		// frees wave 3. At 9 health, i + 1 is 4, so no flag is cleared.
		float[] healths = {20, 15, 10, 9};
		for (int i = 0; i < healths.length; i++) {
			LivingEntity boss = boss(10, 0, 10);
			for (int wave = 1; wave <= 3; wave++)
				boss.getPersistentData().func_74757_a("cannotSummonMinions" + wave, true);
			boss.func_70606_j(healths[i]);
			tickIncunabula(boss);
			for (int wave = 1; wave <= 3; wave++)
				assertEquals(wave != i + 1, boss.getPersistentData().func_74767_n("cannotSummonMinions" + wave), "health " + healths[i] + ", wave " + wave);
		}
	}

	@Test
	void attackNoticeSendsNineBurstsAndTheTntSound() {
		// The centre point (5, 64, -3) gets one burst, and so does each of its eight horizontal
		// neighbours.
		SetParticleAttackNoticeProcedure.executeProcedure(deps("world", world, "x", 5, "y", 64, "z", -3));
		List<String> expected = new ArrayList<>();
		int[][] offsets = {{0, 0}, {1, 0}, {-1, 0}, {0, 1}, {0, -1}, {1, 1}, {1, -1}, {-1, 1}, {-1, -1}};
		for (int[] o : offsets)
			expected.add("field_197613_f 20 " + (5.0 + o[0]) + " 64.0 " + (-3.0 + o[1]));
		assertEquals(expected, world.particles);
		// The sound plays at the block centre: 5 + 0.5, 64 + 0.5 and -3 + 0.5.
		assertEquals(Collections.singletonList("minecraft:entity.tnt.primed HOSTILE 5.5 64.5 -2.5"), world.sounds);
	}

	@Test
	void structureBlocksArePlacedFacingARandomHorizontalWay() {
		// The stage-enemy procedure may place either the factory block or the playground block.
		// Each of the other two places a single block.
		Map<Consumer<Map<String, Object>>, Set<Block>> cases = new HashMap<>();
		cases.put(PlaceStructureBlockSafehouseProcedure::executeProcedure, Collections.singleton(StructureBlockSafehouseBlock.block));
		cases.put(PlaceStructureBlockStoreProcedure::executeProcedure, Collections.singleton(StructureBlockStoreBlock.block));
		cases.put(PlaceStructureBlockStageEnemyProcedure::executeProcedure,
				new HashSet<>(Arrays.asList(StructureBlockFactoryBlock.block, StructureBlockPlaygroundBlock.block)));
		// Each procedure fills its own z row, so placements from different procedures never
		// overwrite one another.
		int z = 0;
		for (Map.Entry<Consumer<Map<String, Object>>, Set<Block>> c : cases.entrySet()) {
			Set<Block> placed = new HashSet<>();
			Set<Direction> facings = EnumSet.noneOf(Direction.class);
			Map<BlockPos, BlockState> states = new HashMap<>();
			for (int x = 0; x < 200; x++) {
				c.getKey().accept(deps("world", world, "x", x, "y", 64, "z", z));
				BlockPos pos = new BlockPos(x, 64, z);
				BlockState state = world.func_180495_p(pos);
				placed.add(state.func_177230_c());
				// Looks up the property named facing on the placed block's own state container, so
				// the same line works for every block class here.
				facings.add(state.func_177229_b((DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing")));
				states.put(pos, state);
				// Each pending tick entry is compared as [position, block]. A tick must be
				// scheduled for the block at the spot just placed.
				assertTrue(world.pendingTicks.stream().anyMatch(t -> pos.equals(t[0]) && t[1] == state.func_177230_c()), "tick scheduled at " + pos);
			}
			// After three ticks every placed state must be unchanged, so the scheduled tick does
			// not alter the block in that time.
			tick(3);
			for (Map.Entry<BlockPos, BlockState> s : states.entrySet())
				assertEquals(s.getValue(), world.func_180495_p(s.getKey()));
			assertEquals(c.getValue(), placed);
			// Across 200 placements all four horizontal facings must come up.
			assertEquals(EnumSet.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST), facings);
			z++;
		}
	}

	@Test
	void rareSkillTicksSendTheirCommandsFromThePlayer() {
		// Each selector reaches to 64.0. The lily selector takes the mod's lily entity tag. The
		// mob selector excludes both lilies and players.
		String lily = "@e[distance=..64.0,type=#assaultlilymod:lily]", mobs = "@e[distance=..64.0,type=!#assaultlilymod:lily,type=!minecraft:player]",
				players = "@a[distance=..64.0]";
		Map<Consumer<Map<String, Object>>, List<String>> cases = new HashMap<>();
		cases.put(TickHeliosphereProcedure::executeProcedure, Arrays.asList("/effect clear " + mobs, "/effect give " + mobs + " minecraft:weakness 1 2",
				"/effect give " + mobs + " minecraft:slowness 1 3", "/effect give " + mobs + " minecraft:mining_fatigue 1 4",
				"/effect give " + lily + " minecraft:resistance 1 2", "/effect give " + players + " minecraft:resistance 1 2"));
		cases.put(TickLunaticTrancerProcedure::executeProcedure,
				Arrays.asList("/effect give @s assaultlilymod:amplification_lunatic_trancer 1 0", "/effect give @s minecraft:strength 1 3"));
		cases.put(TickPhantasmProcedure::executeProcedure, Arrays.asList("/effect give " + lily + " assaultlilymod:amplification_phantasm 1 0",
				"/effect give " + players + " assaultlilymod:amplification_phantasm 1 0", "/effect give " + lily + " assaultlilymod:sixth_sense_phantasm 1 0",
				"/effect give " + players + " assaultlilymod:sixth_sense_phantasm 1 0"));
		cases.put(TickReasonOfTheWorldProcedure::executeProcedure, Arrays.asList("/effect give " + lily + " assaultlilymod:sixth_sense_reason_of_the_world 1 0",
				"/effect give " + players + " assaultlilymod:sixth_sense_reason_of_the_world 1 0"));
		// The range procedure's 64 is the value printed as 64.0 in the selectors above.
		assertEquals(64, RareSkillEffectRangeProcedure.executeProcedure(Collections.emptyMap()));
		for (Map.Entry<Consumer<Map<String, Object>>, List<String>> c : cases.entrySet()) {
			int sent = commands().size();
			// Only an entity is passed. The commands must come out in the listed order.
			c.getKey().accept(deps("entity", player));
			assertEquals(c.getValue(), commands().subList(sent, commands().size()));
			// This loop checks every command sent so far, including those from earlier cases, so
			// all of them must have the player as their source.
			for (Commands.Sent s : server.func_195571_aL().sent)
				assertSame(player, s.source.func_197022_f());
		}
	}

	@Test
	void magiAmountGoesToTheSourcePlayerOnly() {
		// The player's score goes under the objective name the magi string procedure gives.
		setScore(player, StringMagiProcedure.executeProcedure(Collections.emptyMap()), 1234);
		// The player is only the target entity here, with the boss as source, and must receive
		// nothing.
		SendMessageMagiAmountSourceProcedure.executeProcedure(deps("entity", player, "sourceentity", boss(3, 0, 3)));
		assertTrue(player.messages.isEmpty());
		SendMessageMagiAmountSourceProcedure.executeProcedure(deps("sourceentity", player));
		// The player is the source here, and the message shows the 1234 set above over 48000.
		assertEquals(Collections.singletonList("Magi: 1234/48000"), player.messages);
	}

	@Test
	void randomNamesComeFromTheirListsAndAllComeUp() {
		Map<Function<Map<String, Object>, String>, String> cases = new HashMap<>();
		cases.put(ReturnHugeNameBossRandomProcedure::executeProcedure, "bolitas heirloom huangbao melissa croco vestier");
		cases.put(ReturnHugeNameEffectRandomProcedure::executeProcedure, "kraken sislar bug");
		cases.put(ReturnHugeNameNormalRandomProcedure::executeProcedure, "orbio piste wurfel fuchs haiyi anima nil");
		cases.put(ReturnLilyNameNormalRandomProcedure::executeProcedure, "hitotsuyanagi_riri shirai_yuyu kaede_j_nouvel futagawa_fumi ando_tazusa"
				+ " yoshimura_thi_mai kuo_shenlin wang_yujia miliam_hv_gropius aizawa_kazuha sasaki_ran iijima_renka hatsukano_yo serizawa_chikaru"
				+ " kon_kanaho miyagawa_takane toki_kureha tamba_akari sadamori_himeka mashima_moyu");
		cases.put(ReturnLilyNameRareRandomProcedure::executeProcedure,
				"amano_soraha banshoya_ena endo_araya tanaka_ichi egawa_kusumi kanabako_misora watanabe_akane takasuga_tsukushi mori_tatsuki");
		for (Map.Entry<Function<Map<String, Object>, String>, String> c : cases.entrySet()) {
			// Names use underscores inside them, so splitting on spaces gives one token per name.
			Set<String> names = new HashSet<>(Arrays.asList(c.getValue().split(" "))), seen = new HashSet<>();
			// 2000 draws per list must never step outside the list and must hit every name at
			// least once.
			for (int i = 0; i < 2000; i++) {
				String name = c.getKey().apply(Collections.emptyMap());
				assertTrue(names.contains(name), name);
				seen.add(name);
			}
			assertEquals(names, seen);
		}
	}
}
