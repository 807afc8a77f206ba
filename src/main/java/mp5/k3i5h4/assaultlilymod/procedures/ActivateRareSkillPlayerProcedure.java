/*
 * Decides whether a player may start a rare skill, using scoreboard scores and gamemode.
 * executeProcedure reads the entity's magi and rare-skill cool-tick scores and does nothing for
 * spectators. Otherwise it either reports on the action bar why activation is refused or, on the
 * server, checks the select_* advancements in a fixed order and hands off to applyRareSkill.
 * applyRareSkill writes the remaining-tick, cool-tick and magi scores and then triggers the
 * magi-amount message. Objective names and costs come from the String*, Max* and MagiCost*
 * procedures, so the same objectives are read here and written in applyRareSkill.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.potion.RareSkillCoolTimePotionEffect;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class ActivateRareSkillPlayerProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity stops the procedure. The warning is logged only when the key is absent, so
		// a key mapped to null returns without a log entry.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure ActivateRareSkillPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double magi = 0;
		double coolTick = 0;
		// The score is looked up by the entity's scoreboard name, and a missing objective reads as
		// 0. A player with no magi objective therefore has 0 magi and is refused unless the cost
		// is at most 0.
		magi = new Object() {public int getScore(String score, Entity _ent)
		{Scoreboard _sc = _ent.field_70170_p.func_96441_U();ScoreObjective _so = _sc.func_96518_b(score);if (_so != null)
		return _sc.func_96529_a(_ent.func_195047_I_(), _so).func_96652_c(); return 0;}}
		.getScore(StringMagiProcedure.executeProcedure(Collections.emptyMap()), (entity));
		// A missing cool-tick objective also reads as 0, which counts as off cool time.
		coolTick = new Object() {public int getScore(String score, Entity _ent)
		{Scoreboard _sc = _ent.field_70170_p.func_96441_U();ScoreObjective _so = _sc.func_96518_b(score);if (_so != null)
		return _sc.func_96529_a(_ent.func_195047_I_(), _so).func_96652_c(); return 0;}}
		.getScore(StringRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap()), (entity));
		// Spectators get no message and no effect. The server side asks the player's interaction
		// manager. The client side looks up the player's UUID in the connection's player list, and
		// a missing entry counts as not spectator.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity)
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
				else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			// creative players ignore the cool time, but the magi cost always applies
			if ((!(coolTick <= 0) && !(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity))) || !(magi >= MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap()))) {
				// When both the cool time and a magi shortfall apply, only the cool-time message
				// is shown. This includes a creative player refused only for magi while the cool
				// tick is still above 0.
				if (coolTick > 0) {
					// Messages go to the action bar and are sent only from the server side. The
					// seconds value is coolTick/20 cut down to a tenth: 45 ticks gives floor(22.5)
					// = 22, shown as 2.2 s.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								"Rare skill CT: " + (Math.floor(coolTick / 2) / 10) + " s"), (true));
					}
				} else if (magi < MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap())) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								"Need " + (MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap())) + " Magi"),
								(true));
					}
				}
			} else {
				// Only server players in a server world can pass. Each branch asks whether the
				// named advancement is done, and the first completed one in this order wins, so a
				// player holding several still activates once. Every branch makes the same call,
				// so which advancement matched only decides whether activation happens.
				if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity)
						.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("assaultlilymod:select_regista")))
						.func_192105_a()) {
					applyRareSkill(entity, magi);
				} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity)
						.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("assaultlilymod:select_charisma")))
						.func_192105_a()) {
					applyRareSkill(entity, magi);
				} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity)
						.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("assaultlilymod:select_heliosphere")))
						.func_192105_a()) {
					applyRareSkill(entity, magi);
				} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity)
						.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("assaultlilymod:select_lunatic_trancer")))
						.func_192105_a()) {
					applyRareSkill(entity, magi);
				} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity)
						.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("assaultlilymod:select_phantasm")))
						.func_192105_a()) {
					applyRareSkill(entity, magi);
				} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity)
						.func_192039_O()
						.func_192747_a(
								((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("assaultlilymod:select_reason_of_the_world")))
						.func_192105_a()) {
					applyRareSkill(entity, magi);
				}
				// The cool-time effect is removed whenever this branch is reached, including when
				// no advancement matched or the entity is not a server player.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(RareSkillCoolTimePotionEffect.potion);
				}
			}
		}
	}

	// starts the rare skill: 1200 ticks of effect, full cool time, magi cost paid
	private static void applyRareSkill(Entity entity, double magi) {
		{
			// Looking up the objective by name and creating it with the dummy criterion when
			// absent means the write below always has a target, even on a world without these
			// objectives.
			Entity _ent = entity;
			Scoreboard _sc = _ent.field_70170_p.func_96441_U();
			ScoreObjective _so = _sc.func_96518_b(StringRareSkillRemainingTickProcedure.executeProcedure(Collections.emptyMap()));
			if (_so == null) {
				_so = _sc.func_199868_a(StringRareSkillRemainingTickProcedure.executeProcedure(Collections.emptyMap()),
						ScoreCriteria.field_96641_b,
						new StringTextComponent(StringRareSkillRemainingTickProcedure.executeProcedure(Collections.emptyMap())),
						ScoreCriteria.RenderType.INTEGER);
			}
			_sc.func_96529_a(_ent.func_195047_I_(), _so).func_96647_c(1200);
		}
		{
			Entity _ent = entity;
			Scoreboard _sc = _ent.field_70170_p.func_96441_U();
			// The cool tick is reset to the max value, and the int cast truncates it: 600.9 would
			// become 600.
			ScoreObjective _so = _sc.func_96518_b(StringRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap()));
			if (_so == null) {
				_so = _sc.func_199868_a(StringRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap()),
						ScoreCriteria.field_96641_b,
						new StringTextComponent(StringRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap())),
						ScoreCriteria.RenderType.INTEGER);
			}
			_sc.func_96529_a(_ent.func_195047_I_(), _so)
					.func_96647_c((int) MaxRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap()));
		}
		{
			Entity _ent = entity;
			Scoreboard _sc = _ent.field_70170_p.func_96441_U();
			ScoreObjective _so = _sc.func_96518_b(StringMagiProcedure.executeProcedure(Collections.emptyMap()));
			if (_so == null) {
				_so = _sc.func_199868_a(StringMagiProcedure.executeProcedure(Collections.emptyMap()),
						ScoreCriteria.field_96641_b,
						new StringTextComponent(StringMagiProcedure.executeProcedure(Collections.emptyMap())),
						ScoreCriteria.RenderType.INTEGER);
			}
			// The new magi uses the value read at the start of executeProcedure, not a fresh read.
			// Magi 50 with cost 30 stores 20. The subtraction is done in double and then truncated
			// by the cast.
			_sc.func_96529_a(_ent.func_195047_I_(), _so)
					.func_96647_c((int) (magi - MagiCostRareSkillActivateProcedure.executeProcedure(Collections.emptyMap())));
		}
		// Called last, after all three scores are written. It receives only the entity, in a new
		// HashMap built from one entry.
		SendMessageMagiAmountTargetProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}

}
