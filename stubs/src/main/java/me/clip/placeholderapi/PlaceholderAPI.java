// Stand-in for PlaceholderAPI's me.clip.placeholderapi.PlaceholderAPI: expands %player_name%.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public final class PlaceholderAPI {
	private PlaceholderAPI() {
	}

	public static String setPlaceholders(Player player, String text) {
		// Only %player_name% is replaced here; the real PlaceholderAPI expands every placeholder
		// its registered expansions provide.
		return text.replace("%player_name%", player.getName());
	}
}
