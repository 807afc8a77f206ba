package mp5.k3i5h4.assaultlilymod.potion;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/** An effect of the mod: one with a tick procedure runs it on the affected entity every tick while active. */
public class ModEffect extends Effect {
	private final Consumer<Map<String, Object>> tickProcedure;

	public ModEffect(String registryName, EffectType type, int color, Consumer<Map<String, Object>> tickProcedure) {
		super(type, color);
		this.tickProcedure = tickProcedure;
		setRegistryName(registryName);
	}

	@Override
	public void func_76394_a(LivingEntity entity, int amplifier) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		tickProcedure.accept($_dependencies);
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		return tickProcedure != null;
	}
}
