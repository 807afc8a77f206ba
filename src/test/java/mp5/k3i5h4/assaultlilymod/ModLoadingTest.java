/*
 * Checks what loading the mod registered. It reads the class files of each source folder, loads
 * the classes tagged as mod elements, and requires each registry to hold the same object as the
 * class's static field, under a name derived from the class name. The counted checks are then
 * compared with the registry's own entries in the mod namespace, so an unexpected extra
 * registration fails as surely as a missing one. Two further tests check the button message
 * registry, and check that one world tick reaches the player tick handler.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.block.CharmManufacturingMachineBlock;
import mp5.k3i5h4.assaultlilymod.block.CharmModdingMachineBlock;
import mp5.k3i5h4.assaultlilymod.block.RareSkillAwakenerBlock;
import mp5.k3i5h4.assaultlilymod.item.IconRiriFaceItem;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;
import mp5.k3i5h4.assaultlilymod.procedures.StringMagiProcedure;

import net.minecraft.item.BlockItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** Forge loads the mod, which finds its elements and registers them, their messages and its player tick. */
public class ModLoadingTest extends GameTestBase {
	/**
	 * Matched by index: armour field i is registered with suffix i, so boots goes under ..._boots.
	 */
	private static final String[] ARMOUR_FIELDS = {"helmet", "body", "legs", "boots"};
	private static final String[] ARMOUR_SUFFIXES = {"_helmet", "_chestplate", "_leggings", "_boots"};

	/** The element classes of one folder of src/main/java: those with @ModElement.Tag. */
	private static Class<?>[] elements(String folder) throws Exception {
		// The path is relative to the working directory, so the test must run from the project
		// root. A missing folder makes listFiles return null and the loop throw.
		File[] files = new File("src/main/java/mp5/k3i5h4/assaultlilymod/" + folder).listFiles((dir, name) -> name.endsWith(".java"));
		List<Class<?>> tagged = new ArrayList<>();
		for (File file : files) {
			// Class.forName also runs each class's static initialisers.
			Class<?> type = Class.forName("mp5.k3i5h4.assaultlilymod." + folder + "." + file.getName().replace(".java", ""));
			if (type.isAnnotationPresent(AssaultlilymodModElements.ModElement.Tag.class))
				tagged.add(type);
		}
		assertFalse(tagged.isEmpty(), folder);
		return tagged.toArray(new Class<?>[0]);
	}

	/** assaultlilymod: and the class name less its suffix, in snake case (KaedeJNouvelEntity: kaede_j_nouvel, ...GuiOther01Gui: ..._gui_other_01). */
	private static ResourceLocation name(Class<?> type, String suffix, String end) {
		// Example: EdelMetalArmorItem with suffix Item and end _boots gives
		// assaultlilymod:edel_metal_armor_boots. An underscore goes before each capital except the
		// first and between a letter and a digit, never between two digits, so 00 stays whole.
		String name = type.getSimpleName().substring(0, type.getSimpleName().length() - suffix.length());
		return new ResourceLocation("assaultlilymod", name.replaceAll("(?<=.)(?=[A-Z])|(?<=[A-Za-z])(?=[0-9])", "_").toLowerCase() + end);
	}

	/** The registry holds, under the element's name, the object its static field holds; returns 1 to count it. */
	private static int check(IForgeRegistry<?> registry, Class<?> type, String suffix, String end, String field) throws Exception {
		Object registered = registry.getValue(name(type, suffix, end));
		assertNotNull(registered, name(type, suffix, end) + " not registered");
		// assertSame demands the very object held in the field, not an equal one.
		assertSame(type.getField(field).get(null), registered, type.getSimpleName() + "." + field);
		return 1;
	}

	/** The mod's own entries: the game's and the tests' (assaultlilymod:test_...) left out. */
	private static long modEntries(IForgeRegistry<?> registry) {
		return registry.getValues().stream().map(entry -> entry.getRegistryName())
				.filter(id -> id.func_110624_b().equals("assaultlilymod") && !id.func_110623_a().startsWith("test_")).count();
	}

	@Test
	void loadingRegistersEveryElementUnderItsName() throws Exception {
		int blocks = 0, tileEntities = 0, items = 0, effects = 0, entities = 0, containers = 0;
		for (Class<?> type : elements("block")) {
			blocks += check(ForgeRegistries.BLOCKS, type, "Block", "", "block");
			// Only blocks that have an entry under their own name in the tile entity registry are
			// checked for a tileEntityType field.
			if (ForgeRegistries.TILE_ENTITIES.containsKey(name(type, "Block", "")))
				tileEntities += check(ForgeRegistries.TILE_ENTITIES, type, "Block", "", "tileEntityType");
		}
		// An armour class stands for four items, one per piece. Every other item class has a
		// single item in its block field.
		for (Class<?> type : elements("item"))
			if (type.getSimpleName().endsWith("ArmorItem"))
				for (int i = 0; i < 4; i++)
					items += check(ForgeRegistries.ITEMS, type, "Item", ARMOUR_SUFFIXES[i], ARMOUR_FIELDS[i]);
			else
				items += check(ForgeRegistries.ITEMS, type, "Item", "", "block");
		// the three machines each have their item, under the block's own name, that places the block
		for (Class<?> type : new Class<?>[] {CharmManufacturingMachineBlock.class, CharmModdingMachineBlock.class, RareSkillAwakenerBlock.class}) {
			BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(name(type, "Block", ""));
			assertSame(type.getField("block").get(null), item.func_179223_d(), type.getSimpleName());
			items++;
		}
		for (Class<?> type : elements("potion"))
			effects += check(ForgeRegistries.POTIONS, type, "PotionEffect", "", "potion");
		for (Class<?> type : elements("entity"))
			entities += check(ForgeRegistries.ENTITIES, type, "Entity", "", "entity");
		for (Class<?> type : elements("gui"))
			containers += check(ForgeRegistries.CONTAINERS, type, "Gui", "", "containerType");
		// nothing else registered, and the spawners carry their tile entity
		assertEquals(blocks, modEntries(ForgeRegistries.BLOCKS));
		assertEquals(2, tileEntities);
		assertEquals(tileEntities, modEntries(ForgeRegistries.TILE_ENTITIES));
		// 24 items in all. The last 3 are the machine block items counted above, which the item
		// folder does not contain.
		assertEquals(5 + 4 * 4 + 3, items);
		assertEquals(items, modEntries(ForgeRegistries.ITEMS));
		assertEquals(effects, modEntries(ForgeRegistries.POTIONS));
		assertEquals(entities, modEntries(ForgeRegistries.ENTITIES));
		assertEquals(containers, modEntries(ForgeRegistries.CONTAINERS));
		// the creative tab shows Riri's face
		assertSame(IconRiriFaceItem.block, AssaultlilyModCustomTabItemGroup.tab.func_78016_d().func_77973_b());
	}

	@Test
	void loadingRegistersEachGuiButtonMessageWithItsOwnId() throws Exception {
		Map<Class<?>, Integer> registered = AssaultlilymodMod.PACKET_HANDLER.registered();
		Class<?>[] guis = elements("gui");
		// Each of the 11 page classes needs its nested ButtonPressedMessage registered. Equal
		// sizes rule out extra messages, and a set of ids as large as the map rules out two
		// messages sharing an id.
		assertEquals(11, guis.length);
		for (Class<?> gui : guis)
			assertTrue(registered.containsKey(Class.forName(gui.getName() + "$ButtonPressedMessage")), gui.getSimpleName());
		assertEquals(guis.length, registered.size());
		assertEquals(guis.length, new HashSet<>(registered.values()).size());
	}

	@Test
	void loadingSubscribesThePlayerTick() {
		// One tick raises the player's magi score from nothing to 1, which only happens if the
		// player tick handler is subscribed.
		tick(1);
		assertEquals(1, score(player, StringMagiProcedure.executeProcedure(Collections.emptyMap())));
	}
}
