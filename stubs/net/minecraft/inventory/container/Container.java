// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.world.World;

public abstract class Container {
	private final ContainerType<?> containerType;
	public final int field_75152_c;
	public final List<Slot> field_75151_b = new ArrayList<>();

	protected Container(ContainerType<?> type, int id) {
		this.containerType = type;
		this.field_75152_c = id;
	}

	public ContainerType<?> func_216957_a() {
		return containerType;
	}

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public void func_75134_a(PlayerEntity player) {
	}

	public void func_75142_b() {
	}

	/** Hands what the inventory holds back to the player. */
	protected void func_193327_a(PlayerEntity player, World world, IInventory inventory) {
		for (int i = 0; i < inventory.func_70302_i_(); ++i)
			player.field_71071_by.func_191975_a(world, inventory.func_70304_b(i));
	}
}
