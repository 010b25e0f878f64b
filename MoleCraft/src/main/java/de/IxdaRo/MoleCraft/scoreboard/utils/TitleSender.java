/*
 * Thin wrappers over Player: sendTitle and its alias send put the timings before the texts, and
 * sendTablist sets the player-list header and footer.
 */
package de.IxdaRo.MoleCraft.scoreboard.utils;

import org.bukkit.entity.Player;

public class TitleSender {

	/**
	 * Fade in, stay and fade out are in ticks.
	 */
	public static void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		// Player.sendTitle takes the two texts first, so the arguments are reordered here.
		player.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}

	public static void send(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		sendTitle(player, fadeIn, stay, fadeOut, title, subtitle);
	}

	public static void sendTablist(Player player, String header, String footer) {
		player.setPlayerListHeaderFooter(header, footer);
	}
}
