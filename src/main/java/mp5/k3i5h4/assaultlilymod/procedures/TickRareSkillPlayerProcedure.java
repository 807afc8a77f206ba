/*
 * Advances two countdowns kept as scoreboard scores, one under the name from
 * StringRareSkillRemainingTickProcedure and one under the name from
 * StringRareSkillCoolTickProcedure. While the remaining count is positive, a server player whose
 * advancement for a selected skill reports done gets that skill's effect for the remaining ticks,
 * and the count drops by one. While the cool count is positive, the cool-time effect is added once
 * the remaining count has run out, and that count drops by one only while func_70089_S is true.
 * Both values are held in locals and read before their own decrements.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.potion.CharismaPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.HeliospherePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.LunaticTrancerPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.PhantasmPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.RareSkillCoolTimePotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.ReasonOfTheWorldPotionEffect;
import mp5.k3i5h4.assaultlilymod.potion.RegistaPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

public class TickRareSkillPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickRareSkillPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both locals hold int scores widened to double, and cooltick is overwritten before any
		// use.
		double cooltick = 0;
		double remainingtick = 0;
		// This returns 0 when the objective does not exist yet, so an entity whose countdown was
		// never set skips the skill branch entirely.
		remainingtick = (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.field_70170_p.func_96441_U();
				ScoreObjective _so = _sc.func_96518_b(score);
				if (_so != null)
					return _sc.func_96529_a(_ent.func_195047_I_(), _so).func_96652_c();
				return 0;
			}
		}.getScore(StringRareSkillRemainingTickProcedure.executeProcedure(Collections.emptyMap()), entity));
		if (remainingtick > 0) {
			// Apply the effect of the rare skill the player has selected (tracked via advancements)
			if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity)
					.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("assaultlilymod:select_regista")))
					.func_192105_a()) {
				// The duration is the current score and the amplifier is 0; for example, a score
				// of 200 gives a 200-tick Regista effect.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(RegistaPotionEffect.potion, (int) remainingtick, 0));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity)
					.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("assaultlilymod:select_charisma")))
					.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(CharismaPotionEffect.potion, (int) remainingtick, 0));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity)
					.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("assaultlilymod:select_heliosphere")))
					.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(HeliospherePotionEffect.potion, (int) remainingtick, 0));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity)
					.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("assaultlilymod:select_lunatic_trancer")))
					.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(LunaticTrancerPotionEffect.potion, (int) remainingtick, 0));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity)
					.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("assaultlilymod:select_phantasm")))
					.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(PhantasmPotionEffect.potion, (int) remainingtick, 0));
				}
			} else if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity)
					.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("assaultlilymod:select_reason_of_the_world")))
					.func_192105_a()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(ReasonOfTheWorldPotionEffect.potion, (int) remainingtick, 0));
				}
			}
			{
				// The remaining count is set to one less than its current value, and this block
				// runs only when that value is above 0, so the decrement never takes the score
				// below 0.
				Entity _ent = entity;
				Scoreboard _sc = _ent.field_70170_p.func_96441_U();
				ScoreObjective _so = _sc.func_96518_b(StringRareSkillRemainingTickProcedure.executeProcedure(Collections.emptyMap()));
				if (_so == null)
					_so = _sc.func_199868_a(StringRareSkillRemainingTickProcedure.executeProcedure(Collections.emptyMap()),
							ScoreCriteria.field_96641_b,
							new StringTextComponent(StringRareSkillRemainingTickProcedure.executeProcedure(Collections.emptyMap())),
							ScoreCriteria.RenderType.INTEGER);
				Score _score = _sc.func_96529_a(_ent.func_195047_I_(), _so);
				_score.func_96647_c((int) (remainingtick - 1));
			}
		}
		// This is read from its own objective, so the remaining decrement above does not change
		// it.
		cooltick = (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.field_70170_p.func_96441_U();
				ScoreObjective _so = _sc.func_96518_b(score);
				if (_so != null)
					return _sc.func_96529_a(_ent.func_195047_I_(), _so).func_96652_c();
				return 0;
			}
		}.getScore(StringRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap()), entity));
		// Because remainingtick still holds the value from before its decrement, the call that
		// takes the remaining count from 1 to 0 adds no cool-time effect, and the effect first
		// appears on the next call.
		if (cooltick > 0) {
			// The cool time effect only shows once the skill itself has run out
			if (remainingtick <= 0) {
				// Unlike the skill effects, this one passes two extra false flags, and its
				// duration is the current cool count.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(RareSkillCoolTimePotionEffect.potion, (int) cooltick, 0, (false), (false)));
				}
			}
			// When func_70089_S is false, the cool score is left as it is, so the countdown pauses
			// instead of running down; for example, 50 stays 50 until the check holds again.
			if (entity.func_70089_S()) {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.field_70170_p.func_96441_U();
					ScoreObjective _so = _sc.func_96518_b(StringRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap()));
					if (_so == null)
						_so = _sc.func_199868_a(StringRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap()),
								ScoreCriteria.field_96641_b,
								new StringTextComponent(StringRareSkillCoolTickProcedure.executeProcedure(Collections.emptyMap())),
								ScoreCriteria.RenderType.INTEGER);
					Score _score = _sc.func_96529_a(_ent.func_195047_I_(), _so);
					_score.func_96647_c((int) (cooltick - 1));
				}
			}
		}
	}
}
