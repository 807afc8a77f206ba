/*
 * Handles one attempt to awaken a random rare skill for the entity passed under the "entity" key.
 * Each skill is tracked as a pair of advancements in the assaultlilymod namespace, get_<skill> and
 * select_<skill>. The attempt runs only when the player value field_71068_ca is at least 30 or the
 * field_75098_d flag is set, and slot 0 of the open container holds AwakeningCoreItem.block. If
 * all six get_ checks already pass, the player gets a message and nothing changes. Otherwise
 * random draws repeat until one lands on a skill not yet held; that skill is granted, and its
 * select_ advancement too if no skill was held before, after which field_195068_e is called with
 * -1395 unless the flag is set, and slot 0 is reduced by one.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.item.AwakeningCoreItem;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds only the static entry point and keeps no state between calls, so each call works
 * everything out again from the player's advancements and open container.
 */
public class GetASkillAwakener00Procedure {

	/**
	 * Runs the whole attempt in one pass: the gate checks, then either the all-held message or the
	 * draw loop, then the charge and the slot update, in that order.
	 */
	public static void executeProcedure(final Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns silently; in both cases
		// nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure GetASkillAwakener00!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// random holds the current draw as a double, so the branches compare it against whole
		// numbers; rare_skill_selected ends the draw loop; new_skill is set once, before any
		// grant.
		double random = 0;
		boolean rare_skill_selected = false;
		boolean new_skill = false;
		// Both gates must pass. A non-player counts as 0 and cannot have the flag, so it always
		// stops here. Example: a value of 29 without the flag fails, 30 passes, and the flag alone
		// passes at any value.
		if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 30 || (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d))
				&& (new Object() {
					// Returns the stack in slot sltid only when the entity is a ServerPlayerEntity
					// whose open container is a Supplier yielding a Map from slot ids to Slot
					// objects; in any other case it returns the empty-stack constant.
					public ItemStack getItemStack(int sltid) {
						Entity _ent = entity;
						if (_ent instanceof ServerPlayerEntity) {
							Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
							if (_current instanceof Supplier) {
								Object invobj = ((Supplier) _current).get();
								if (invobj instanceof Map)
									return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
							}
						}
						return ItemStack.field_190927_a;
					}
				}.getItemStack(0)).func_77973_b() == AwakeningCoreItem.block) {
			// The six get_ checks are joined with &&, so the all-held message appears only when
			// every one passes; a single missing skill sends control to the draw below. Each check
			// also needs a ServerPlayerEntity in a ServerWorld, so any other player always takes
			// the else branch.
			if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_regista"))).func_192105_a() == true
					&& entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_charisma"))).func_192105_a() == true
					&& entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_heliosphere"))).func_192105_a() == true
					&& entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_lunatic_trancer"))).func_192105_a() == true
					&& entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_phantasm"))).func_192105_a() == true
					&& entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_reason_of_the_world"))).func_192105_a() == true) {
				// Nothing is charged or taken from slot 0 on this path, so the core stays where it
				// is.
				if (entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Already awakened to all rare skills"), (false));
				}
			} else {
				// true only when no rare skill has been awakened yet
				new_skill = !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_regista"))).func_192105_a() == true)
						&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_charisma"))).func_192105_a() == true)
						&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_heliosphere"))).func_192105_a() == true)
						&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_lunatic_trancer"))).func_192105_a() == true)
						&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_phantasm"))).func_192105_a() == true)
						&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_reason_of_the_world"))).func_192105_a() == true);
				// Repeats until a branch grants a skill. A draw whose get_ check already passes
				// hits continue and draws again, and a value outside 1 to 6 matches no branch and
				// also draws again. The else above is reached only when at least one check fails,
				// which leaves a skill that can end the loop. Example: with regista and charisma
				// held, draws of 1 or 2 repeat, and the first draw from 3 to 6 grants that skill.
				while (rare_skill_selected == false) {
					// A new Random is created for every draw.
					random = MathHelper.func_76136_a(new Random(), 1, 6);
					if (random == 1) {
						// A held skill is skipped; continue leaves rare_skill_selected false, so
						// another draw follows.
						if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_regista"))).func_192105_a() == true) {
							continue;
						} else {
							// Grants get_regista by passing each name from func_192107_d back to
							// func_192750_a with the advancement; this is skipped when
							// func_192105_a already reports it.
							if (entity instanceof ServerPlayerEntity) {
								Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_regista"));
								AdvancementProgress advancementProgress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
								if (!advancementProgress.func_192105_a()) {
									// The iterator is raw, so each element is cast to String
									// before it is passed on.
									Iterator criteriaIterator = advancementProgress.func_192107_d().iterator();
									while (criteriaIterator.hasNext()) {
										String criteria = (String) criteriaIterator.next();
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
									}
								}
							}
							// select_regista is added only on a first awakening, because new_skill
							// was computed before any grant in this call; later awakenings add
							// only the get_ advancement.
							if (new_skill && entity instanceof ServerPlayerEntity) {
								Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:select_regista"));
								AdvancementProgress advancementProgress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
								if (!advancementProgress.func_192105_a()) {
									Iterator criteriaIterator = advancementProgress.func_192107_d().iterator();
									while (criteriaIterator.hasNext()) {
										String criteria = (String) criteriaIterator.next();
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
									}
								}
							}
							// Ends the loop, so each call grants at most one skill.
							rare_skill_selected = true;
						}
					} else if (random == 2) {
						// Same steps as the first branch for charisma: skip if held, otherwise
						// grant get_charisma and, on a first awakening, select_charisma.
						if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_charisma"))).func_192105_a() == true) {
							continue;
						} else {
							if (entity instanceof ServerPlayerEntity) {
								Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_charisma"));
								AdvancementProgress advancementProgress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
								if (!advancementProgress.func_192105_a()) {
									Iterator criteriaIterator = advancementProgress.func_192107_d().iterator();
									while (criteriaIterator.hasNext()) {
										String criteria = (String) criteriaIterator.next();
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
									}
								}
							}
							// Uses the new_skill value from before the loop, so the get_charisma
							// grant just above does not affect it.
							if (new_skill && entity instanceof ServerPlayerEntity) {
								Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:select_charisma"));
								AdvancementProgress advancementProgress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
								if (!advancementProgress.func_192105_a()) {
									Iterator criteriaIterator = advancementProgress.func_192107_d().iterator();
									while (criteriaIterator.hasNext()) {
										String criteria = (String) criteriaIterator.next();
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
									}
								}
							}
							rare_skill_selected = true;
						}
					} else if (random == 3) {
						// Same steps for heliosphere: skip if held, otherwise grant
						// get_heliosphere and, on a first awakening, select_heliosphere.
						if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_heliosphere"))).func_192105_a() == true) {
							continue;
						} else {
							if (entity instanceof ServerPlayerEntity) {
								Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_heliosphere"));
								AdvancementProgress advancementProgress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
								if (!advancementProgress.func_192105_a()) {
									Iterator criteriaIterator = advancementProgress.func_192107_d().iterator();
									while (criteriaIterator.hasNext()) {
										String criteria = (String) criteriaIterator.next();
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
									}
								}
							}
							if (new_skill && entity instanceof ServerPlayerEntity) {
								Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:select_heliosphere"));
								AdvancementProgress advancementProgress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
								if (!advancementProgress.func_192105_a()) {
									Iterator criteriaIterator = advancementProgress.func_192107_d().iterator();
									while (criteriaIterator.hasNext()) {
										String criteria = (String) criteriaIterator.next();
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
									}
								}
							}
							rare_skill_selected = true;
						}
					} else if (random == 4) {
						// Same steps for lunatic_trancer: skip if held, otherwise grant
						// get_lunatic_trancer and, on a first awakening, select_lunatic_trancer.
						if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_lunatic_trancer"))).func_192105_a() == true) {
							continue;
						} else {
							if (entity instanceof ServerPlayerEntity) {
								Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_lunatic_trancer"));
								AdvancementProgress advancementProgress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
								if (!advancementProgress.func_192105_a()) {
									Iterator criteriaIterator = advancementProgress.func_192107_d().iterator();
									while (criteriaIterator.hasNext()) {
										String criteria = (String) criteriaIterator.next();
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
									}
								}
							}
							if (new_skill && entity instanceof ServerPlayerEntity) {
								Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:select_lunatic_trancer"));
								AdvancementProgress advancementProgress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
								if (!advancementProgress.func_192105_a()) {
									Iterator criteriaIterator = advancementProgress.func_192107_d().iterator();
									while (criteriaIterator.hasNext()) {
										String criteria = (String) criteriaIterator.next();
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
									}
								}
							}
							rare_skill_selected = true;
						}
					} else if (random == 5) {
						// Same steps for phantasm: skip if held, otherwise grant get_phantasm and,
						// on a first awakening, select_phantasm.
						if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_phantasm"))).func_192105_a() == true) {
							continue;
						} else {
							if (entity instanceof ServerPlayerEntity) {
								Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_phantasm"));
								AdvancementProgress advancementProgress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
								if (!advancementProgress.func_192105_a()) {
									Iterator criteriaIterator = advancementProgress.func_192107_d().iterator();
									while (criteriaIterator.hasNext()) {
										String criteria = (String) criteriaIterator.next();
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
									}
								}
							}
							if (new_skill && entity instanceof ServerPlayerEntity) {
								Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:select_phantasm"));
								AdvancementProgress advancementProgress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
								if (!advancementProgress.func_192105_a()) {
									Iterator criteriaIterator = advancementProgress.func_192107_d().iterator();
									while (criteriaIterator.hasNext()) {
										String criteria = (String) criteriaIterator.next();
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
									}
								}
							}
							rare_skill_selected = true;
						}
					} else if (random == 6) {
						// Same steps for reason_of_the_world: skip if held, otherwise grant
						// get_reason_of_the_world and, on a first awakening,
						// select_reason_of_the_world.
						if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_reason_of_the_world"))).func_192105_a() == true) {
							continue;
						} else {
							if (entity instanceof ServerPlayerEntity) {
								Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:get_reason_of_the_world"));
								AdvancementProgress advancementProgress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
								if (!advancementProgress.func_192105_a()) {
									Iterator criteriaIterator = advancementProgress.func_192107_d().iterator();
									while (criteriaIterator.hasNext()) {
										String criteria = (String) criteriaIterator.next();
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
									}
								}
							}
							if (new_skill && entity instanceof ServerPlayerEntity) {
								Advancement advancement = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod:select_reason_of_the_world"));
								AdvancementProgress advancementProgress = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(advancement);
								if (!advancementProgress.func_192105_a()) {
									Iterator criteriaIterator = advancementProgress.func_192107_d().iterator();
									while (criteriaIterator.hasNext()) {
										String criteria = (String) criteriaIterator.next();
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(advancement, criteria);
									}
								}
							}

							rare_skill_selected = true;
						}
					}
				}
				// The charge is skipped when the field_75098_d flag is set. The amount passed is
				// -1395 no matter the 30 required by the gate.
				if (!(entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_195068_e(-1395);
				}
				{
					// Uses the same slot-0 lookup as the gate helper, then calls func_75209_a(1)
					// on that slot and func_75142_b on the container. It runs only after a skill
					// was granted, so the core is used only when an awakening happens.
					Entity _ent = entity;
					if (_ent instanceof ServerPlayerEntity) {
						Container _current = ((ServerPlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								((Slot) ((Map) invobj).get(0)).func_75209_a(1);
								_current.func_75142_b();
							}
						}
					}
				}
			}
		}
	}
}
