// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	public Container field_71070_bA = field_71069_bz;
	public int field_71068_ca;
	public int field_71067_cb;
	public float field_71106_cc;
	private final GameProfile gameProfile;
	/** What the player was told: chat and action bar messages, in order (the stand-in's record). */
	public final List<String> messages = new ArrayList<>();
	/** What the player dropped (the stand-in's record). */
	public final List<ItemStack> dropped = new ArrayList<>();

	public PlayerEntity(World world, GameProfile profile) {
		super(EntityType.field_200729_aH, world);
		this.gameProfile = profile;
		func_184221_a(profile.getId());
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	@Override
	public String func_195047_I_() {
		return gameProfile.getName();
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(message.func_150261_e());
	}

	/**
	 * The stack is only recorded here; the game spawns it as an item entity and returns that.
	 */
	public void func_71019_a(ItemStack stack, boolean traceItem) {
		dropped.add(stack);
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Right-clicks an entity. */
	public ActionResultType func_190775_a(Entity entity, Hand hand) {
		// Only the entity's own handler runs here; the game also posts Forge's entity-interact
		// event and tries the held item on the entity.
		return entity.func_184230_a(this, hand);
	}

	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}

	/** Points for the next level, as the game counts them. */
	public int func_71050_bK() {
		if (field_71068_ca >= 30)
			return 112 + (field_71068_ca - 30) * 9;
		return field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2;
	}

	public void func_82242_a(int levels) {
		field_71068_ca += levels;
		if (field_71068_ca < 0) {
			field_71068_ca = 0;
			field_71106_cc = 0;
			field_71067_cb = 0;
		}
	}

	public void func_195068_e(int points) {
		// Unlike the game, the player's score is not raised by the points here.
		field_71106_cc += (float) points / func_71050_bK();
		field_71067_cb = Math.max(0, Math.min(field_71067_cb + points, Integer.MAX_VALUE));
		while (field_71106_cc < 0) {
			float f = field_71106_cc * func_71050_bK();
			if (field_71068_ca > 0) {
				func_82242_a(-1);
				field_71106_cc = 1 + f / func_71050_bK();
			} else {
				func_82242_a(-1);
				field_71106_cc = 0;
			}
		}
		while (field_71106_cc >= 1) {
			field_71106_cc = (field_71106_cc - 1) * func_71050_bK();
			func_82242_a(1);
			field_71106_cc /= func_71050_bK();
		}
	}
}
