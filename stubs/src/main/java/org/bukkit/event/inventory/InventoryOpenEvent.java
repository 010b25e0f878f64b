// Stand-in for the server API type org.bukkit.event.inventory.InventoryOpenEvent: a player opens an inventory.
package org.bukkit.event.inventory;

import org.bukkit.event.Cancellable;
import org.bukkit.inventory.InventoryView;

public class InventoryOpenEvent extends InventoryEvent implements Cancellable {
	public InventoryOpenEvent(InventoryView transaction) {
		super(transaction);
	}

	public boolean isCancelled() {
		return false;
	}
}
