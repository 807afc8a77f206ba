// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_76428_l = vanilla("regeneration", EffectType.BENEFICIAL, 13458603);
	public static final Effect field_76444_x = vanilla("absorption", EffectType.BENEFICIAL, 2445989);
	public static final Effect field_82731_v = vanilla("wither", EffectType.HARMFUL, 3484199);

	private static Effect vanilla(String name, EffectType type, int color) {
		Effect effect = new Effect(type, color).setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.POTIONS.register(effect);
		return effect;
	}
}
