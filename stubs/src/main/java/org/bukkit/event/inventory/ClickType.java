// Stand-in for the server API type org.bukkit.event.inventory.ClickType: how an inventory slot was clicked.
package org.bukkit.event.inventory;

public enum ClickType {
	LEFT, RIGHT
}
