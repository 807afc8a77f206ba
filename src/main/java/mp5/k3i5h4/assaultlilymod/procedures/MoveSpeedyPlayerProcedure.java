/*
 * Spends scoreboard points to boost an entity along its look direction. The objective name comes
 * from StringMagiProcedure and the cost from MagiCostPlayerSpeedUpProcedure. Nothing happens
 * unless the entity is off the ground, not a passenger, holds at least the cost, and wears at
 * least one of sixteen listed armor pieces in its matching slot. It then deducts the cost and
 * stores half the look vector in persistent data. Next it applies SpeedyMovementPotionEffect and
 * spawns particles at the given coordinates. Finally it hands the entity to
 * SendMessageMagiAmountTargetProcedure.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.item.EdelMetalArmorItem;
import mp5.k3i5h4.assaultlilymod.item.EdelMetalInvisibleArmorItem;
import mp5.k3i5h4.assaultlilymod.item.ReinforcedEdelMetalArmorItem;
import mp5.k3i5h4.assaultlilymod.item.ReinforcedEdelMetalInvisibleArmorItem;
import mp5.k3i5h4.assaultlilymod.potion.SpeedyMovementPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class MoveSpeedyPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in order. A null value aborts quietly, and only a key that
		// is absent outright is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure MoveSpeedyPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency x for procedure MoveSpeedyPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency y for procedure MoveSpeedyPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency z for procedure MoveSpeedyPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure MoveSpeedyPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double, and any other value is cast to Double. So x, y and
		// z must arrive as Integer or Double.
		double x = (dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x"));
		double y = (dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y"));
		double z = (dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z"));
		Entity entity = (Entity) dependencies.get("entity");
		// Airborne, not riding, enough magi and wearing any Edel metal armor piece
		if (!entity.func_233570_aj_() && !(entity.func_184218_aH())) {
			// The anonymous getScore returns the entity's score in the named objective, or 0 when
			// no such objective exists. With the cost at 80, an entity without the objective reads
			// 0 and stops here.
			if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.field_70170_p.func_96441_U();
					ScoreObjective _so = _sc.func_96518_b(score);
					if (_so != null)
						return _sc.func_96529_a(_ent.func_195047_I_(), _so).func_96652_c();
					return 0;
				}
			}.getScore((StringMagiProcedure.executeProcedure(Collections.emptyMap())), (entity)) >= (MagiCostPlayerSpeedUpProcedure.executeProcedure(Collections.emptyMap())))) {
				// Each of the sixteen comparisons fetches its slot again. A non-living entity is
				// compared using the empty stack, which matches none of the listed items. One
				// matching piece in any slot is enough.
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
						.func_77973_b() == EdelMetalArmorItem.boots
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
								.func_77973_b() == EdelMetalInvisibleArmorItem.boots
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
								.func_77973_b() == EdelMetalArmorItem.legs
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
								.func_77973_b() == EdelMetalInvisibleArmorItem.legs
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
								.func_77973_b() == EdelMetalArmorItem.body
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
								.func_77973_b() == EdelMetalInvisibleArmorItem.body
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
								.func_77973_b() == EdelMetalArmorItem.helmet
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
								.func_77973_b() == EdelMetalInvisibleArmorItem.helmet
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
								.func_77973_b() == ReinforcedEdelMetalArmorItem.boots
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
								.func_77973_b() == ReinforcedEdelMetalInvisibleArmorItem.boots
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
								.func_77973_b() == ReinforcedEdelMetalArmorItem.legs
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
								.func_77973_b() == ReinforcedEdelMetalInvisibleArmorItem.legs
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
								.func_77973_b() == ReinforcedEdelMetalArmorItem.body
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
								.func_77973_b() == ReinforcedEdelMetalInvisibleArmorItem.body
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
								.func_77973_b() == ReinforcedEdelMetalArmorItem.helmet
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
								.func_77973_b() == ReinforcedEdelMetalInvisibleArmorItem.helmet)) {
					{
						// Looks the objective up by name and creates it if absent, with integer
						// display, so the score write below always has an objective to write into.
						Entity _ent = entity;
						Scoreboard _sc = _ent.field_70170_p.func_96441_U();
						ScoreObjective _so = _sc.func_96518_b((StringMagiProcedure.executeProcedure(Collections.emptyMap())));
						if (_so == null) {
							_so = _sc.func_199868_a((StringMagiProcedure.executeProcedure(Collections.emptyMap())),
									ScoreCriteria.field_96641_b,
									new StringTextComponent((StringMagiProcedure.executeProcedure(Collections.emptyMap()))),
									ScoreCriteria.RenderType.INTEGER);
						}
						// The new score is the current score minus the cost, cast to int. For
						// example, 100 with a cost of 80 leaves 20.
						_sc.func_96529_a(_ent.func_195047_I_(), _so).func_96647_c((int) (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.field_70170_p.func_96441_U();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null)
									return _sc.func_96529_a(_ent.func_195047_I_(), _so).func_96652_c();
								return 0;
							}
						}.getScore((StringMagiProcedure.executeProcedure(Collections.emptyMap())), (entity))
								- (MagiCostPlayerSpeedUpProcedure.executeProcedure(Collections.emptyMap()))));
					}
					// Half of each look-vector component is written as a double. Looking straight
					// along +X stores 0.5, 0 and 0. Every activation overwrites the three keys.
					entity.getPersistentData().func_74780_a("vxMoveSpeedy", ((entity.func_70040_Z().field_72450_a) / 2));
					entity.getPersistentData().func_74780_a("vyMoveSpeedy", ((entity.func_70040_Z().field_72448_b) / 2));
					entity.getPersistentData().func_74780_a("vzMoveSpeedy", ((entity.func_70040_Z().field_72449_c) / 2));
					// Only living entities get the effect, at amplifier 0. Its duration is
					// SpeedUpTickProcedure's value, truncated to whole ticks.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(SpeedyMovementPotionEffect.potion,
								(int) (SpeedUpTickProcedure.executeProcedure(Collections.emptyMap())), 0));
					// Particles appear only on a server world, centred on the passed x, y, z
					// rather than on the entity. It spawns 40 of them, spread 0.5 on each axis, at
					// speed 2.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197622_o, x, y, z, 40, 0.5, 0.5, 0.5, 2);
					// Builds a one-entry dependency map keyed "entity". The call runs after the
					// score has been reduced.
					SendMessageMagiAmountTargetProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
		}
	}
}
