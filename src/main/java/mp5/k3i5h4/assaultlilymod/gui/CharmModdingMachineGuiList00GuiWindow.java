/*
 * Client-only container screen, 240 by 240 pixels, that shows a fixed table of levels, item icons
 * with counts, and XP amounts over a centred background, plus a single Back button. Rows sit at y
 * offsets 35, 62, 89, 116, 143 and 170, 27 pixels apart. Each row has a level range at x 11, up to
 * three icons at x 92, 128 and 164, a count label 18 pixels right of each icon, and an XP label at
 * x 200. All values are literals in func_230450_a_ and func_230451_b_, so a row is changed by
 * editing both methods at the same offsets. The Back button sends index 0 with the stored position
 * to the server and also calls CharmModdingMachineGuiList00Gui.handleButtonAction locally.
 */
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
public class CharmModdingMachineGuiList00GuiWindow extends ContainerScreen<CharmModdingMachineGuiList00Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Shares the map object held by CharmModdingMachineGuiList00Gui.guistate; the assignment
	 * copies only the reference.
	 */
	private final static HashMap guistate = CharmModdingMachineGuiList00Gui.guistate;

	public CharmModdingMachineGuiList00GuiWindow(CharmModdingMachineGuiList00Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are 240; the background draw centres on them and draws at that size.
		this.field_146999_f = 240;
		this.field_147000_g = 240;
	}

	private static final ResourceLocation texture = new ResourceLocation("assaultlilymod:textures/screens/charm_modding_machine_gui_list_00.png");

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
		// Centring by integer halving: if field_230709_l_ is 300, l = (300 - 240) / 2 = 30.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// Each icon binds its texture again just before its 16 by 16 draw, because only the last
		// bound texture is used; dropping a bind would draw that icon with the previous image.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/charm_booster_1_inventory.png"));
		// Icons are placed from field_147003_i and field_147009_r, while the background uses k and
		// l computed above, so the two line up only when those origins agree.
		this.func_238463_a_(ms, this.field_147003_i + 92, this.field_147009_r + 35, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/charm_booster_1_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 92, this.field_147009_r + 62, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/charm_booster_1_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 92, this.field_147009_r + 89, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/charm_booster_2_inventory.png"));
		// Second-column icons sit at x 128, 36 pixels right of the first column at 92, and the
		// third column at 164 keeps the same spacing.
		this.func_238463_a_(ms, this.field_147003_i + 128, this.field_147009_r + 89, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/charm_booster_1_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 92, this.field_147009_r + 116, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/charm_booster_2_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 128, this.field_147009_r + 116, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/charm_booster_1_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 92, this.field_147009_r + 143, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/charm_booster_2_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 128, this.field_147009_r + 143, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/charm_booster_3_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 164, this.field_147009_r + 143, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/charm_booster_1_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 92, this.field_147009_r + 170, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/charm_booster_2_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 128, this.field_147009_r + 170, 0, 0, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("assaultlilymod:textures/screens/charm_booster_3_inventory.png"));
		this.func_238463_a_(ms, this.field_147003_i + 164, this.field_147009_r + 170, 0, 0, 16, 16, 16, 16);
		// Blending was enabled before the background and stays on for every icon; it is turned off
		// only after the last draw.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
		// Each count label sits 18 pixels right of its icon and on the same y: the icon at x 92, y
		// 35 gets its label at 110, 35, and the icons at 128 and 164 get labels at 146 and 182.
		this.field_230712_o_.func_238421_b_(ms, "*4", 110F, 35F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "*8", 110F, 62F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "*4", 110F, 89F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "*4", 146F, 89F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "*4", 110F, 116F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "*8", 146F, 116F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "*4", 110F, 143F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "*4", 146F, 143F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "*1", 182F, 143F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "*4", 110F, 170F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "*4", 146F, 170F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "*2", 182F, 170F, -12829636);
		// XP labels form a fixed column at x 200, one per row, rising by 5 from 15 at y 35 to 40
		// at y 170.
		this.field_230712_o_.func_238421_b_(ms, "15XP", 200F, 35F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "20XP", 200F, 62F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "25XP", 200F, 89F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "30XP", 200F, 116F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "35XP", 200F, 143F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "40XP", 200F, 170F, -12829636);
		// Level ranges at x 11 share their y with the row they name, and each range starts where
		// the previous one ends, from 0-1-2 up to 12-13-14-15.
		this.field_230712_o_.func_238421_b_(ms, "0-1-2", 11F, 35F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "2-3-4-5", 11F, 62F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "5-6-7", 11F, 89F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "7-8-9-10", 11F, 116F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "10-11-12", 11F, 143F, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "12-13-14-15", 11F, 170F, -12829636);
		// The header sits at y 22, 13 pixels above the first row.
		this.field_230712_o_.func_238421_b_(ms, "Lv", 11F, 22F, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passing false here undoes the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Back is centred on the 240-pixel width: 101 + 36 / 2 = 119, about half of 240.
		this.func_230480_a_(new Button(this.field_147003_i + 101, this.field_147009_r + 206, 36, 20, new StringTextComponent("Back"), e -> {
			AssaultlilymodMod.PACKET_HANDLER.sendToServer(new CharmModdingMachineGuiList00Gui.ButtonPressedMessage(0, x, y, z));
			// Index 0 is sent to the server and handled locally with the same position and player.
			CharmModdingMachineGuiList00Gui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
