// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null);
	private final Item item;
	private int count;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		func_190920_e(count - amount);
	}

	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, func_190916_E());
		ItemStack split = func_77946_l();
		split.func_190920_e(taken);
		func_190918_g(taken);
		return split;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}

	public CompoundNBT func_77978_p() {
		return tag;
	}

	/**
	 * The game also re-applies item damage from the new tag on damageable items; this stub only
	 * stores the tag.
	 */
	public void func_77982_d(CompoundNBT tag) {
		this.tag = tag;
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + (func_190926_b() ? "air" : item.getRegistryName());
	}
}
