/*
 * Builds one creative inventory tab when this element's initElements runs, and stores it in a
 * shared static field; the tab's icon is an IconRiriFaceItem.block stack.
 */
package mp5.k3i5h4.assaultlilymod.itemgroup;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.item.IconRiriFaceItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@AssaultlilymodModElements.ModElement.Tag
public class AssaultlilyModCustomTabItemGroup extends AssaultlilymodModElements.ModElement {
	/**
	 * Stays null until initElements has run.
	 */
	public static ItemGroup tab;

	public AssaultlilyModCustomTabItemGroup(AssaultlilymodModElements instance) {
		super(instance, 271);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabassaultlily_mod_custom_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new stack is returned on each call.
				return new ItemStack(IconRiriFaceItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
