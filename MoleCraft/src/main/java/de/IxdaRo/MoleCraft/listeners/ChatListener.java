/*
 * Routes chat by game state. In LOBBY and RESTART, normal chat goes out with a configured format.
 * In every other state the event is cancelled, and only during INGAME is the message resent by
 * hand as global, team or spectator chat. Two handlers receive each event: onChatFormat serves
 * non-spectators and onSpectatorChat serves spectators. In any other state, such as WARMUP, a
 * message reaches no one.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.team2.Teams;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	@EventHandler
	public void onChatFormat(AsyncPlayerChatEvent event) {
		Messages m = new Messages();
		Player p = event.getPlayer();
		Teams teams = Main.getGameManager();
		if ((Main.getGameState() == GameState.LOBBY || Main.getGameState() == GameState.RESTART)) {
			// The placeholders become the format arguments %1$s and %2$s, which the chat event
			// fills with the sender's display name and the message.
			event.setFormat(m.chatLobbyRestart.replace("%player%", "%1$s").replace("%message%", "%2$s"));
		} else {
			event.setCancelled(true);
			if (Main.getGameState() == GameState.INGAME) {
				// A leading "@" or single-player teams send the message to everyone, except a
				// spectator's, which onSpectatorChat sends to spectators alone. Every "@" in
				// the message is stripped, not only the first.
				if (!Main.spectators.contains(p) && (event.getMessage().startsWith("@") || m.playersPerTeam == 1)) {
					Bukkit.broadcastMessage(m.chatGlobal.replace("%player%", teams.getTeam(p).getChatColor() + p.getDisplayName()).replace("%message%", event.getMessage().replace("@", "")));
				} else {
					if (Main.getGameState() == GameState.INGAME) {
						// Main.spectators players get nothing sent from here, because
						// onSpectatorChat handles them.
						if (!Main.spectators.contains(p)) {
							// Every member of the sender's team receives the line, the sender
							// included.
							for (Player all : teams.getTeam(p).getPlayers()) {
								all.sendMessage(m.chatTeam.replace("%player%", teams.getTeam(p).getChatColor() + p.getDisplayName()).replace("%message%", event.getMessage()));
							}
						}
					}
				}
			}
		}
	}

	@EventHandler
	public void onSpectatorChat(AsyncPlayerChatEvent event) {
		Messages m = new Messages();
		Player p = event.getPlayer();
		if (Main.getGameState() == GameState.INGAME) {
			if (Main.spectators.contains(p)) {
				// Every spectator receives the line, the sender included.
				for (Player all : Main.spectators) {
					all.sendMessage(m.chatSpectator.replace("%player%", p.getDisplayName()).replace("%message%", event.getMessage()));
					event.setCancelled(true);
				}
			}
		}
	}
}
