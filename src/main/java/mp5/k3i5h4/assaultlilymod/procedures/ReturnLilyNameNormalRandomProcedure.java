/*
 * Returns one of twenty fixed name strings chosen uniformly at random, never reading the
 * dependencies map. Each branch of the if/else chain covers one unit-wide slice of the random
 * range.
 */
package mp5.k3i5h4.assaultlilymod.procedures;

import java.util.Map;

public class ReturnLilyNameNormalRandomProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		double rand = 0;
		String lily = "";
		// rand lies in [0,20) because Math.random() never returns 1.0; e.g. 4.7 fails the first
		// four tests and yields ando_tazusa.
		rand = Math.random() * 20;
		if (rand < 1) {
			lily = "hitotsuyanagi_riri";
		} else if (rand < 2) {
			lily = "shirai_yuyu";
		} else if (rand < 3) {
			lily = "kaede_j_nouvel";
		} else if (rand < 4) {
			lily = "futagawa_fumi";
		} else if (rand < 5) {
			lily = "ando_tazusa";
		} else if (rand < 6) {
			lily = "yoshimura_thi_mai";
		} else if (rand < 7) {
			lily = "kuo_shenlin";
		} else if (rand < 8) {
			lily = "wang_yujia";
		} else if (rand < 9) {
			lily = "miliam_hv_gropius";
		} else if (rand < 10) {
			lily = "aizawa_kazuha";
		} else if (rand < 11) {
			lily = "sasaki_ran";
		} else if (rand < 12) {
			lily = "iijima_renka";
		} else if (rand < 13) {
			lily = "hatsukano_yo";
		} else if (rand < 14) {
			lily = "serizawa_chikaru";
		} else if (rand < 15) {
			lily = "kon_kanaho";
		} else if (rand < 16) {
			lily = "miyagawa_takane";
		} else if (rand < 17) {
			lily = "toki_kureha";
		} else if (rand < 18) {
			lily = "tamba_akari";
		} else if (rand < 19) {
			lily = "sadamori_himeka";
		} else {
			lily = "mashima_moyu";
		}
		return lily;
	}
}
