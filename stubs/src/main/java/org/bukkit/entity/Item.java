// Stand-in for the server API type org.bukkit.entity.Item: a dropped item stack.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private ItemStack item;

	@Override
	public EntityType getType() {
		return EntityType.DROPPED_ITEM;
	}

	public ItemStack getItemStack() {
		return item;
	}

	public void setItemStack(ItemStack stack) {
		item = stack == null ? null : stack.clone();
	}
}
