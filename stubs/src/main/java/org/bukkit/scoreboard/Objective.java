// Stand-in for the server API type org.bukkit.scoreboard.Objective: only what the plug-in calls.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	private final Scoreboard scoreboard;
	/**
	 * name and criteria are kept but cannot be read here, while the real Objective offers getName
	 * and getCriteria.
	 */
	private final String name;
	private final String criteria;
	private String displayName;
	private DisplaySlot displaySlot;
	final Map<String, Score> scores = new LinkedHashMap<>();

	Objective(Scoreboard scoreboard, String name, String criteria, String displayName) {
		this.scoreboard = scoreboard;
		this.name = name;
		this.criteria = criteria;
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		if (displayName == null) {
			throw new IllegalArgumentException("Display name cannot be null");
		}
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		if (slot != null) {
			for (Objective other : scoreboard.objectives.values()) {
				if (other.displaySlot == slot) {
					other.displaySlot = null;
				}
			}
		}
		displaySlot = slot;
	}

	public Score getScore(String entry) {
		if (entry == null) {
			throw new IllegalArgumentException("Entry cannot be null");
		}
		if (entry.length() > 40) {
			throw new IllegalArgumentException("Score '" + entry + "' is longer than the limit of 40 characters");
		}
		return scores.computeIfAbsent(entry, e -> new Score(this, e));
	}
}
