/*
 * Registers the lunatic_trancer effect as a beneficial ModEffect, handing it the int -6750208 and
 * TickLunaticTrancerProcedure.executeProcedure; the static potion field stays null until the
 * registry runs the supplier.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickLunaticTrancerProcedure;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@AssaultlilymodModElements.ModElement.Tag
public class LunaticTrancerPotionEffect extends AssaultlilymodModElements.ModElement {
	public static Effect potion;

	public LunaticTrancerPotionEffect(AssaultlilymodModElements instance) {
		super(instance, 113);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> potion = new ModEffect("lunatic_trancer", EffectType.BENEFICIAL, -6750208, TickLunaticTrancerProcedure::executeProcedure));
	}
}
