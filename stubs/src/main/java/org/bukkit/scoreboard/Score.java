// Stand-in for the server API type org.bukkit.scoreboard.Score: only what the plug-in calls.
package org.bukkit.scoreboard;

public class Score {
	private final Objective objective;
	private final String entry;
	private int score;

	Score(Objective objective, String entry) {
		this.objective = objective;
		this.entry = entry;
	}

	public String getEntry() {
		return entry;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
