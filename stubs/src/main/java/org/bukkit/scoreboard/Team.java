// Stand-in for the server API type org.bukkit.scoreboard.Team: entries, colour, prefix, suffix and options.
package org.bukkit.scoreboard;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

public class Team {
	public enum Option {
		NAME_TAG_VISIBILITY, DEATH_MESSAGE_VISIBILITY, COLLISION_RULE
	}

	public enum OptionStatus {
		ALWAYS, NEVER, FOR_OTHER_TEAMS, FOR_OWN_TEAM
	}

	private final Scoreboard scoreboard;
	private final String name;
	private String displayName;
	private String prefix = "";
	private String suffix = "";
	private ChatColor color = ChatColor.RESET;
	private final Set<String> entries = new LinkedHashSet<>();
	private final Map<Option, OptionStatus> options = new EnumMap<>(Option.class);

	Team(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
		this.displayName = name;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		if (prefix == null) {
			throw new IllegalArgumentException("Prefix cannot be null");
		}
		this.prefix = prefix;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		if (suffix == null) {
			throw new IllegalArgumentException("Suffix cannot be null");
		}
		this.suffix = suffix;
	}

	public ChatColor getColor() {
		return color;
	}

	public void setColor(ChatColor color) {
		if (color == null) {
			throw new IllegalArgumentException("Color cannot be null");
		}
		this.color = color;
	}

	public OptionStatus getOption(Option option) {
		return options.getOrDefault(option, OptionStatus.ALWAYS);
	}

	public void setOption(Option option, OptionStatus status) {
		options.put(option, status);
	}

	public void addEntry(String entry) {
		for (Team other : scoreboard.teams.values()) {
			other.entries.remove(entry);
		}
		entries.add(entry);
	}

	public void addPlayer(OfflinePlayer player) {
		addEntry(player.getName());
	}

	public boolean removeEntry(String entry) {
		return entries.remove(entry);
	}

	public boolean removePlayer(OfflinePlayer player) {
		return removeEntry(player.getName());
	}

	public boolean hasEntry(String entry) {
		return entries.contains(entry);
	}

	public boolean hasPlayer(OfflinePlayer player) {
		return hasEntry(player.getName());
	}

	public Set<String> getEntries() {
		return new LinkedHashSet<>(entries);
	}

	public int getSize() {
		return entries.size();
	}

	public void unregister() {
		scoreboard.teams.remove(name);
	}
}
