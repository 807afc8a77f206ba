/*
 * Runs each effect on the test player, and in one case on a lily, for a few ticks. It then checks
 * what the effect's tick procedure did: the commands sent, the magi score, health or motion.
 * Commands are read through commands(), and their sources through the server's command manager.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.entity.KaedeJNouvelEntity;
import mp5.k3i5h4.assaultlilymod.potion.*;
import mp5.k3i5h4.assaultlilymod.procedures.StringMagiProcedure;

import net.minecraft.command.Commands;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectsTest extends GameTestBase {
	/**
	 * Both selectors end in a space so an effect id can be appended directly. E targets the mod's
	 * lilies in range, and A targets players.
	 */
	private static final String E = "@e[distance=..64.0,type=#assaultlilymod:lily] ", A = "@a[distance=..64.0] ";
	private final String magi = StringMagiProcedure.executeProcedure(Collections.emptyMap());

	@Test
	void registaGivesAmplificationAndAbsorptionInRangeEachTickUntilItRunsOut() {
		player.func_195064_c(new EffectInstance(RegistaPotionEffect.potion, 3, 0));
		tick(1);
		// Each tick sends four commands; for each effect the lilies come before the players.
		assertEquals(Arrays.asList("/effect give " + E + "assaultlilymod:amplification_regista 1 0",
				"/effect give " + A + "assaultlilymod:amplification_regista 1 0", "/effect give " + E + "minecraft:absorption 1 1",
				"/effect give " + A + "minecraft:absorption 1 1"), commands());
		tick(4);
		// A duration of 3 means three ticking runs, 3 × 4 = 12 commands, after which the effect is
		// gone.
		assertEquals(12, commands().size());
		assertFalse(player.func_70644_a(RegistaPotionEffect.potion));
		for (Commands.Sent sent : server.func_195571_aL().sent)
			assertSame(player, sent.source.func_197022_f());
	}

	@Test
	void charismaClearsHarmfulEffectsThenGivesPurificationAndLuck() {
		player.func_195064_c(new EffectInstance(CharismaPotionEffect.potion, 1, 0));
		tick(1);
		List<String> expected = new ArrayList<>();
		// Each entry is an effect name plus the targets to clear it from, e for lilies and a for
		// players. "slowness ea" yields a clear for lilies and then one for players, while "nausea
		// a" clears only players.
		for (String clear : "slowness ea,mining_fatigue ea,nausea a,blindness a,hunger a,weakness ea,poison ea,wither ea,levitation ea,unluck a,bad_omen a"
				.split(","))
			for (char who : clear.split(" ")[1].toCharArray())
				expected.add("/effect clear " + (who == 'e' ? E.trim() : A.trim()) + " minecraft:" + clear.split(" ")[0]);
		for (String give : new String[]{"assaultlilymod:purification_charisma 1 0", "minecraft:luck 1 1"}) {
			expected.add("/effect give " + E + give);
			expected.add("/effect give " + A + give);
		}
		assertEquals(expected, commands());
		assertSame(PurificationCharismaPotionEffect.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("assaultlilymod:purification_charisma")));
	}

	@Test
	void magiRecoveryAddsAmplifierPlusOneOnTopOfPlayerTickUpToTheMax() {
		setScore(player, magi, 0);
		player.func_195064_c(new EffectInstance(MagiRecoveryPotionEffect.potion, 100, 2));
		// Amplifier 2 adds 3 per tick and the player's own tick adds 1, so two ticks give 2 × 4 =
		// 8.
		tick(2);
		assertEquals(8, score(player, magi));
		setScore(player, magi, 47995);
		tick(1);
		assertEquals(47999, score(player, magi));
		// 47999 + 4 would pass the cap, so the score stops at 48000.
		tick(1);
		assertEquals(48000, score(player, magi));
	}

	@Test
	void purificationCharismaGivesMagiAndHealthToPlayersAndHealthOnlyToLilies() {
		setScore(player, magi, 0);
		player.func_70606_j(10);
		player.func_195064_c(new EffectInstance(PurificationCharismaPotionEffect.potion, 100, 0));
		// Two ticks give 10 magi, 5 per tick counting the player's own 1. Health rises 0.05 per
		// tick, from 10 to 10.1.
		tick(2);
		assertEquals(10, score(player, magi));
		assertEquals(10.1f, player.func_110143_aJ(), 1e-4);
		setScore(player, magi, 47997);
		tick(1);
		// 47997 + 5 is capped at 48000.
		assertEquals(48000, score(player, magi));

		LivingEntity lily = spawn(KaedeJNouvelEntity.entity, 0, 64, 0);
		lily.func_70606_j(5);
		lily.func_195064_c(new EffectInstance(PurificationCharismaPotionEffect.potion, 100, 0));
		tick(1);
		// One tick heals the lily by 0.05 but leaves its magi score at 0.
		assertEquals(5.05f, lily.func_110143_aJ(), 1e-4);
		assertEquals(0, score(lily, magi));
	}

	@Test
	void speedyMovementKeepsStoredMotionUntilThePlayerSneaks() {
		CompoundNBT data = player.getPersistentData();
		data.func_74780_a("vxMoveSpeedy", 0.5);
		data.func_74780_a("vyMoveSpeedy", 0.1);
		data.func_74780_a("vzMoveSpeedy", -0.3);
		player.func_195064_c(new EffectInstance(SpeedyMovementPotionEffect.potion, 100, 0));
		for (int i = 0; i < 2; i++) {
			// Motion is zeroed before each tick, so only the effect can bring back the stored
			// values.
			player.func_213293_j(0, 0, 0);
			tick(1);
			Vector3d motion = player.func_213322_ci();
			assertEquals(Arrays.asList(0.5, 0.1, -0.3), Arrays.asList(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c));
		}
		player.func_213293_j(0, 0, 0);
		player.func_226284_e_(true);
		tick(1);
		// Sneaking ends the effect, and the stored motion is not applied again.
		assertFalse(player.func_70644_a(SpeedyMovementPotionEffect.potion));
		assertEquals(0, player.func_213322_ci().field_72450_a);
	}

	@Test
	void effectsWithoutTickDoNothingWhileActive() {
		setScore(player, magi, 100);
		player.func_195064_c(new EffectInstance(RareSkillCoolTimePotionEffect.potion, 10, 0));
		player.func_195064_c(new EffectInstance(DamageOnlyCharmMeleePotionEffect.potion, 10, 0));
		tick(3);
		assertTrue(player.func_70644_a(RareSkillCoolTimePotionEffect.potion) && player.func_70644_a(DamageOnlyCharmMeleePotionEffect.potion));
		assertEquals(Collections.emptyList(), commands());
		// Only the player's own 1 per tick reaches the score: 100 + 3 = 103.
		assertEquals(103, score(player, magi));
		assertEquals(20, player.func_110143_aJ());
	}
}
