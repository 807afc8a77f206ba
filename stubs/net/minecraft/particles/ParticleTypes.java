// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.particles;

/** Each particle type is named by its field: what it looks like is the renderer's business. */
public class ParticleTypes {
	public static final IParticleData field_197590_A = named("field_197590_A");
	public static final IParticleData field_197613_f = named("field_197613_f");
	public static final IParticleData field_197622_o = named("field_197622_o");

	private static IParticleData named(String name) {
		return new IParticleData() {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
