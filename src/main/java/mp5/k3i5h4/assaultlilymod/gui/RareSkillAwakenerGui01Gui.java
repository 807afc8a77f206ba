/*
 * Defines page 01 of the rare skill awakener GUI, a slotless page whose button 0 returns to page
 * 00 and whose buttons 1 to 6 pick a rare skill. A pick is stored as advancements. The player must
 * have finished assaultlilymod:get_<skill>; then select_<skill> is fully granted and the other
 * five select_ advancements are revoked, leaving exactly one of the six selected.
 */
package mp5.k3i5h4.assaultlilymod.gui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.function.Supplier;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

@AssaultlilymodModElements.ModElement.Tag
public class RareSkillAwakenerGui01Gui extends AssaultlilymodModElements.ModElement {
	public static HashMap guistate = new HashMap();
	public static ContainerType<GuiContainerMod> containerType = null;

	public RareSkillAwakenerGui01Gui(AssaultlilymodModElements instance) {
		super(instance, 211);
		elements.addNetworkMessage(ButtonPressedMessage.class, GuiPage.ButtonMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
	}

	@Override
	public void initElements() {
		elements.containers.add(() -> containerType.setRegistryName("rare_skill_awakener_gui_01"));
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, RareSkillAwakenerGui01GuiWindow::new);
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
			message.handle(contextSupplier, RareSkillAwakenerGui01Gui::handleButtonAction);
		}
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Buttons 1 to 6 follow the order of RARE_SKILLS, so button 4 picks lunatic_trancer; other
		// ids do nothing.
		if (buttonID == 0) {
			GuiPage.open(entity, x, y, z, RareSkillAwakenerGui00Gui.containerType, "RareSkillAwakenerGui00");
		}
		if (buttonID == 1) {
			selectRareSkill(entity, "regista");
		}
		if (buttonID == 2) {
			selectRareSkill(entity, "charisma");
		}
		if (buttonID == 3) {
			selectRareSkill(entity, "heliosphere");
		}
		if (buttonID == 4) {
			selectRareSkill(entity, "lunatic_trancer");
		}
		if (buttonID == 5) {
			selectRareSkill(entity, "phantasm");
		}
		if (buttonID == 6) {
			selectRareSkill(entity, "reason_of_the_world");
		}
	}

	/**
	 * Only skills listed here get their select_ advancement revoked when another is picked, so a
	 * new skill has to be added here as well as to the buttons.
	 */
	private static final String[] RARE_SKILLS = {"regista", "charisma", "heliosphere", "lunatic_trancer", "phantasm", "reason_of_the_world"};

	// a rare skill the player has awakened to becomes the selected one
	private static void selectRareSkill(PlayerEntity entity, String skill) {
		// Advancement progress is kept on the server, so a client-side player is skipped.
		if (!(entity instanceof ServerPlayerEntity))
			return;
		ServerPlayerEntity player = (ServerPlayerEntity) entity;
		// The id is assaultlilymod:get_ plus the skill name, for example
		// assaultlilymod:get_phantasm.
		Advancement awakened = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_" + skill));
		// An unfinished get_ advancement stops here and leaves the current selection as it was.
		if (!player.func_192039_O().func_192747_a(awakened).func_192105_a())
			return;
		for (String other : RARE_SKILLS) {
			Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:select_" + other));
			AdvancementProgress advancementProgress = player.func_192039_O().func_192747_a(advancement);
			// For the chosen skill this walks its remaining criteria and grants each one; for the
			// others it walks their completed criteria and revokes each one. For example, picking
			// charisma completes select_charisma and clears select_regista and the rest.
			Iterator criteriaIterator = (other.equals(skill) ? advancementProgress.func_192107_d() : advancementProgress.func_192102_e()).iterator();
			while (criteriaIterator.hasNext()) {
				String criteria = (String) criteriaIterator.next();
				if (other.equals(skill))
					player.func_192039_O().func_192750_a(advancement, criteria);
				else
					player.func_192039_O().func_192744_b(advancement, criteria);
			}
		}
	}
}
