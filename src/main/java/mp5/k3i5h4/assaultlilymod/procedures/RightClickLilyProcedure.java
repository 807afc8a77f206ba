/*
 * Cycles an owned tameable entity through three behaviour modes when its owner right-clicks it,
 * and stores the mode and its flags in the entity's persistent data. The aiMode number moves from
 * 0 to 1 to 2 and back to 0. Each step sets the notFollowOwner, notMove and attackMonster flags,
 * tells a player clicker the new mode's name and puts a matching head-mark item in the entity's
 * head slot. If the entity is not tameable or the clicker fails the owner check, nothing changes.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkDestroyItem;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkFollowItem;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkWaitItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class RightClickLilyProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null only returns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure RightClickLily!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RightClickLily!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The owner check runs on the tameable entity with the clicker as argument, and nothing
		// below happens unless it passes.
		if (entity instanceof TameableEntity && sourceentity instanceof LivingEntity && ((TameableEntity) entity).func_152114_e((LivingEntity) sourceentity)) {
			// This flag is set on every owner click, even when aiMode holds a value other than 0,
			// 1 or 2 and no mode change follows.
			entity.getPersistentData().func_74757_a("notFollowRing", (true));
			// An entity with no stored aiMode reads 0, so its first click selects Follow. The
			// else-if chain is needed because separate ifs would advance 0 to 1 to 2 to 0 in a
			// single click.
			if (entity.getPersistentData().func_74769_h("aiMode") == 0) {
				// Follow mode: owner-following and movement are both allowed, and monster attacks
				// are off.
				entity.getPersistentData().func_74780_a("aiMode", 1);
				entity.getPersistentData().func_74757_a("notFollowOwner", (false));
				entity.getPersistentData().func_74757_a("notMove", (false));
				entity.getPersistentData().func_74757_a("attackMonster", (false));
				// The mode name goes only to a player clicker and only from the server-side world.
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("Follow")), (false));
				}
				// A player gets the mark in armor index 3, the head slot, and other living
				// entities get it through the HEAD equipment slot. Server players then have their
				// inventory marked as changed.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(HeadMarkFollowItem.block, 1));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(HeadMarkFollowItem.block, 1));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else if (entity.getPersistentData().func_74769_h("aiMode") == 1) {
				// Wait mode: owner-following and movement are both stopped, and monster attacks
				// are off.
				entity.getPersistentData().func_74780_a("aiMode", 2);
				entity.getPersistentData().func_74757_a("notFollowOwner", (true));
				entity.getPersistentData().func_74757_a("notMove", (true));
				entity.getPersistentData().func_74757_a("attackMonster", (false));
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("Wait")), (false));
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(HeadMarkWaitItem.block, 1));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(HeadMarkWaitItem.block, 1));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else if (entity.getPersistentData().func_74769_h("aiMode") == 2) {
				// Destroy mode: owner-following is off, movement is allowed and monster attacks
				// are on, and aiMode wraps back to 0.
				entity.getPersistentData().func_74780_a("aiMode", 0);
				entity.getPersistentData().func_74757_a("notFollowOwner", (true));
				entity.getPersistentData().func_74757_a("notMove", (false));
				entity.getPersistentData().func_74757_a("attackMonster", (true));
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("Destroy")), (false));
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(HeadMarkDestroyItem.block, 1));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(HeadMarkDestroyItem.block, 1));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
