package mp5.k3i5h4.assaultlilymod.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RareSkillAwakenerGui01GuiWindow extends ContainerScreen<RareSkillAwakenerGui01Gui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container. Every button message and local action reuses these values
	 * unchanged.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = RareSkillAwakenerGui01Gui.guistate;

	public RareSkillAwakenerGui01GuiWindow(RareSkillAwakenerGui01Gui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are set in the constructor, before init runs, so the centring below and the
		// button layout work from 240 by 240.
		this.field_146999_f = 240;
		this.field_147000_g = 240;
	}

	private static final ResourceLocation texture = new ResourceLocation("assaultlilymod:textures/screens/rare_skill_awakener_gui_01.png");

	/**
	 * Order matters here. The screen background is drawn first, then the parent's rendering, and
	 * hover tooltips last, so each layer stays above the one before it.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel. With a 427 wide screen, k = (427 - 240) / 2 = 93 after integer
		// division. l is computed the same way from the height.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The texture size is given equal to the drawn size, so the whole image maps one to one
		// onto the panel.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// Each icon is bound and drawn as a full 16 by 16 image. The icons sit in two columns at
		// panel x 47 and 137 and in rows at y 35, 58 and 80, matching the button and label rows
		// set up in init.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_regista_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 35, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_charisma_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 35, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_heliosphere_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 58, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_lunatic_trancer_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 58, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_phantasm_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 47, this.field_147009_r + 80, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/icon_reason_of_the_world_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 80, 0, 0, 16, 16, 16, 16);

		// Blending was enabled only for these draws and is switched off so later rendering does
		// not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and returns true, so the parent does
		// not handle it again. Other keys fall through to the parent.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Coordinates are relative to the panel. Each label starts 18 right of its icon, leaving 2
		// pixels of gap after the 16 wide icon: 47 + 16 = 63, label at 65; 137 + 16 = 153, label
		// at 155.
		this.field_230712_o_.func_238421_b_(ms, "Select a Rare Skill", 74, 13, -13421773);
		this.field_230712_o_.func_238421_b_(ms, "Regista", 65, 35, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Charisma", 155, 35, -12829636);
		// Long names are split over two lines drawn 9 pixels apart, at 58 and 67, or 80 and 89.
		this.field_230712_o_.func_238421_b_(ms, "Helio-", 65, 58, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "sphere", 65, 67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Lunatic", 155, 58, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Trancer", 155, 67, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Phantasm", 65, 80, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Reason of", 155, 80, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "the World", 155, 89, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(net.minecraft.client.Minecraft minecraft, int width, int height) {
		// The parent init runs first so the panel offsets used to place every button are already
		// set.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		// Index 0 is the "<" button in the bottom-left corner. Its index is all that separates its
		// message and local action from the numbered buttons.
		this.func_230480_a_(new Button(this.field_147003_i + 11, this.field_147009_r + 139, 13, 20, new StringTextComponent("<"), e -> {
			AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(0, x, y, z));
			RareSkillAwakenerGui01Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Buttons 1 to 6 carry indices equal to their labels. Each sits in a column at panel x 29
		// or 119 and is 14 wide, so it ends 4 pixels before the icon at 47 or 137. The rows are at
		// y 35, 58 and 80. Example: button "4" is at (119, 58), beside the icon at (137, 58) and
		// the label at (155, 58).
		this.func_230480_a_(new Button(this.field_147003_i + 29, this.field_147009_r + 35, 14, 20, new StringTextComponent("1"), e -> {
			AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(1, x, y, z));
			RareSkillAwakenerGui01Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 119, this.field_147009_r + 35, 14, 20, new StringTextComponent("2"), e -> {
			AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(2, x, y, z));
			RareSkillAwakenerGui01Gui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 29, this.field_147009_r + 58, 14, 20, new StringTextComponent("3"), e -> {
			AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(3, x, y, z));
			RareSkillAwakenerGui01Gui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 119, this.field_147009_r + 58, 14, 20, new StringTextComponent("4"), e -> {
			AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(4, x, y, z));
			RareSkillAwakenerGui01Gui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 29, this.field_147009_r + 80, 14, 20, new StringTextComponent("5"), e -> {
			AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(5, x, y, z));
			RareSkillAwakenerGui01Gui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 119, this.field_147009_r + 80, 14, 20, new StringTextComponent("6"), e -> {
			AssaultlilymodMod.PACKET_HANDLER.sendToServer(new RareSkillAwakenerGui01Gui.ButtonPressedMessage(6, x, y, z));
			RareSkillAwakenerGui01Gui.handleButtonAction(entity, 6, x, y, z);
		}));
	}
}
