/*
 * Picks one of six names with equal chance by scaling Math.random() to [0, 6) and mapping each
 * unit interval to one name; for example, 3.4 gives melissa.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

public class ReturnHugeNameBossRandomProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		double rand = 0;
		String huge = "";
		rand = Math.random() * 6;
		if (rand < 1) {
			huge = "bolitas";
		} else if (rand < 2) {
			huge = "heirloom";
		} else if (rand < 3) {
			huge = "huangbao";
		} else if (rand < 4) {
			huge = "melissa";
		} else if (rand < 5) {
			huge = "croco";
		} else {
			huge = "vestier";
		}
		return huge;
	}
}
