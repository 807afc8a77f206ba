package mp5.k3i5h4.assaultlilymod.procedures;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;

public class SendMessageMagiAmountTargetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AssaultlilymodMod.LOGGER.warn("Failed to load dependency entity for procedure SendMessageMagiAmountTarget!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Magi: " + new DecimalFormat("#").format(new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.field_70170_p.func_96441_U();
					ScoreObjective _so = _sc.func_96518_b(score);
					if (_so != null)
						return _sc.func_96529_a(_ent.func_195047_I_(), _so).func_96652_c();
					return 0;
				}
			}.getScore(StringMagiProcedure.executeProcedure(Collections.emptyMap()), entity))
					+ "/" + new DecimalFormat("#").format(MaxPlayerMagiAmountProcedure.executeProcedure(Collections.emptyMap())))),
					(true));
		}
	}
}
