/*
 * Returns one fixed string key and ignores the dependencies map passed in.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

public class StringSleepTimeProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		return "assaultlilymodSleepTime";
	}
}
