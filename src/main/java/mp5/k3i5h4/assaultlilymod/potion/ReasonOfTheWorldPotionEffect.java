/*
 * Registers reason_of_the_world as a beneficial ModEffect, with TickReasonOfTheWorldProcedure
 * running on the affected entity each tick while active.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickReasonOfTheWorldProcedure;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@AssaultlilymodModElements.ModElement.Tag
public class ReasonOfTheWorldPotionEffect extends AssaultlilymodModElements.ModElement {
	public static Effect potion;

	public ReasonOfTheWorldPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		// A non-null procedure makes func_76397_a return true for any duration and amplifier, so
		// the procedure runs on every tick rather than at intervals.
		elements.effects.add(() -> potion = new ModEffect("reason_of_the_world", EffectType.BENEFICIAL, -3355444, TickReasonOfTheWorldProcedure::executeProcedure));
	}
}
