/*
 * Registers the charisma effect as a beneficial ModEffect, handing it the int -26113 and
 * TickCharismaProcedure.executeProcedure; the static potion field stays null until the registry
 * runs the supplier.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickCharismaProcedure;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@AssaultlilymodModElements.ModElement.Tag
public class CharismaPotionEffect extends AssaultlilymodModElements.ModElement {
	public static Effect potion;

	public CharismaPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 111);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> potion = new ModEffect("charisma", EffectType.BENEFICIAL, -26113, TickCharismaProcedure::executeProcedure));
	}
}
