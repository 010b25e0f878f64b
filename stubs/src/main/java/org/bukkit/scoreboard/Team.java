// Stand-in for the server API type org.bukkit.scoreboard.Team: what the plug-in sets on a team (prefix, colour,
// options, entries), which nothing reads back.
package org.bukkit.scoreboard;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

public class Team {
	public enum Option {
		COLLISION_RULE
	}

	public enum OptionStatus {
		NEVER
	}

	private final Scoreboard scoreboard;
	private final String name;

	Team(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
	}

	public void setPrefix(String prefix) {
		if (prefix == null) {
			throw new IllegalArgumentException("Prefix cannot be null");
		}
	}

	public void setColor(ChatColor color) {
		if (color == null) {
			throw new IllegalArgumentException("Color cannot be null");
		}
	}

	public void setOption(Option option, OptionStatus status) {
	}

	public void addEntry(String entry) {
	}

	public void addPlayer(OfflinePlayer player) {
		addEntry(player.getName());
	}
}
