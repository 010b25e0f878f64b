// Stand-in for the server API type org.bukkit.event.player.PlayerLoginEvent: a player tries to log in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
	private Result result = Result.ALLOWED;
	private String message = "";

	public PlayerLoginEvent(Player player) {
		super(player);
	}

	public PlayerLoginEvent(Player player, Result result, String message) {
		super(player);
		this.result = result;
		this.message = message;
	}

	public Result getResult() {
		return result;
	}

	public String getKickMessage() {
		return message;
	}

	public void allow() {
		result = Result.ALLOWED;
		message = "";
	}

	public void disallow(Result result, String message) {
		this.result = result;
		this.message = message;
	}

	/**
	 * Bukkit also has KICK_BANNED and KICK_WHITELIST.
	 */
	public enum Result {
		ALLOWED, KICK_FULL, KICK_OTHER
	}
}
