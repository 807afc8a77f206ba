/*
 * For one entity from the dependency map, a player gets 4 added to its score on the objective
 * named by StringMagiProcedure, capped at the value of MaxPlayerMagiAmountProcedure. Any living
 * entity then has the float read by func_110143_aJ raised by 0.05 and written back through
 * func_70606_j.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;

public class TickPurificationCharismaProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the key is mapped to null, the method returns without logging, and only an absent key
		// logs a warning; in both cases nothing is changed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickPurificationCharisma!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			// Regenerate magi by 4 per tick, capped at the player's maximum
			Entity _ent = entity;
			Scoreboard _sc = _ent.field_70170_p.func_96441_U();
			ScoreObjective _so = _sc.func_96518_b(StringMagiProcedure.executeProcedure(Collections.emptyMap()));
			// The objective is created on first use, with the same string as both its name and
			// display name, so the score write below always has an objective to target.
			if (_so == null)
				_so = _sc.func_199868_a(StringMagiProcedure.executeProcedure(Collections.emptyMap()),
						ScoreCriteria.field_96641_b, new StringTextComponent(StringMagiProcedure.executeProcedure(Collections.emptyMap())),
						ScoreCriteria.RenderType.INTEGER);
			Score _score = _sc.func_96529_a(_ent.func_195047_I_(), _so);
			// The anonymous getScore returns 0 when no objective exists, and the sum is capped
			// with Math.min and cast back to int; for example, a score of 98 with a maximum of 100
			// becomes min(102, 100) = 100.
			_score.func_96647_c((int) Math.min(new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.field_70170_p.func_96441_U();
					ScoreObjective _so = _sc.func_96518_b(score);
					if (_so != null)
						return _sc.func_96529_a(_ent.func_195047_I_(), _so).func_96652_c();
					return 0;
				}
			}.getScore(StringMagiProcedure.executeProcedure(Collections.emptyMap()), entity) + 4,
					MaxPlayerMagiAmountProcedure.executeProcedure(Collections.emptyMap())));
		}
		// A player passes both type checks, so in the same call it gets both the score change and
		// the 0.05 increase.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 0.05));
		}
	}
}
