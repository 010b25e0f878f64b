// Stand-in for the server API type org.bukkit.inventory.InventoryHolder: only what the plug-in calls.
package org.bukkit.inventory;

public interface InventoryHolder {
	Inventory getInventory();
}
