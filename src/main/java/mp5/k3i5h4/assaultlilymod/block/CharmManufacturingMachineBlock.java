/*
 * Registers the charm manufacturing machine as a MachineBlock that opens GUI page 00 on
 * right-click, plus a block item shown in the mod's custom tab.
 */
package mp5.k3i5h4.assaultlilymod.block;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.gui.CharmManufacturingMachineGui00Gui;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

@AssaultlilymodModElements.ModElement.Tag
public class CharmManufacturingMachineBlock extends AssaultlilymodModElements.ModElement {
	public static Block block;

	public CharmManufacturingMachineBlock(AssaultlilymodModElements instance) {
		super(instance, 128);
	}

	@Override
	public void initElements() {
		// The supplier reads the GUI's container type only when it runs, so that GUI element's
		// constructor, which creates the type, must have run by then.
		elements.blocks.add(() -> block = new MachineBlock("charm_manufacturing_machine", CharmManufacturingMachineGui00Gui.containerType, "CharmManufacturingMachineGui00"));
		// Runs after the block supplier and reads the static block it assigned; if it ran first,
		// block would still be null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
