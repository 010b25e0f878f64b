// Stand-in for the server API type org.bukkit.event.inventory.InventoryClickEvent: a player clicks a slot of the open view.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent implements Cancellable {
	private final ClickType click;
	private final int rawSlot;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, int rawSlot, ClickType click) {
		super(view);
		this.rawSlot = rawSlot;
		this.click = click;
	}

	public Inventory getClickedInventory() {
		return transaction.getInventory(rawSlot);
	}

	public HumanEntity getWhoClicked() {
		return transaction.getPlayer();
	}

	public ClickType getClick() {
		return click;
	}

	public int getSlot() {
		return transaction.convertSlot(rawSlot);
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public ItemStack getCurrentItem() {
		return transaction.getItem(rawSlot);
	}

	/**
	 * Outside the view (e.g. -999) this stub does nothing; Bukkit's view drops the item at the
	 * player.
	 */
	public void setCurrentItem(ItemStack stack) {
		transaction.setItem(rawSlot, stack);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
