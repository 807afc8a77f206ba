/*
 * Exercises the mod's player and boss procedures, either by running them directly with a map from
 * deps or by advancing the world so that the player tick runs them. Results are read back from
 * several places: the scoreboard objectives whose names the String...Procedure classes return for
 * an empty map, the player's effects, persistent data and chat messages, the world's particle log,
 * and the commands sent to the server. The last test hooks the mod's logger to check the warning
 * each procedure logs when a dependency is missing.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import mp5.k3i5h4.assaultlilymod.entity.BugEntity;
import mp5.k3i5h4.assaultlilymod.gui.GuiPage;
import mp5.k3i5h4.assaultlilymod.gui.RareSkillAwakenerGui00Gui;
import mp5.k3i5h4.assaultlilymod.item.AwakeningCoreItem;
import mp5.k3i5h4.assaultlilymod.item.EdelMetalArmorItem;
import mp5.k3i5h4.assaultlilymod.item.ReinforcedEdelMetalInvisibleArmorItem;
import mp5.k3i5h4.assaultlilymod.potion.*;
import mp5.k3i5h4.assaultlilymod.procedures.*;

import net.minecraft.command.Commands;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;

public class PlayerProceduresTest extends GameTestBase {
	private static final String[] SKILLS = {"regista", "charisma", "heliosphere", "lunatic_trancer", "phantasm", "reason_of_the_world"};
	/**
	 * Objective names are fetched from the procedures themselves, so they stay in step with what
	 * the procedures write.
	 */
	private static final String MAGI = StringMagiProcedure.executeProcedure(Collections.emptyMap());
	private static final String REMAIN = StringRareSkillRemainingTickProcedure.executeProcedure(Collections.emptyMap());
	private static final String COOL = StringRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());

	@Test
	void playerTickGainsMagiUpToTheMaximum() {
		// Magi rises by 1 per tick, and 47999 plus two ticks stops at the 48000 cap.
		tick(3);
		assertEquals(3, score(player, MAGI));
		setScore(player, MAGI, 47999);
		tick(2);
		assertEquals(48000, score(player, MAGI));
		// A score above the cap is pulled back down to 48000 on the next tick.
		setScore(player, MAGI, 50000);
		tick(1);
		assertEquals(48000, score(player, MAGI));
		// a dead player still ticks, and gains nothing
		setScore(player, MAGI, 10);
		player.func_70606_j(0);
		tick(1);
		assertEquals(10, score(player, MAGI));
	}

	@Test
	void playerTickGivesTheSelectedRareSkillsEffect() {
		Effect[] effects = {RegistaPotionEffect.potion, CharismaPotionEffect.potion, HeliospherePotionEffect.potion, LunaticTrancerPotionEffect.potion,
				PhantasmPotionEffect.potion, ReasonOfTheWorldPotionEffect.potion};
		// Six players each select one skill and the seventh selects none; all start with 40
		// remaining ticks.
		ServerPlayerEntity[] players = new ServerPlayerEntity[7];
		for (int i = 0; i < 7; i++) {
			players[i] = server.joinPlayer("Lily" + i);
			if (i < 6)
				grant(players[i], "select_" + SKILLS[i]);
			setScore(players[i], REMAIN, 40);
		}
		tick(1);
		for (int i = 0; i < 6; i++) {
			assertEquals(Collections.singletonList(effects[i]), effectsOf(players[i]), SKILLS[i]);
			// The effect's duration is the remaining count as read before this tick's decrement,
			// 40, while the count itself drops to 39, as player 6 shows.
			assertEquals(40, players[i].func_70660_b(effects[i]).func_76459_b());
		}
		assertEquals(Collections.emptyList(), effectsOf(players[6]));
		assertEquals(39, score(players[6], REMAIN));
	}

	@Test
	void playerTickCountsTheSkillDownThenShowsTheCoolTime() {
		// Trace: remaining 3 and cool 10. Tick 1 gives the effect for 3 and leaves 2 and 9. Two
		// more ticks leave 0 and 7. The next tick ends the skill and starts the cool time effect
		// for 7, while cool drops to 6.
		grant(player, "select_regista");
		setScore(player, REMAIN, 3);
		setScore(player, COOL, 10);
		tick(1);
		assertEquals(3, player.func_70660_b(RegistaPotionEffect.potion).func_76459_b());
		assertEquals(2, score(player, REMAIN));
		assertEquals(9, score(player, COOL));
		// Cool counts down from the first tick but shows as an effect only once the skill has
		// ended.
		assertFalse(player.func_70644_a(RareSkillCoolTimePotionEffect.potion));
		tick(2);
		assertEquals(0, score(player, REMAIN));
		assertEquals(7, score(player, COOL));
		assertFalse(player.func_70644_a(RareSkillCoolTimePotionEffect.potion));
		tick(1);
		assertFalse(player.func_70644_a(RegistaPotionEffect.potion));
		EffectInstance coolTime = player.func_70660_b(RareSkillCoolTimePotionEffect.potion);
		assertEquals(7, coolTime.func_76459_b());
		assertFalse(coolTime.func_188418_e());
		assertEquals(6, score(player, COOL));
		tick(6);
		// Cool stops at 0 instead of going negative, and by now the 7-tick cool time effect has
		// run out too.
		assertEquals(0, score(player, COOL));
		tick(2);
		assertEquals(0, score(player, COOL));
		assertEquals(Collections.emptyList(), effectsOf(player));
	}

	@Test
	void airborneArmouredPlayerPaysMagiToMoveSpeedily() {
		player.func_70107_b(1, 70, 2);
		player.field_70177_z = 45;
		player.field_70125_A = -30;
		// A single leggings piece of the reinforced invisible armour is enough to qualify.
		player.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ReinforcedEdelMetalInvisibleArmorItem.legs));
		// 80 is exactly the cost, so the move leaves 0; the refusal test's 79 is one short.
		setScore(player, MAGI, 80);
		moveSpeedy();
		assertEquals(0, score(player, MAGI));
		assertEquals(20, player.func_70660_b(SpeedyMovementPotionEffect.potion).func_76459_b());
		Vector3d look = player.func_70040_Z();
		// Half of each axis of the look vector is stored in persistent data, to within 1e-9.
		assertEquals(look.field_72450_a / 2, player.getPersistentData().func_74769_h("vxMoveSpeedy"), 1e-9);
		assertEquals(look.field_72448_b / 2, player.getPersistentData().func_74769_h("vyMoveSpeedy"), 1e-9);
		assertEquals(look.field_72449_c / 2, player.getPersistentData().func_74769_h("vzMoveSpeedy"), 1e-9);
		// One particle entry at the player's position 1, 70, 2, and a message giving the remaining
		// and maximum magi.
		assertEquals(Collections.singletonList(ParticleTypes.field_197622_o + " 40 1.0 70.0 2.0"), world.particles);
		assertEquals(Collections.singletonList("Magi: 0/48000"), player.messages);
	}

	@Test
	void moveSpeedyRefusesOnGroundRidingUnarmouredOrShortOfMagi() {
		// Refusals in turn: 79 magi, boots held instead of worn, standing on the ground, then
		// riding a bug. None may spend magi or leave any trace.
		setScore(player, MAGI, 79);
		player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(EdelMetalArmorItem.boots));
		moveSpeedy();
		assertEquals(79, score(player, MAGI));
		setScore(player, MAGI, 100);
		player.func_184201_a(EquipmentSlotType.FEET, ItemStack.field_190927_a);
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(EdelMetalArmorItem.boots));
		moveSpeedy();
		player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(EdelMetalArmorItem.boots));
		player.func_230245_c_(true);
		moveSpeedy();
		player.func_230245_c_(false);
		player.func_184220_m(spawn(BugEntity.entity, 0, 64, 0));
		moveSpeedy();
		assertEquals(100, score(player, MAGI));
		assertFalse(player.func_70644_a(SpeedyMovementPotionEffect.potion));
		assertFalse(player.getPersistentData().func_74764_b("vxMoveSpeedy"));
		assertTrue(world.particles.isEmpty());
		assertTrue(player.messages.isEmpty());
	}

	@Test
	@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a wrong all-six check spins forever looking for a skill to give
	@SuppressWarnings("unchecked")
	void awakenerTakesNothingWhenAllSixSkillsAreAwakened() {
		// The awakener page must be open so the procedure finds the core in slot 0. 1395 points is
		// level 30, so only the all-six check can refuse.
		GuiPage.open(player, 0, 64, 0, RareSkillAwakenerGui00Gui.containerType, "RareSkillAwakenerGui00");
		Slot core = ((Supplier<Map<Integer, Slot>>) player.field_71070_bA).get().get(0);
		core.func_75215_d(new ItemStack(AwakeningCoreItem.block));
		player.func_195068_e(1395);
		for (String skill : SKILLS)
			grant(player, "get_" + skill);
		GetASkillAwakener00Procedure.executeProcedure(deps("entity", player));
		assertEquals(Collections.singletonList("Already awakened to all rare skills"), player.messages);
		// Refusing must leave the core, the 30 levels, the points and every selection untouched.
		assertEquals(AwakeningCoreItem.block, core.func_75211_c().func_77973_b());
		assertEquals(1, core.func_75211_c().func_190916_E());
		assertEquals(30, player.field_71068_ca);
		assertEquals(1395, player.field_71067_cb);
		for (String skill : SKILLS)
			assertFalse(has(player, "select_" + skill), skill);
	}

	@Test
	void hurtBossSummonsFourMinionsOnceAtHalfHealth() {
		hurtBoss(HurtBolitasProcedure::executeProcedure, "orbio", 80);
		hurtBoss(HurtHeirloomProcedure::executeProcedure, "wurfel", 120);
	}

	/**
	 * Runs one boss procedure on a fresh bug. At 11 health nothing happens and the effect stays;
	 * at 10, four minions are summoned around it. A repeat call with the effect put back adds no
	 * summons, yet the effect is gone at the end. Each minion gets the given health as both its
	 * current and maximum value.
	 */
	private void hurtBoss(Consumer<Map<String, Object>> procedure, String minion, int health) {
		List<Commands.Sent> sent = server.func_195571_aL().sent;
		// The shared command log is cleared so that the second boss starts from nothing.
		sent.clear();
		LivingEntity boss = spawn(BugEntity.entity, 0, 64, 0);
		boss.func_195064_c(new EffectInstance(Effects.field_82731_v, 100, 0));
		boss.func_70606_j(11);
		procedure.accept(deps("entity", boss));
		assertTrue(sent.isEmpty());
		assertTrue(boss.func_70644_a(Effects.field_82731_v));
		boss.func_70606_j(10);
		procedure.accept(deps("entity", boss));
		boss.func_195064_c(new EffectInstance(Effects.field_82731_v, 100, 0));
		procedure.accept(deps("entity", boss));
		List<String> expected = new ArrayList<>();
		for (String offset : new String[]{"~1 ~ ~", "~-1 ~ ~", "~ ~ ~1", "~ ~ ~-1"})
			expected.add("/summon assaultlilymod:" + minion + " " + offset + " {Health:" + health + ".0f,Attributes:[{Name:generic.max_health,Base:" + health + "}]}");
		assertEquals(expected, commands());
		// Each sent command's source must give back the boss itself.
		for (Commands.Sent command : sent)
			assertSame(boss, command.source.func_197022_f());
		assertFalse(boss.func_70644_a(Effects.field_82731_v));
	}

	@Test
	void proceduresWithoutAnEntityWarnAndDoNothing() {
		List<String> warnings = new ArrayList<>();
		// Collects the formatted text of each event logged through the mod's logger.
		AbstractAppender appender = new AbstractAppender("PlayerProceduresTest", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		Logger logger = (Logger) AssaultlilymodMod.LOGGER;
		logger.addAppender(appender);
		Level level = logger.getLevel();
		// Set to WARN so the warnings reach the appender. The old level is restored and the
		// appender removed in finally, so later tests are unaffected.
		logger.setLevel(Level.WARN);
		String[] names = {"TickPlayerScoreboardNbt", "TickRareSkillPlayer", "GetASkillAwakener00", "HurtBolitas", "HurtHeirloom"};
		List<Consumer<Map<String, Object>>> procedures = Arrays.asList(TickPlayerScoreboardNbtProcedure::executeProcedure,
				TickRareSkillPlayerProcedure::executeProcedure, GetASkillAwakener00Procedure::executeProcedure, HurtBolitasProcedure::executeProcedure,
				HurtHeirloomProcedure::executeProcedure);
		List<String> expected = new ArrayList<>();
		try {
			for (int i = 0; i < names.length; i++) {
				// Each procedure gets an empty map, then a map with entity set to null. Only one
				// warning per procedure is expected, so the null entry must be dropped without
				// logging.
				procedures.get(i).accept(new HashMap<>());
				procedures.get(i).accept(deps("entity", null));
				expected.add("Failed to load dependency entity for procedure " + names[i] + "!");
			}
			// MoveSpeedy for a player ready to move but without the world, then without the entity
			player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(EdelMetalArmorItem.boots));
			setScore(player, MAGI, 100);
			// Each call lacks one dependency, and the expected warnings follow the call order:
			// world first, then entity.
			MoveSpeedyPlayerProcedure.executeProcedure(deps("entity", player, "x", 0.0, "y", 64.0, "z", 0.0));
			MoveSpeedyPlayerProcedure.executeProcedure(deps("world", world, "x", 0.0, "y", 64.0, "z", 0.0));
			expected.add("Failed to load dependency world for procedure MoveSpeedyPlayer!");
			expected.add("Failed to load dependency entity for procedure MoveSpeedyPlayer!");
		} finally {
			logger.removeAppender(appender);
			logger.setLevel(level);
		}
		assertEquals(expected, warnings);
		// The player had boots and 100 magi, so the unchanged score shows no move was made.
		assertEquals(100, score(player, MAGI));
		assertTrue(commands().isEmpty());
		assertTrue(world.particles.isEmpty());
		assertTrue(player.messages.isEmpty());
	}

	private void moveSpeedy() {
		// Passes the player's own coordinates as x, y and z.
		MoveSpeedyPlayerProcedure.executeProcedure(
				deps("world", world, "x", player.func_226277_ct_(), "y", player.func_226278_cu_(), "z", player.func_226281_cx_(), "entity", player));
	}

	private static List<Effect> effectsOf(LivingEntity entity) {
		// Effect types of every active effect instance in the entity's order, so an exact list
		// check also catches extra effects.
		List<Effect> effects = new ArrayList<>();
		for (EffectInstance instance : entity.func_70651_bq())
			effects.add(instance.func_188419_a());
		return effects;
	}
}
