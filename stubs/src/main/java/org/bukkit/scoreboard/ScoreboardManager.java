// Stand-in for the server API type org.bukkit.scoreboard.ScoreboardManager: the main board and new boards.
package org.bukkit.scoreboard;

public class ScoreboardManager {
	private final Scoreboard main = new Scoreboard();

	public Scoreboard getMainScoreboard() {
		return main;
	}

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
