/*
 * Registers speedy_movement as a beneficial ModEffect, with TickSpeedyMovementProcedure getting
 * the affected entity under "entity" on every active tick.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickSpeedyMovementProcedure;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@AssaultlilymodModElements.ModElement.Tag
public class SpeedyMovementPotionEffect extends AssaultlilymodModElements.ModElement {
	public static Effect potion;

	public SpeedyMovementPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 116);
	}

	@Override
	public void initElements() {
		// The amplifier is not put in the map, so the procedure sees the same input at every level
		// of the effect.
		elements.effects.add(() -> potion = new ModEffect("speedy_movement", EffectType.BENEFICIAL, -16711681, TickSpeedyMovementProcedure::executeProcedure));
	}
}
