/*
 * Drives the machines' pages the way a player would. Each test opens a page at 3 64 -7 through
 * GuiPage.open, finds a button on the client's current screen by its label and presses it. It then
 * checks the container open on the server player, the one on the client player, and the screen
 * class. One page string names everything: the registry gives its container type and camel gives
 * its class name. The awakener tests put an awakening core into slot 0 of the open container, set
 * the player's experience, and read which get_ and select_ advancements the player ends up with.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import mp5.k3i5h4.assaultlilymod.gui.GuiPage;
import mp5.k3i5h4.assaultlilymod.item.AwakeningCoreItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The machines' GUI pages: their windows, the buttons between pages, and the rare skill awakener's pages. */
public class GuiTest extends GameTestBase {
	/**
	 * Page name prefixes for the manufacturing machine, the modding machine and the rare skill
	 * awakener, completed by a suffix such as 00 or list_01.
	 */
	private static final String M = "charm_manufacturing_machine_gui_", D = "charm_modding_machine_gui_", A = "rare_skill_awakener_gui_";
	/**
	 * Kept in the order of the awakener's numbered buttons: button n selects SKILLS.get(n - 1).
	 */
	private static final List<String> SKILLS = Arrays.asList("regista", "charisma", "heliosphere", "lunatic_trancer", "phantasm", "reason_of_the_world");
	private final Minecraft mc = Minecraft.func_71410_x();

	private static ContainerType<?> type(String page) {
		return ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("assaultlilymod", page));
	}

	/** The class name of a page: CharmModdingMachineGuiList00 for charm_modding_machine_gui_list_00. */
	private static String camel(String page) {
		// Example: charm_manufacturing_machine_gui_other_01 gives
		// CharmManufacturingMachineGuiOther01. A word starting with a digit stays as it is, and an
		// empty word from a doubled underscore would throw.
		StringBuilder name = new StringBuilder();
		for (String word : page.split("_"))
			name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		return name.toString();
	}

	private void open(String page) {
		GuiPage.open(player, 3, 64, -7, type(page), camel(page));
	}

	private void press(String label) {
		// Only the first widget whose label matches exactly is pressed. A matching widget that is
		// not a Button throws, and no match fails the test, naming the screen.
		for (Widget w : mc.field_71462_r.field_230710_m_)
			if (w.func_230458_i_().func_150261_e().equals(label)) {
				((Button) w).func_230930_b_();
				return;
			}
		fail("no button " + label + " on " + mc.field_71462_r.getClass().getSimpleName());
	}

	private static String pos(Container container) {
		GuiPage.PageContainer page = (GuiPage.PageContainer) container;
		return page.x + " " + page.y + " " + page.z;
	}

	@SuppressWarnings("unchecked")
	private Slot coreSlot() {
		// Slot 0 of the open page's slot map is the core slot. The cast holds only while an
		// awakener page is open.
		return ((Supplier<Map<Integer, Slot>>) player.field_71070_bA).get().get(0);
	}

	private void putCore() {
		coreSlot().func_75215_d(new ItemStack(AwakeningCoreItem.block));
	}

	/** The rare skills for which the player has prefix + skill, in the buttons' order. */
	private List<String> skills(String prefix) {
		List<String> found = new ArrayList<>();
		for (String skill : SKILLS)
			if (has(player, prefix + skill))
				found.add(skill);
		return found;
	}

	@Test
	void eachPageShowsItsWindowWithBackgroundIconsAndLabels() {
		// Each of the eleven pages must open with its own container type and its ...GuiWindow
		// screen. It must bind and blit its background at 93, 0 with size 240 by 240, and draw at
		// least one text other than its own class name.
		for (String page : new String[]{M + "00", M + "01", M + "02", M + "03", M + "other_01", D + "00", D + "01", D + "list_00", D + "list_01", A + "00", A + "01"}) {
			open(page);
			assertSame(type(page), player.field_71070_bA.func_216957_a(), page);
			assertEquals("mp5.k3i5h4.assaultlilymod.gui." + camel(page) + "GuiWindow", mc.field_71462_r.getClass().getName());
			// The draw log is cleared so that only this page's render is checked.
			mc.drawn.clear();
			mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
			String background = "assaultlilymod:textures/screens/" + page + ".png";
			assertTrue(mc.drawn.contains("texture " + background), page);
			assertTrue(mc.drawn.contains("blit " + background + " 93 0 240 240"), page + ": " + mc.drawn);
			assertTrue(mc.drawn.stream().anyMatch(d -> d.startsWith("text ") && !d.startsWith("text " + camel(page) + " ")), page + " draws no label");
		}
	}

	@Test
	void arrowListAndBackButtonsOpenTheNeighbourPageAtTheSamePosition() {
		// Each row is the starting page, the button label, and the page expected after the press.
		// The manufacturing pages chain by arrows, and the modding pages also reach their item
		// lists and come back by Back.
		String[][] moves = {{M + "00", ">", M + "01"}, {M + "01", "<", M + "00"}, {M + "01", ">", M + "02"}, {M + "02", "<", M + "01"},
				{M + "02", ">", M + "03"}, {M + "03", "<", M + "02"}, {M + "03", ">", M + "other_01"}, {M + "other_01", "<", M + "03"},
				{D + "00", ">", D + "01"}, {D + "01", "<", D + "00"}, {D + "00", "List of required items and XP", D + "list_00"},
				{D + "list_00", "Back", D + "00"}, {D + "01", "List of required items", D + "list_01"}, {D + "list_01", "Back", D + "01"},
				{A + "00", ">", A + "01"}, {A + "01", "<", A + "00"}};
		for (String[] move : moves) {
			open(move[0]);
			press(move[1]);
			String what = move[0] + " " + move[1];
			// Both the server player's and the client player's containers must switch to the new
			// page and keep the opening position, so a page change that lost the coordinates fails
			// here.
			assertSame(type(move[2]), player.field_71070_bA.func_216957_a(), what);
			assertEquals("3 64 -7", pos(player.field_71070_bA), what);
			assertEquals(camel(move[2]) + "GuiWindow", mc.field_71462_r.getClass().getSimpleName(), what);
			assertSame(type(move[2]), mc.field_71439_g.field_71070_bA.func_216957_a(), what);
			assertEquals("3 64 -7", pos(mc.field_71439_g.field_71070_bA), what);
		}
	}

	@Test
	void charmNumberBoostAndReinforceButtonsDoNothing() {
		// Each row lists every label pressed on that page. Each press must leave the very same
		// screen and container objects, and at the end no command and no chat message may have
		// been sent.
		String[][] pages = {{M + "00", "1 2 3 4 5 6 7 8 9 0"}, {M + "01", "1 2 3 4 5"}, {M + "02", "1 2 3 4 5"}, {M + "03", "1 2 3 4 5 6 7 8 9"},
				{M + "other_01", "1 2"}, {D + "00", "Boost"}, {D + "01", "Reinforce"}};
		for (String[] page : pages) {
			open(page[0]);
			Screen screen = mc.field_71462_r;
			Container container = player.field_71070_bA;
			for (String label : page[1].split(" ")) {
				press(label);
				assertSame(screen, mc.field_71462_r, page[0] + " " + label);
				assertSame(container, player.field_71070_bA, page[0] + " " + label);
			}
		}
		assertEquals(Collections.emptyList(), commands());
		assertEquals(Collections.emptyList(), player.messages);
	}

	@Test
	void awakenTakesTheCoreAndThirtyLevelsForOneSelectedRareSkill() {
		// 1395 experience points is exactly level 30, the price of Awaken. Awakening must leave
		// both the level and the points at 0.
		player.func_195068_e(1395);
		open(A + "00");
		putCore();
		press("Awaken");
		List<String> awakened = skills("get_");
		// Exactly one rare skill is awakened, and it is also the selected one.
		assertEquals(1, awakened.size());
		assertEquals(awakened, skills("select_"));
		assertEquals(0, player.field_71068_ca);
		assertEquals(0, player.field_71067_cb);
		assertTrue(coreSlot().func_75211_c().func_190926_b());
	}

	@Test
	void awakenNeedsACoreAndLevelThirtyUnlessCreative() {
		// One point short of level 30, so Awaken must keep the core, add no skill and leave the
		// 1394 points.
		player.func_195068_e(1394);
		open(A + "00");
		putCore();
		press("Awaken");
		assertEquals(0, skills("get_").size(), "level 29");
		assertEquals(1394, player.field_71067_cb);
		assertEquals(1, coreSlot().func_75211_c().func_190916_E());

		// With this flag set, Awaken takes the core but not the experience.
		player.field_71075_bZ.field_75098_d = true;
		press("Awaken");
		assertEquals(1, skills("get_").size(), "creative at level 29");
		assertEquals(1394, player.field_71067_cb);
		assertTrue(coreSlot().func_75211_c().func_190926_b());

		// The slot is now empty, so a third press awakens nothing more.
		press("Awaken");
		assertEquals(1, skills("get_").size(), "no core");
	}

	@Test
	void coreLeftInTheAwakenerGoesBackToThePlayerOnClose() {
		open(A + "00");
		putCore();
		// Closing through the client player must hand the core back. The second round closes with
		// key 256, the escape key, and also checks that the player is back on its own container.
		mc.field_71439_g.func_71053_j();
		assertNull(mc.field_71462_r);
		assertEquals(1, cores());

		open(A + "00");
		putCore();
		assertTrue(mc.field_71462_r.func_231046_a_(256, 0, 0));
		assertNull(mc.field_71462_r);
		assertSame(player.field_71069_bz, player.field_71070_bA);
		assertEquals(2, cores());
	}

	/**
	 * Counts awakening cores across the player's main inventory. The second close finds 2 because
	 * the first returned core is still there.
	 */
	private int cores() {
		int count = 0;
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			if (stack.func_77973_b() == AwakeningCoreItem.block)
				count += stack.func_190916_E();
		return count;
	}

	@Test
	void selectMovesTheSelectionToAnAwakenedRareSkillOnly() {
		// The flag lets each Awaken succeed without experience. A fresh core is put in before the
		// second press because the first one was used.
		player.field_71075_bZ.field_75098_d = true;
		open(A + "00");
		putCore();
		press("Awaken");
		List<String> first = skills("get_");
		putCore();
		press("Awaken");
		List<String> awakened = skills("get_");
		assertEquals(2, awakened.size());
		assertEquals(first, skills("select_"), "the second awakening selects nothing");

		// Page 01 holds the numbered buttons. A button for a skill not yet awakened must leave the
		// first selection in place.
		press(">");
		for (String skill : SKILLS)
			if (!awakened.contains(skill)) {
				press(String.valueOf(SKILLS.indexOf(skill) + 1));
				assertEquals(first, skills("select_"), skill + " is not awakened");
			}
		// Picks whichever of the two awakened skills is not the first one.
		String second = awakened.get(awakened.get(0).equals(first.get(0)) ? 1 : 0);
		press(String.valueOf(SKILLS.indexOf(second) + 1));
		assertEquals(Collections.singletonList(second), skills("select_"));

		// Once all six are awakened, each button must select only its own skill, replacing the
		// previous selection.
		for (String skill : SKILLS)
			grant(player, "get_" + skill);
		for (int button = 1; button <= 6; button++) {
			press(String.valueOf(button));
			assertEquals(Collections.singletonList(SKILLS.get(button - 1)), skills("select_"));
		}
	}
}
