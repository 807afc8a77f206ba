/*
 * Registers the magi_recovery effect as a beneficial ModEffect, handing it the int -16724788 and
 * TickMagiRecoveryProcedure.executeProcedure; the static potion field stays null until the
 * registry runs the supplier.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickMagiRecoveryProcedure;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@AssaultlilymodModElements.ModElement.Tag
public class MagiRecoveryPotionEffect extends AssaultlilymodModElements.ModElement {
	public static Effect potion;

	public MagiRecoveryPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 117);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> potion = new ModEffect("magi_recovery", EffectType.BENEFICIAL, -16724788, TickMagiRecoveryProcedure::executeProcedure));
	}
}
