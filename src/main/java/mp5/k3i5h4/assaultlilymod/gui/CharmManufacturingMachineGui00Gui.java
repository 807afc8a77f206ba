/*
 * Defines page 00 of the charm manufacturing machine GUI: a slotless container type, its client
 * screen and a button message. A press travels from the client as a ButtonPressedMessage.
 * GuiPage.ButtonMessage.handle queues it on the server thread, and handleButtonAction then acts on
 * it.
 */
package mp5.k3i5h4.assaultlilymod.gui;

import java.util.HashMap;
import java.util.function.Supplier;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

@AssaultlilymodModElements.ModElement.Tag
public class CharmManufacturingMachineGui00Gui extends AssaultlilymodModElements.ModElement {
	public static HashMap guistate = new HashMap();
	public static ContainerType<GuiContainerMod> containerType = null;

	public CharmManufacturingMachineGui00Gui(AssaultlilymodModElements instance) {
		super(instance, 201);
		// Encoding uses the shared GuiPage.ButtonMessage.buffer and decoding uses this subclass's
		// constructor, so both write and read the same four ints.
		elements.addNetworkMessage(ButtonPressedMessage.class, GuiPage.ButtonMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		// The container type is made in the constructor, so the static field is set before
		// initElements registers it. The opening packet's extra data reaches GuiContainerMod,
		// which reads the block position from it.
		containerType = IForgeContainerType.create(GuiContainerMod::new);
	}

	@Override
	public void initElements() {
		elements.containers.add(() -> containerType.setRegistryName("charm_manufacturing_machine_gui_00"));
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, CharmManufacturingMachineGui00GuiWindow::new);
	}

	public static class GuiContainerMod extends GuiPage.PageContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends GuiPage.ButtonMessage {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			message.handle(contextSupplier, CharmManufacturingMachineGui00Gui::handleButtonAction);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Only button 10 does anything: it opens page 01 at the same position, so the next page
		// still points at this machine.
		if (buttonID == 10) {
			GuiPage.open(entity, x, y, z, CharmManufacturingMachineGui01Gui.containerType, "CharmManufacturingMachineGui01");
		}
	}
}
