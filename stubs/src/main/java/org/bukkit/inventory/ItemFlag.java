// Stand-in for the server API type org.bukkit.inventory.ItemFlag: only what the plug-in calls.
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS
}
