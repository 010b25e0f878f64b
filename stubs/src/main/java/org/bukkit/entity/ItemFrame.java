// Stand-in for the server API type org.bukkit.entity.ItemFrame: only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class ItemFrame extends Hanging {
	private ItemStack item = new ItemStack(Material.AIR);

	@Override
	public EntityType getType() {
		return EntityType.ITEM_FRAME;
	}

	public ItemStack getItem() {
		return item.clone();
	}

	public void setItem(ItemStack item) {
		this.item = item == null ? new ItemStack(Material.AIR) : item.clone();
	}
}
