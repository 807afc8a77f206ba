/*
 * Registers rare_skill_cool_time as a neutral ModEffect that runs nothing on its ticks.
 */
package mp5.k3i5h4.assaultlilymod.potion;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

@AssaultlilymodModElements.ModElement.Tag
public class RareSkillCoolTimePotionEffect extends AssaultlilymodModElements.ModElement {
	public static Effect potion;

	public RareSkillCoolTimePotionEffect(AssaultlilymodModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		// The null procedure makes ModEffect.func_76397_a return false, so Minecraft never calls
		// func_76394_a, which would pass the map to the null consumer.
		elements.effects.add(() -> potion = new ModEffect("rare_skill_cool_time", EffectType.NEUTRAL, -10066330, null));
	}
}
