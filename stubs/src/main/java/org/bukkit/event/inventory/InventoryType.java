// Stand-in for the server API type org.bukkit.event.inventory.InventoryType: kinds of inventory with size and title.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST(27, "Chest"), ENCHANTING(2, "Enchanting"), PLAYER(41, "Player"), CRAFTING(5, "Crafting");

	private final int size;
	private final String title;

	InventoryType(int defaultSize, String defaultTitle) {
		size = defaultSize;
		title = defaultTitle;
	}

	public int getDefaultSize() {
		return size;
	}

	public String getDefaultTitle() {
		return title;
	}
}
