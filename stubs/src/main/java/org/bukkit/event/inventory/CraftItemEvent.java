// Stand-in for the server API type org.bukkit.event.inventory.CraftItemEvent: a player takes a crafted result.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class CraftItemEvent extends InventoryClickEvent {
	public CraftItemEvent(InventoryView view, int rawSlot, ClickType click) {
		super(view, rawSlot, click);
	}
}
