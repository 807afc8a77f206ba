/*
 * Returns a fixed string constant; the dependency map goes unused.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

public class StringIsDefInfProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return "assaultlilymodIsDefInf";
	}
}
