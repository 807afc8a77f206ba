/*
 * Registers the regista effect as a beneficial ModEffect whose TickRegistaProcedure runs on the
 * affected entity every tick.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickRegistaProcedure;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@AssaultlilymodModElements.ModElement.Tag
public class RegistaPotionEffect extends AssaultlilymodModElements.ModElement {
	public static Effect potion;

	public RegistaPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		// The supplier sets the static potion field as it builds the effect, so other code reads
		// potion only after the supplier has run.
		elements.effects.add(() -> potion = new ModEffect("regista", EffectType.BENEFICIAL, -13210, TickRegistaProcedure::executeProcedure));
	}
}
