/*
 * Tests the charm mode toggle, the rare skill activation, and the advancements tied to each skill.
 * The toggle helper puts a tagged charm in the player's hand, then checks both the swap and that
 * the tag survives. The rare skill helper joins a fresh player and sets its game mode, chosen
 * skill, magi and cool-time scores and the cool time effect, then activates once. Results are read
 * back from scores, sent commands and chat messages.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import mp5.k3i5h4.assaultlilymod.item.AwakeningCoreItem;
import mp5.k3i5h4.assaultlilymod.potion.RareSkillCoolTimePotionEffect;
import mp5.k3i5h4.assaultlilymod.procedures.ActivateRareSkillPlayerProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.StringMagiProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.StringRareSkillCoolTickProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.StringRareSkillRemainingTickProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.ToggleCharmModeProcedure;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;
import net.minecraftforge.registries.ForgeRegistries;

public class CharmAndRareSkillTest extends GameTestBase {
	/**
	 * Each of the six skills has a get_ and a select_ advancement, twelve in all.
	 */
	private static final String[] SKILLS = {"regista", "charisma", "heliosphere", "lunatic_trancer", "phantasm", "reason_of_the_world"};
	/**
	 * Objective names come from the procedures themselves, so the tests follow whatever names
	 * those return.
	 */
	private static final String MAGI = StringMagiProcedure.executeProcedure(Collections.emptyMap());
	private static final String COOL = StringRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap());
	private static final String REMAIN = StringRareSkillRemainingTickProcedure.executeProcedure(Collections.emptyMap());
	private static Item blade, blade2, lone, gun, gun2;

	/** The test's charms, named in the test data pack's charm_blade_axe (blade, blade2, lone) and charm_gun (gun, gun2). */
	@BeforeAll
	static void registerCharms() {
		blade = item("test_charm_blade");
		blade2 = item("test_charm_blade2");
		lone = item("test_charm_blade_lone");
		gun = item("test_charm_gun");
		gun2 = item("test_charm_gun2");
	}

	private static Item item(String name) {
		ResourceLocation id = new ResourceLocation("assaultlilymod", name);
		// Registering only when the id is absent lets the setup run again against the same
		// registry without a duplicate id.
		if (!ForgeRegistries.ITEMS.containsKey(id))
			ForgeRegistries.ITEMS.register(new Item(new Item.Properties()).setRegistryName(id));
		return ForgeRegistries.ITEMS.getValue(id);
	}

	private ItemStack toggle(Item held) {
		ItemStack stack = new ItemStack(held);
		CompoundNBT tag = new CompoundNBT();
		// The boost value is only a marker: the assertion below needs the whole tag to survive the
		// toggle.
		tag.func_74780_a("boost", 3);
		stack.func_77982_d(tag);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		ToggleCharmModeProcedure.executeProcedure(deps("entity", player));
		assertEquals(tag, player.func_184614_ca().func_77978_p());
		return player.func_184614_ca();
	}

	@Test
	void toggleCharmModeSwapsToTheSamePositionInTheOtherTag() {
		// Magi 300 shows up in the message as "Magi: 300/48000".
		setScore(player, MAGI, 300);
		assertSame(gun, toggle(blade).func_77973_b());
		assertEquals(Arrays.asList("/playsound block.iron_door.open player @s", "/playsound block.piston.extend player @s"), commands());
		// The second sent command runs as the player, so its @s target is the player.
		assertSame(player, server.func_195571_aL().sent.get(1).source.func_197022_f());
		assertEquals(Collections.singletonList("Magi: 300/48000"), player.messages);
		// gun2 sits at index 1 of charm_gun, and index 1 of charm_blade_axe is blade2.
		assertSame(blade2, toggle(gun2).func_77973_b());
		// a blade with no gun at its position stays, but the toggle still sounds and tells the magi
		assertSame(lone, toggle(lone).func_77973_b());
		// Three toggles with two sounds each make 6 commands, and each toggle adds one message.
		assertEquals(6, commands().size());
		assertEquals(3, player.messages.size());
	}

	@Test
	void toggleCharmModeIgnoresAnItemInNeitherTag() {
		// An item in neither tag gets no sound and no message.
		assertSame(AwakeningCoreItem.block, toggle(AwakeningCoreItem.block).func_77973_b());
		assertEquals(Collections.emptyList(), commands());
		assertEquals(Collections.emptyList(), player.messages);
	}

	private ServerPlayerEntity lily(String name, String skill, int magi, int cool, GameType mode) {
		ServerPlayerEntity lily = server.joinPlayer(name);
		lily.field_71134_c.func_73076_a(mode);
		// A null skill grants no selection advancement.
		if (skill != null)
			grant(lily, "select_" + skill);
		setScore(lily, MAGI, magi);
		setScore(lily, COOL, cool);
		// The cool time effect is given before activation, so each test can see whether activation
		// removes it.
		lily.func_195064_c(new EffectInstance(RareSkillCoolTimePotionEffect.potion, 100, 0));
		ActivateRareSkillPlayerProcedure.executeProcedure(deps("entity", lily));
		return lily;
	}

	private void assertScores(ServerPlayerEntity lily, int magi, int cool, int remain) {
		// The player's name is the failure message, so a failure names the skill or case.
		assertEquals(Arrays.asList(magi, cool, remain), Arrays.asList(score(lily, MAGI), score(lily, COOL), score(lily, REMAIN)), lily.func_195047_I_());
	}

	@Test
	void activateRareSkillStartsTheSelectedSkillAndPaysMagi() {
		for (String skill : SKILLS) {
			ServerPlayerEntity lily = lily(skill, skill, 12000, 0, GameType.SURVIVAL);
			// 12000 magi pays exactly the 12000 cost down to 0. Cool time is set to 6000 and
			// remaining time to 1200, and the cool time effect is removed.
			assertScores(lily, 0, 6000, 1200);
			assertEquals(Collections.singletonList("Magi: 0/48000"), lily.messages);
			assertFalse(lily.func_70644_a(RareSkillCoolTimePotionEffect.potion), skill);
		}
	}

	@Test
	void activateRareSkillRefusesDuringCoolTimeOrWithTooLittleMagi() {
		ServerPlayerEntity cooling = lily("cooling", "regista", 12000, 1234, GameType.SURVIVAL);
		assertScores(cooling, 12000, 1234, 0);
		// The remaining cool time is shown in seconds: 1234 / 20 = 61.7. Scores and the effect
		// stay as they were.
		assertEquals(Collections.singletonList("Rare skill CT: 61.7 s"), cooling.messages);
		assertTrue(cooling.func_70644_a(RareSkillCoolTimePotionEffect.potion));
		ServerPlayerEntity poor = lily("poor", "regista", 11999, 0, GameType.SURVIVAL);
		assertScores(poor, 11999, 0, 0);
		// One magi short of the 12000 cost is refused, with the cost printed as a decimal.
		assertEquals(Collections.singletonList("Need 12000.0 Magi"), poor.messages);
		assertTrue(poor.func_70644_a(RareSkillCoolTimePotionEffect.potion));
	}

	@Test
	void activateRareSkillForCreativeSpectatorAndNoSelectedSkill() {
		// Creative mode ignores the running cool time of 1234 and still pays: 12500 − 12000 = 500.
		assertScores(lily("creative", "regista", 12500, 1234, GameType.CREATIVE), 500, 6000, 1200);
		ServerPlayerEntity spectator = lily("spectator", "regista", 12000, 0, GameType.SPECTATOR);
		// Spectator mode does nothing, sends no message and keeps the effect.
		assertScores(spectator, 12000, 0, 0);
		assertEquals(Collections.emptyList(), spectator.messages);
		assertTrue(spectator.func_70644_a(RareSkillCoolTimePotionEffect.potion));

		// with no skill selected nothing starts and nothing is paid, yet the cool time effect is cleared
		ServerPlayerEntity none = lily("none", null, 12000, 0, GameType.SURVIVAL);
		assertScores(none, 12000, 0, 0);
		assertEquals(Collections.emptyList(), none.messages);
		assertFalse(none.func_70644_a(RareSkillCoolTimePotionEffect.potion));
	}

	@Test
	void theTwelveAdvancementsHaveOneCriterionGrantedOnlyByCode() throws Exception {
		tick(1);
		for (String skill : SKILLS)
			for (String name : Arrays.asList("get_" + skill, "select_" + skill)) {
				// The minecraft:impossible trigger never fires by itself, so each of the twelve
				// advancements is reached only when code grants it. None of them is held by the
				// fresh player.
				assertEquals(1, advancement(name).criteria().size(), name);
				assertFalse(has(player, name), name);
				try (InputStreamReader json = new InputStreamReader(getClass().getResourceAsStream("/data/assaultlilymod/advancements/" + name + ".json"), StandardCharsets.UTF_8)) {
					JsonObject criteria = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("criteria");
					assertEquals("minecraft:impossible", criteria.entrySet().iterator().next().getValue().getAsJsonObject().get("trigger").getAsString(), name);
				}
			}
	}
}
