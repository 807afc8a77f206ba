/*
 * Picks one of seven fixed strings with equal odds and returns it, never reading the dependencies
 * map.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

public class ReturnHugeNameNormalRandomProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		double rand = 0;
		String huge = "";
		// Math.random() is in [0,1), so rand lies in [0,7); e.g. 6.3 reaches the else branch.
		rand = Math.random() * 7;
		if (rand < 1) {
			huge = "orbio";
		} else if (rand < 2) {
			huge = "piste";
		} else if (rand < 3) {
			huge = "wurfel";
		} else if (rand < 4) {
			huge = "fuchs";
		} else if (rand < 5) {
			huge = "haiyi";
		} else if (rand < 6) {
			huge = "anima";
		} else {
			huge = "nil";
		}
		return huge;
	}
}
