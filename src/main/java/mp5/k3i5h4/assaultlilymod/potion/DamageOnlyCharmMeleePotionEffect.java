/*
 * Registers damage_only_charm_melee as a beneficial ModEffect with the int -6710887 and null where
 * the others pass a procedure, so no procedure is attached; potion stays null until the supplier
 * runs.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@AssaultlilymodModElements.ModElement.Tag
public class DamageOnlyCharmMeleePotionEffect extends AssaultlilymodModElements.ModElement {
	public static Effect potion;

	public DamageOnlyCharmMeleePotionEffect(AssaultlilymodModElements instance) {
		super(instance, 120);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> potion = new ModEffect("damage_only_charm_melee", EffectType.BENEFICIAL, -6710887, null));
	}
}
