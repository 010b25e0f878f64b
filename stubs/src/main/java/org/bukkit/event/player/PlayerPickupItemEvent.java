// Stand-in for the server API type org.bukkit.event.player.PlayerPickupItemEvent: a player picks up a dropped item.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerPickupItemEvent extends PlayerEvent implements Cancellable {
	private final Item item;
	private boolean cancel;

	public PlayerPickupItemEvent(Player player, Item item) {
		super(player);
		this.item = item;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
