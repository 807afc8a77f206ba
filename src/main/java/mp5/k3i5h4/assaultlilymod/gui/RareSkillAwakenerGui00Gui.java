/*
 * Defines page 00 of the rare skill awakener GUI: a container with one private slot above the
 * player's 27 main and 9 hotbar slots, its client screen and a button message. Button 0 runs
 * GetASkillAwakener00Procedure for the pressing player, and button 1 opens page 01 at the same
 * position. Opening page 01 closes this container, so its slot is emptied back to the player
 * first.
 */
package mp5.k3i5h4.assaultlilymod.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.GetASkillAwakener00Procedure;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

@AssaultlilymodModElements.ModElement.Tag
public class RareSkillAwakenerGui00Gui extends AssaultlilymodModElements.ModElement {
	public static HashMap guistate = new HashMap();
	public static ContainerType<GuiContainerMod> containerType = null;

	public RareSkillAwakenerGui00Gui(AssaultlilymodModElements instance) {
		super(instance, 210);
		elements.addNetworkMessage(ButtonPressedMessage.class, GuiPage.ButtonMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
	}

	@Override
	public void initElements() {
		elements.containers.add(() -> containerType.setRegistryName("rare_skill_awakener_gui_00"));
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, RareSkillAwakenerGui00GuiWindow::new);
	}

	public static class GuiContainerMod extends GuiPage.PageContainer implements Supplier<Map<Integer, Slot>> {
		/**
		 * Created per container and not stored in the block, so an item left in it lasts only
		 * while this page is open.
		 */
		private final IInventory internal = new Inventory(1);
		private final Map<Integer, Slot> customSlots = new HashMap<>();

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
			// Slot 0 is added first at pixel 152,31 and kept in customSlots, which get() exposes
			// under key 0.
			this.customSlots.put(0, this.func_75146_a(new Slot(internal, 0, 152, 31)));
			// Index sj + (si + 1) * 9 skips hotbar slots 0-8, so the rows hold 9-17, 18-26 and
			// 27-35; for example, si 1 and sj 4 give index 22 at 112,168.
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 40 + sj * 18, 150 + si * 18));
			// Hotbar slots 0-8 sit at y 212, below the last main row at y 186.
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 40 + si * 18, 212));
		}

		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		// the Awakening Core left in the slot goes back to the player
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			// The client copy gives nothing back, so the item is not handed out twice.
			if (playerIn instanceof ServerPlayerEntity)
				this.func_193327_a(playerIn, playerIn.field_70170_p, internal);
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
			message.handle(contextSupplier, RareSkillAwakenerGui00Gui::handleButtonAction);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Ids other than 0 and 1 do nothing.
		if (buttonID == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			GetASkillAwakener00Procedure.executeProcedure($_dependencies);
		}
		if (buttonID == 1) {
			GuiPage.open(entity, x, y, z, RareSkillAwakenerGui01Gui.containerType, "RareSkillAwakenerGui01");
		}
	}
}
