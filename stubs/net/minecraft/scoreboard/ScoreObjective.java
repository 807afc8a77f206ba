// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.scoreboard;

public class ScoreObjective {
	private final String name;
	private final ScoreCriteria criteria;

	public ScoreObjective(String name, ScoreCriteria criteria) {
		this.name = name;
		this.criteria = criteria;
	}

	public String func_96679_b() {
		return name;
	}
}
