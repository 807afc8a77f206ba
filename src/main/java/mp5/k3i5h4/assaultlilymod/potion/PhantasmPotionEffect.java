/*
 * Registers the phantasm effect as a beneficial ModEffect whose tick procedure,
 * TickPhantasmProcedure, runs every tick while an entity has the effect.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickPhantasmProcedure;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@AssaultlilymodModElements.ModElement.Tag
public class PhantasmPotionEffect extends AssaultlilymodModElements.ModElement {
	public static Effect potion;

	public PhantasmPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		// The effect is built only when this supplier is run, so potion stays null until then.
		elements.effects.add(() -> potion = new ModEffect("phantasm", EffectType.BENEFICIAL, -10079233, TickPhantasmProcedure::executeProcedure));
	}
}
