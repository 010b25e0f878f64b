// Stand-in for the server API type org.bukkit.event.player.PlayerSwapHandItemsEvent: a player swaps main and off hand.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public class PlayerSwapHandItemsEvent extends PlayerEvent implements Cancellable {
	/**
	 * Final here, but Bukkit lets handlers replace both hand items through setters.
	 */
	private final ItemStack mainHandItem;
	private final ItemStack offHandItem;
	private boolean cancelled;

	public PlayerSwapHandItemsEvent(Player player, ItemStack mainHandItem, ItemStack offHandItem) {
		super(player);
		this.mainHandItem = mainHandItem;
		this.offHandItem = offHandItem;
	}

	public ItemStack getMainHandItem() {
		return mainHandItem;
	}

	public ItemStack getOffHandItem() {
		return offHandItem;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
