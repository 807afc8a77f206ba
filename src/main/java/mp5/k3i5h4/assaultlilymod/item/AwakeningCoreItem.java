/*
 * Registers awakening_core as a plain item in the mod's custom tab that stacks to 64 and has no
 * behaviour of its own; the static field block holds it once the supplier runs.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;

import net.minecraft.item.Item;

@AssaultlilymodModElements.ModElement.Tag
public class AwakeningCoreItem extends AssaultlilymodModElements.ModElement {
	public static Item block;

	public AwakeningCoreItem(AssaultlilymodModElements instance) {
		super(instance, 102);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new Item(new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab).func_200917_a(64))
				.setRegistryName("awakening_core"));
	}
}
