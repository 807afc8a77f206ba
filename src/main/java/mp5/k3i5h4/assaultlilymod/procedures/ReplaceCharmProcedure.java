/*
 * Swaps the item in a living entity's main hand for its counterpart in the other of two item tags,
 * matching by position in the tags' item lists.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.List;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;

public class ReplaceCharmProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present but mapped to null returns silently. Only an absent key logs
			// the warning.
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure ReplaceCharm!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		List<Item> bladeAxe = ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:charm_blade_axe")).func_230236_b_();
		List<Item> gun = ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:charm_gun")).func_230236_b_();
		Item held = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b();
		// the same charm in the other mode stands at the same position in the other tag
		Item replacement = null;
		// Example with blade-axe list [A, B, C] and gun list [X, Y]. Holding B (index 1, below 2)
		// gives Y. Holding C (index 2) finds no gun and, not being in the gun list, leaves
		// replacement null. Holding Y gives B. An item in both tags takes the blade-axe branch
		// whenever its index fits.
		if (bladeAxe.indexOf(held) >= 0 && bladeAxe.indexOf(held) < gun.size())
			replacement = gun.get(bladeAxe.indexOf(held));
		else if (gun.indexOf(held) >= 0 && gun.indexOf(held) < bladeAxe.size())
			replacement = bladeAxe.get(gun.indexOf(held));
		if (replacement != null && entity instanceof LivingEntity) {
			// The new stack is built from the item alone with count 1, so nothing else from the
			// held stack is kept.
			ItemStack _setstack = new ItemStack(replacement);
			_setstack.func_190920_e(1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
	}
}
