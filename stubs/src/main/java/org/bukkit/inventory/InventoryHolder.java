// Stand-in for the server API type org.bukkit.inventory.InventoryHolder: the owner of an inventory; the plug-in
// calls nothing on it.
package org.bukkit.inventory;

public interface InventoryHolder {
}
