/*
 * Adds the entity's magi recovery amount to its score in an objective named by
 * StringMagiProcedure, capped at MaxPlayerMagiAmountProcedure's value. The objective is created on
 * first use. The current score, the effect amplifier plus one and the cap then combine into one
 * new score.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;
import mp5.k3i5h4.assaultlilymod.potion.MagiRecoveryPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;

public class TickMagiRecoveryProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickMagiRecovery!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			Scoreboard _sc = _ent.field_70170_p.func_96441_U();
			ScoreObjective _so = _sc.func_96518_b((StringMagiProcedure.executeProcedure(Collections.emptyMap())));
			// A missing objective is created with an integer render type and its own name as
			// display text, so the read below finds it.
			if (_so == null)
				_so = _sc.func_199868_a((StringMagiProcedure.executeProcedure(Collections.emptyMap())), ScoreCriteria.field_96641_b, new StringTextComponent((StringMagiProcedure.executeProcedure(Collections.emptyMap()))),
						ScoreCriteria.RenderType.INTEGER);
			// The new score is min(current + amplifier + 1, cap). Score 10 with amplifier 2 and
			// cap 100 becomes 13, and score 98 becomes 100.
			_sc.func_96529_a(_ent.func_195047_I_(), _so).func_96647_c((int) Math.min((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.field_70170_p.func_96441_U();
					ScoreObjective _so = _sc.func_96518_b(score);
					if (_so != null)
						return _sc.func_96529_a(_ent.func_195047_I_(), _so).func_96652_c();
					return 0;
				}
			}.getScore((StringMagiProcedure.executeProcedure(Collections.emptyMap())), entity)

					+ (new Object() {
						// Returns the amplifier of the first magi recovery effect found. It
						// returns 0 for no such effect or a non-living entity, so each call adds
						// at least 1.
						int check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == MagiRecoveryPotionEffect.potion)
										return effect.func_76458_c();
								}
							}
							return 0;
						}
					}.check(entity) + 1)), (MaxPlayerMagiAmountProcedure.executeProcedure(Collections.emptyMap()))));
		}
	}
}
