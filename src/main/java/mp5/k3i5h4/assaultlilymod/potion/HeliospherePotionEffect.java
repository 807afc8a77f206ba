/*
 * Registers the heliosphere effect as a beneficial ModEffect, handing it the int -256 and
 * TickHeliosphereProcedure.executeProcedure; the static potion field stays null until the registry
 * runs the supplier.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickHeliosphereProcedure;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@AssaultlilymodModElements.ModElement.Tag
public class HeliospherePotionEffect extends AssaultlilymodModElements.ModElement {
	public static Effect potion;

	public HeliospherePotionEffect(AssaultlilymodModElements instance) {
		super(instance, 112);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> potion = new ModEffect("heliosphere", EffectType.BENEFICIAL, -256, TickHeliosphereProcedure::executeProcedure));
	}
}
