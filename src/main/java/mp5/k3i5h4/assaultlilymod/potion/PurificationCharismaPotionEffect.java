/*
 * Registers purification_charisma as a beneficial ModEffect that hands
 * TickPurificationCharismaProcedure a map with the affected entity under "entity" on every tick.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickPurificationCharismaProcedure;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@AssaultlilymodModElements.ModElement.Tag
public class PurificationCharismaPotionEffect extends AssaultlilymodModElements.ModElement {
	public static Effect potion;

	public PurificationCharismaPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 118);
	}

	@Override
	public void initElements() {
		// -52 is only ModEffect's colour argument; potion is assigned when the queued supplier
		// runs, not when this method does.
		elements.effects.add(() -> potion = new ModEffect("purification_charisma", EffectType.BENEFICIAL, -52, TickPurificationCharismaProcedure::executeProcedure));
	}
}
