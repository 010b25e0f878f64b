// Stand-in for the server API type org.bukkit.inventory.InventoryView: an open inventory (top) over the player's (bottom).
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public class InventoryView {
	private final HumanEntity player;
	private final Inventory top;
	private final Inventory bottom;

	public InventoryView(HumanEntity player, Inventory top, Inventory bottom) {
		this.player = player;
		this.top = top;
		this.bottom = bottom;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public Inventory getBottomInventory() {
		return bottom;
	}

	public HumanEntity getPlayer() {
		return player;
	}

	public InventoryType getType() {
		return top.getType();
	}

	public String getTitle() {
		return top.getTitle();
	}

	/** The inventory a raw slot lies in: the top below its size, else the bottom; null outside (e.g. -999). */
	public Inventory getInventory(int rawSlot) {
		if (rawSlot < 0 || rawSlot >= top.getSize() + 36) {
			return null;
		}
		return rawSlot < top.getSize() ? top : bottom;
	}

	/** Raw slot to the slot of its own inventory: below the top's size as is; then the player's 9-35, then hotbar 0-8. */
	public int convertSlot(int rawSlot) {
		if (rawSlot < top.getSize()) {
			return rawSlot;
		}
		int slot = rawSlot - top.getSize();
		return slot >= 27 ? slot - 27 : slot + 9;
	}

	public ItemStack getItem(int rawSlot) {
		Inventory inventory = getInventory(rawSlot);
		return inventory == null ? null : inventory.getItem(convertSlot(rawSlot));
	}

	public void setItem(int rawSlot, ItemStack item) {
		Inventory inventory = getInventory(rawSlot);
		if (inventory != null) {
			inventory.setItem(convertSlot(rawSlot), item);
		}
	}
}
