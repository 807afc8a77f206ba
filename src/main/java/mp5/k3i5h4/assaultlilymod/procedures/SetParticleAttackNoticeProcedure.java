/*
 * Marks an attack warning at a block position. It first checks that world, x, y and z were
 * supplied, then emits particle columns over a 3x3 grid of points centred on that position and
 * plays the primed-TNT sound there. Particles are sent only when the world is a ServerWorld. The
 * sound goes through the server path when the world is not remote, and through the local-playback
 * path otherwise.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class SetParticleAttackNoticeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null dependency stops the procedure. The warning is logged only when the
		// key is absent, so a key mapped to null returns silently. The same pattern guards x, y
		// and z below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency world for procedure SetParticleAttackNotice!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency x for procedure SetParticleAttackNotice!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency y for procedure SetParticleAttackNotice!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency z for procedure SetParticleAttackNotice!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are unboxed and widened to double; anything else is cast to Double, so
		// each coordinate must arrive as an Integer or a Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Each call spawns 20 particles at one point with offsets 0, 2, 0 and speed 0.1, so they
		// spread only along the vertical axis.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, 20, 0, 2, 0, 0.1);
		// This call and the seven after it cover the eight neighbouring points one block away on x
		// and z, diagonals included. For x=10 and z=5 the columns stand at x 9 to 11 and z 4 to 6.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, (x + 1), y, z, 20, 0, 2, 0, 0.1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, (x - 1), y, z, 20, 0, 2, 0, 0.1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, (z + 1), 20, 0, 2, 0, 0.1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, (z - 1), 20, 0, 2, 0, 0.1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, (x + 1), y, (z + 1), 20, 0, 2, 0, 0.1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, (x + 1), y, (z - 1), 20, 0, 2, 0, 0.1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, (x - 1), y, (z + 1), 20, 0, 2, 0, 0.1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, (x - 1), y, (z - 1), 20, 0, 2, 0, 0.1);
		// On the server the sound is played with a null player and a BlockPos, which floors the
		// coordinates to the containing block. The else branch plays it at the exact coordinates
		// with no distance delay.
		if (world instanceof World && !((World) world).func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.tnt.primed")), SoundCategory.HOSTILE, 1, 1);
		} else {
			((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.tnt.primed")),
					SoundCategory.HOSTILE, 1, 1, false);
		}
	}
}
