/*
 * Handles each player's end-of-tick event by raising their magi score by one per tick until it
 * reaches a maximum, pulling it down to that maximum if it is higher, and then handing the player
 * to TickRareSkillPlayerProcedure. The objective name and the maximum both come from other
 * procedures, and the objective is created as an integer objective when it does not exist yet.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class TickPlayerScoreboardNbtProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Reacting only in the END phase runs the procedure once per player tick rather than
			// twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// The map is built in the shape every procedure expects, though executeProcedure
				// reads only the entity.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure TickPlayerScoreboardNbt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// getScore returns 0 when the objective does not exist, so a new player starts below the
		// maximum and the objective is created on their first tick. For example, with a maximum of
		// 100, a score of 99 becomes 100, and a score of 100 changes nothing.
		if ((new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.field_70170_p.func_96441_U();
				ScoreObjective _so = _sc.func_96518_b(score);
				if (_so != null)
					return _sc.func_96529_a(_ent.func_195047_I_(), _so).func_96652_c();
				return 0;
			}
		}.getScore((StringMagiProcedure.executeProcedure(Collections.emptyMap())), entity)) < (MaxPlayerMagiAmountProcedure.executeProcedure(Collections.emptyMap())) && (entity.func_70089_S())) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.field_70170_p.func_96441_U();
				ScoreObjective _so = _sc.func_96518_b((StringMagiProcedure.executeProcedure(Collections.emptyMap())));
				// The objective is looked up by the same name again and created only if it is
				// missing, so the score is always written to the objective that getScore read.
				if (_so == null)
					_so = _sc.func_199868_a((StringMagiProcedure.executeProcedure(Collections.emptyMap())), ScoreCriteria.field_96641_b,
							new StringTextComponent((StringMagiProcedure.executeProcedure(Collections.emptyMap()))), ScoreCriteria.RenderType.INTEGER);
				Score _sco = _sc.func_96529_a(_ent.func_195047_I_(), _so);
				// The score is read a second time here, so the increment always starts from the
				// value just checked.
				_sco.func_96647_c(new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.field_70170_p.func_96441_U();
						ScoreObjective _so = _sc.func_96518_b(score);
						if (_so != null)
							return _sc.func_96529_a(_ent.func_195047_I_(), _so).func_96652_c();
						return 0;
					}
				}.getScore((StringMagiProcedure.executeProcedure(Collections.emptyMap())), entity) + 1);
			}
		} else if ((new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.field_70170_p.func_96441_U();
				ScoreObjective _so = _sc.func_96518_b(score);
				if (_so != null)
					return _sc.func_96529_a(_ent.func_195047_I_(), _so).func_96652_c();
				return 0;
			}
		}.getScore((StringMagiProcedure.executeProcedure(Collections.emptyMap())), entity)) > (MaxPlayerMagiAmountProcedure.executeProcedure(Collections.emptyMap()))) {
			{
				// A dead player below the maximum matches neither branch, so the score is frozen
				// until respawn. Above the maximum the score is clamped, for example 130 becomes
				// 100, and casting to int drops any fraction of the maximum.
				Entity _ent = entity;
				Scoreboard _sc = _ent.field_70170_p.func_96441_U();
				ScoreObjective _so = _sc.func_96518_b((StringMagiProcedure.executeProcedure(Collections.emptyMap())));
				if (_so == null)
					_so = _sc.func_199868_a((StringMagiProcedure.executeProcedure(Collections.emptyMap())), ScoreCriteria.field_96641_b,
							new StringTextComponent((StringMagiProcedure.executeProcedure(Collections.emptyMap()))), ScoreCriteria.RenderType.INTEGER);
				Score _sco = _sc.func_96529_a(_ent.func_195047_I_(), _so);
				_sco.func_96647_c((int) (MaxPlayerMagiAmountProcedure.executeProcedure(Collections.emptyMap())));
			}
		}
		{
			// The rare-skill tick runs every player tick, whatever happened to the magi score
			// above.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			TickRareSkillPlayerProcedure.executeProcedure($_dependencies);
		}
	}
}
