// Stand-in for the server API type org.bukkit.inventory.PlayerInventory: 36 slots (0-8 the hotbar), armour 36-39
// (boots, leggings, chestplate, helmet) and the off hand 40, with the held hotbar slot.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public class PlayerInventory extends Inventory {
	private int heldItemSlot;

	public PlayerInventory(HumanEntity holder) {
		super(holder, InventoryType.PLAYER, 41, null);
	}

	public void setHeldItemSlot(int slot) {
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
		}
		heldItemSlot = slot;
	}

	private ItemStack orAir(ItemStack item) {
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public ItemStack getItemInMainHand() {
		return orAir(getItem(heldItemSlot));
	}

	public void setItemInMainHand(ItemStack item) {
		setItem(heldItemSlot, item);
	}

	public ItemStack getItemInHand() {
		return getItemInMainHand();
	}

	public ItemStack getItemInOffHand() {
		return orAir(getItem(40));
	}

	public void setItemInOffHand(ItemStack item) {
		setItem(40, item);
	}

	public ItemStack getHelmet() {
		return getItem(39);
	}

	public void setHelmet(ItemStack helmet) {
		setItem(39, helmet);
	}

	public void setChestplate(ItemStack chestplate) {
		setItem(38, chestplate);
	}

	public void setLeggings(ItemStack leggings) {
		setItem(37, leggings);
	}

	public ItemStack getBoots() {
		return getItem(36);
	}

	public void setBoots(ItemStack boots) {
		setItem(36, boots);
	}

	public void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < 4; i++) {
			// Extra elements are ignored here, while Bukkit throws for more than four.
			setItem(36 + i, items != null && i < items.length ? items[i] : null);
		}
	}
}
