// Stand-in for the server API type org.bukkit.event.player.PlayerMoveEvent: a player moves from one place to another.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
	private final Location from;
	private Location to;

	public PlayerMoveEvent(Player player, Location from, Location to) {
		super(player);
		this.from = from;
		this.to = to;
	}

	public Location getFrom() {
		return from;
	}

	public Location getTo() {
		return to;
	}
}
