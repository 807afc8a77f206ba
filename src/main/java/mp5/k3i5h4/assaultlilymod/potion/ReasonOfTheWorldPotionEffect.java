package mp5.k3i5h4.assaultlilymod.potion;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.TickReasonOfTheWorldProcedure;

import net.minecraft.entity.LivingEntity;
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
		elements.effects.add(() -> potion = new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -3355444);
			setRegistryName("reason_of_the_world");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			TickReasonOfTheWorldProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
