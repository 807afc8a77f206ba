/*
 * Gives the tests one live game to drive. A static setup loads the mod once per test class, and
 * before each test a fresh server, its world and a player named Riri replace the three shared
 * fields, so no game state carries from one test to the next. Subclasses build procedure
 * dependency maps with deps, advance the world with tick, place entities with spawn, and read or
 * write scores and advancements through helpers that always act on these fields.
 */
package mp5.k3i5h4.assaultlilymod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.advancements.Advancement;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** The game as the tests drive it: the mod loaded once as Forge loads it, and for each test a new server with the player Riri. */
public abstract class GameTestBase {
	protected MinecraftServer server;
	protected ServerWorld world;
	protected ServerPlayerEntity player;

	@BeforeAll
	static void loadMod() {
		ModLoader.loadMods();
	}

	@BeforeEach
	void newGame() {
		server = new MinecraftServer();
		world = server.func_241755_D_();
		player = server.joinPlayer("Riri");
	}

	/**
	 * Pairs arguments as key, value, key, value. A later duplicate key overwrites an earlier one,
	 * a null value is kept as a real entry, and an odd count or a non-String key throws. Example:
	 * deps("entity", p, "x", 0.0) gives two entries.
	 */
	protected static Map<String, Object> deps(Object... keysAndValues) {
		Map<String, Object> dependencies = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			dependencies.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return dependencies;
	}

	/**
	 * Runs the world's update once for each tick asked for; zero or a negative count runs nothing.
	 */
	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72835_b(() -> true);
	}

	/**
	 * The cast to T is unchecked, so asking for the wrong entity class fails only where the caller
	 * assigns the result. The entity is positioned before it is added to the world.
	 */
	@SuppressWarnings("unchecked")
	protected <T extends Entity> T spawn(EntityType<?> type, double x, double y, double z) {
		T entity = (T) type.func_200721_a(world);
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	/**
	 * An objective that does not exist yet reads as 0 instead of failing, so a test can check a
	 * score before anything has created it.
	 */
	protected int score(Entity entity, String objective) {
		Scoreboard scoreboard = entity.field_70170_p.func_96441_U();
		ScoreObjective so = scoreboard.func_96518_b(objective);
		return so == null ? 0 : scoreboard.func_96529_a(entity.func_195047_I_(), so).func_96652_c();
	}

	/**
	 * Creates the objective on first use, with its own name as its display text, so a test can
	 * seed a value the mod has not set up yet.
	 */
	protected void setScore(Entity entity, String objective, int value) {
		Scoreboard scoreboard = entity.field_70170_p.func_96441_U();
		ScoreObjective so = scoreboard.func_96518_b(objective);
		if (so == null)
			so = scoreboard.func_199868_a(objective, ScoreCriteria.field_96641_b, new StringTextComponent(objective), ScoreCriteria.RenderType.INTEGER);
		scoreboard.func_96529_a(entity.func_195047_I_(), so).func_96647_c(value);
	}

	/** Whether the player has the advancement assaultlilymod:name. */
	protected boolean has(ServerPlayerEntity player, String name) {
		return player.func_192039_O().func_192747_a(advancement(name)).func_192105_a();
	}

	/**
	 * Meets each remaining criterion one by one, which completes the advancement whatever criteria
	 * it has.
	 */
	protected void grant(ServerPlayerEntity player, String name) {
		Advancement advancement = advancement(name);
		for (String criterion : player.func_192039_O().func_192747_a(advancement).func_192107_d())
			player.func_192039_O().func_192750_a(advancement, criterion);
	}

	protected Advancement advancement(String name) {
		return server.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod", name));
	}

	/** The commands sent to the server so far, in order. */
	protected List<String> commands() {
		List<String> sent = new ArrayList<>();
		for (Commands.Sent command : server.func_195571_aL().sent)
			sent.add(command.command);
		return sent;
	}
}
