/*
 * Picks kraken, sislar or bug with equal chance from Math.random() scaled to [0, 3); any value of
 * 2.0 or above gives bug.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

public class ReturnHugeNameEffectRandomProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		double rand = 0;
		String huge = "";
		rand = Math.random() * 3;
		if (rand < 1) {
			huge = "kraken";
		} else if (rand < 2) {
			huge = "sislar";
		} else {
			huge = "bug";
		}
		return huge;
	}
}
