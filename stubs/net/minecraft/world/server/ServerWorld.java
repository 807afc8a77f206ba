// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	private final TemplateManager templateManager = new TemplateManager();
	/** Particles sent: "name count x y z" (the stand-in's record). */
	public final List<String> particles = new ArrayList<>();
	/** Structure templates placed: "name x y z rotation mirror" (the stand-in's record). */
	public final List<String> placements = new ArrayList<>();

	public ServerWorld(MinecraftServer server) {
		super(false, server.func_200251_aP());
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	public TemplateManager func_184163_y() {
		return templateManager;
	}

	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset,
			double speed) {
		particles.add(type + " " + count + " " + x + " " + y + " " + z);
		// Returns count; Minecraft returns how many players the particles were sent to.
		return count;
	}

	/** One game tick: scheduled block ticks that are due, then every entity; removed entities leave the world. */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		for (Object[] tick : new ArrayList<>(pendingTicks)) {
			tick[2] = (Integer) tick[2] - 1;
			if ((Integer) tick[2] > 0)
				continue;
			pendingTicks.remove(tick);
			BlockPos pos = (BlockPos) tick[0];
			BlockState state = func_180495_p(pos);
			if (state.func_177230_c() == tick[1])
				((Block) tick[1]).func_225534_a_(state, this, pos, field_73012_v);
		}
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		entities.removeIf(entity -> entity.field_70128_L);
	}

	public List<Entity> getEntities() {
		return entities;
	}
}
