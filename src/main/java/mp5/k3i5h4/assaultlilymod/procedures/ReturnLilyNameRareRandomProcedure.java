/*
 * Returns one of nine fixed name strings, each with probability 1/9, never reading the
 * dependencies map.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

public class ReturnLilyNameRareRandomProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		double rand = 0;
		String lily = "";
		// rand lies in [0,9); e.g. 8.2 passes no test and falls through to mori_tatsuki.
		rand = Math.random() * 9;
		if (rand < 1) {
			lily = "amano_soraha";
		} else if (rand < 2) {
			lily = "banshoya_ena";
		} else if (rand < 3) {
			lily = "endo_araya";
		} else if (rand < 4) {
			lily = "tanaka_ichi";
		} else if (rand < 5) {
			lily = "egawa_kusumi";
		} else if (rand < 6) {
			lily = "kanabako_misora";
		} else if (rand < 7) {
			lily = "watanabe_akane";
		} else if (rand < 8) {
			lily = "takasuga_tsukushi";
		} else {
			lily = "mori_tatsuki";
		}
		return lily;
	}
}
