// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
	private final NonNullList<ItemStack> items;

	public Inventory(int size) {
		items = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		return items.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return items.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = items.get(index);
		return stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return items.set(index, ItemStack.field_190927_a);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		items.set(index, stack);
	}

	/**
	 * Empty here; the game's version tells the inventory's listeners of the change.
	 */
	@Override
	public void func_70296_d() {
	}
}
