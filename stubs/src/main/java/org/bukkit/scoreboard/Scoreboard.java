// Stand-in for the server API type org.bukkit.scoreboard.Scoreboard: objectives (the sidebar by its slot) and teams.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Scoreboard {
	final Map<String, Objective> objectives = new LinkedHashMap<>();
	final Map<String, Team> teams = new LinkedHashMap<>();

	public Objective registerNewObjective(String name, String criteria) {
		return registerNewObjective(name, criteria, name);
	}

	public Objective registerNewObjective(String name, String criteria, String displayName) {
		if (name == null || criteria == null || displayName == null) {
			throw new IllegalArgumentException("Name, criteria and display name cannot be null");
		}
		if (name.length() > 16) {
			throw new IllegalArgumentException("The name '" + name + "' is longer than the limit of 16 characters");
		}
		if (objectives.containsKey(name)) {
			throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		}
		Objective objective = new Objective(this, name, criteria, displayName);
		objectives.put(name, objective);
		return objective;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Objective objective : objectives.values()) {
			if (objective.getDisplaySlot() == slot) {
				return objective;
			}
		}
		return null;
	}

	public Team registerNewTeam(String name) {
		if (name == null) {
			throw new IllegalArgumentException("Team name cannot be null");
		}
		if (name.length() > 16) {
			throw new IllegalArgumentException("Team name '" + name + "' is longer than the limit of 16 characters");
		}
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		}
		Team team = new Team(this, name);
		teams.put(name, team);
		return team;
	}

	public Team getTeam(String name) {
		// A null name gives null here, while the real Scoreboard throws IllegalArgumentException.
		return teams.get(name);
	}

	public Set<Team> getTeams() {
		// Returns a mutable copy; the real getTeams returns an immutable set.
		return new HashSet<>(teams.values());
	}

	/** Stand-in extra for tests: the sidebar's title and then its entries, highest score first. */
	public List<String> sidebar() {
		List<String> lines = new ArrayList<>();
		Objective objective = getObjective(DisplaySlot.SIDEBAR);
		if (objective != null) {
			lines.add(objective.getDisplayName());
			List<Score> scores = new ArrayList<>(objective.scores.values());
			// The sort is stable, so equal scores keep the order their entries were first scored.
			scores.sort((a, b) -> Integer.compare(b.getScore(), a.getScore()));
			for (Score score : scores) {
				lines.add(score.getEntry());
			}
		}
		return lines;
	}
}
