// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class LivingEntity extends Entity {
	private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	/**
	 * Max health is fixed at 20 here; the game reads the max-health attribute.
	 */
	private float maxHealth = 20;
	private float health = 20;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return maxHealth;
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	public boolean func_195064_c(EffectInstance instance) {
		EffectInstance old = activePotionsMap.get(instance.func_188419_a());
		if (old == null) {
			activePotionsMap.put(instance.func_188419_a(), instance);
			return true;
		}
		return old.func_199308_a(instance);
	}

	public boolean func_195063_d(Effect effect) {
		return activePotionsMap.remove(effect) != null;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return activePotionsMap.values();
	}

	public boolean func_70644_a(Effect effect) {
		return activePotionsMap.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return activePotionsMap.get(effect);
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (!field_70170_p.func_201670_d())
			func_70679_bo();
	}

	/** Each active effect ticks; those run out are removed. */
	protected void func_70679_bo() {
		for (EffectInstance instance : new ArrayList<>(activePotionsMap.values())) {
			if (activePotionsMap.get(instance.func_188419_a()) == instance && !instance.func_76455_a(this, () -> {
			}))
				activePotionsMap.remove(instance.func_188419_a());
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (!func_70089_S())
			return false;
		// Damage comes straight off health here, with no armor, absorption, invulnerability ticks
		// or Forge hurt events as in the game.
		func_70606_j(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/**
	 * Only the killer's kill callback runs here; the game also posts Forge's death event and drops
	 * loot.
	 */
	public void func_70645_a(DamageSource cause) {
		Entity killer = cause.func_76346_g();
		if (killer instanceof LivingEntity && field_70170_p instanceof ServerWorld)
			((LivingEntity) killer).func_241847_a((ServerWorld) field_70170_p, this);
	}

	/** Called on the killer when it has killed an entity. */
	public void func_241847_a(ServerWorld world, LivingEntity killed) {
	}
}
