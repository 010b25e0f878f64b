// Stand-in for the server API type org.bukkit.event.inventory.InventoryOpenEvent: a player opens an inventory.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class InventoryOpenEvent extends InventoryEvent {
	public InventoryOpenEvent(InventoryView transaction) {
		super(transaction);
	}
}
