/*
 * If the entity's held stack carries an item in either the charm_blade_axe or charm_gun tag, the
 * stack's NBT is saved and ReplaceCharmProcedure is called. The saved NBT is then written onto
 * whatever stack is held afterwards. On the server, two playsound commands targeting the entity
 * follow, and then SendMessageMagiAmountTargetProcedure runs with the same entity. For a held item
 * outside both tags, nothing happens.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

public class ToggleCharmModeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure ToggleCharmMode!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This stack exists only to carry the saved tag; its tag stays null when the held stack
		// had none, and that skips the restore step below.
		ItemStack charmBefore = new ItemStack(Items.field_190931_a);
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:charm_blade_axe"))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("assaultlilymod:charm_gun"))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())) {
			// Keep the held charm's NBT so it survives the replacement
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77978_p() != null) {
				// The tag is taken before ReplaceCharmProcedure runs, because the stack read after
				// that call may be a different one.
				charmBefore.func_77982_d(
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77978_p().func_74737_b());
			}
			// A fresh HashMap holding only the entity is built, matching the dependency-map form
			// that these procedures read.
			ReplaceCharmProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// The held stack is read again here, so the saved tag lands on the stack that
			// ReplaceCharmProcedure left in the hand.
			if (charmBefore.func_77978_p() != null) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77982_d(charmBefore.func_77978_p().func_74737_b());
			}
			{
				Entity _ent = entity;
				// The command runs only when the world is not client-side and a server is present;
				// its source comes from the entity itself, so @s resolves to this entity.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL()
							.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("/playsound " + "block.iron_door.open" + " " + "player" + " " + ("@s")));
				}
			}
			{
				// The second sound is issued under the same server-side check, immediately after
				// the first.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL()
							.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									("/playsound " + "block.piston.extend" + " " + "player" + " " + ("@s")));
				}
			}
			// This runs last, after the replacement and both sounds, and it is handed the same
			// entity.
			SendMessageMagiAmountTargetProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
