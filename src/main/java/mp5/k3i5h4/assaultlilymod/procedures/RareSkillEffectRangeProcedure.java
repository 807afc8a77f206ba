/*
 * Returns a constant effect range of 64 and ignores the dependency map.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

public class RareSkillEffectRangeProcedure {
	public static double executeProcedure(Map<String, Object> dependencies) {
		return 64;
	}
}
