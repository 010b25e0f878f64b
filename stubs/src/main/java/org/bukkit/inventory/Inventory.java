// Stand-in for the server API type org.bukkit.inventory.Inventory: slots with a holder, a type and a title.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	private final InventoryHolder holder;
	private final InventoryType type;
	private final String title;
	private final ItemStack[] items;

	public Inventory(InventoryHolder holder, int size, String title) {
		this(holder, InventoryType.CHEST, size, title);
		// This check runs only after the array is built, so a negative size fails first with
		// NegativeArraySizeException rather than this message.
		if (size < 9 || size > 54 || size % 9 != 0) {
			throw new IllegalArgumentException("Chests must have a size that is a multiple of 9, between 9 and 54 slots.");
		}
	}

	public Inventory(InventoryHolder holder, InventoryType type, String title) {
		this(holder, type, type.getDefaultSize(), title);
	}

	protected Inventory(InventoryHolder holder, InventoryType type, int size, String title) {
		this.holder = holder;
		this.type = type;
		this.title = title == null ? type.getDefaultTitle() : title;
		this.items = new ItemStack[size];
	}

	public InventoryType getType() {
		return type;
	}

	/** Stand-in extra: the title the inventory was created with (views show it). */
	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public synchronized ItemStack getItem(int index) {
		return items[index];
	}

	public synchronized void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
	}

	/**
	 * Bukkit rejects a null stack with IllegalArgumentException, but here it throws
	 * NullPointerException at clone. Stacks are also capped only by the item's own maximum, not by
	 * an inventory limit.
	 */
	public synchronized HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int i = 0; i < stacks.length; i++) {
			ItemStack rest = stacks[i].clone();
			for (int slot = 0; slot < items.length && rest.getAmount() > 0; slot++) {
				if (items[slot] != null && items[slot].isSimilar(rest) && items[slot].getAmount() < rest.getMaxStackSize()) {
					int moved = Math.min(rest.getAmount(), rest.getMaxStackSize() - items[slot].getAmount());
					items[slot].setAmount(items[slot].getAmount() + moved);
					rest.setAmount(rest.getAmount() - moved);
				}
			}
			for (int slot = 0; slot < items.length && rest.getAmount() > 0; slot++) {
				if (items[slot] == null) {
					int moved = Math.min(rest.getAmount(), rest.getMaxStackSize());
					items[slot] = rest.clone();
					items[slot].setAmount(moved);
					rest.setAmount(rest.getAmount() - moved);
				}
			}
			if (rest.getAmount() > 0) {
				leftover.put(i, rest);
			}
		}
		return leftover;
	}

	public synchronized void remove(Material material) {
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null && items[slot].getType() == material) {
				items[slot] = null;
			}
		}
	}

	public synchronized void remove(ItemStack item) {
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null && items[slot].equals(item)) {
				items[slot] = null;
			}
		}
	}

	public synchronized boolean contains(Material material) {
		return first(material) >= 0;
	}

	public synchronized int first(Material material) {
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null && items[slot].getType() == material) {
				return slot;
			}
		}
		return -1;
	}

	public synchronized ItemStack[] getContents() {
		return items.clone();
	}

	public synchronized void setContents(ItemStack[] contents) {
		if (contents.length > items.length) {
			throw new IllegalArgumentException("Invalid inventory size; expected " + items.length + " or less");
		}
		for (int slot = 0; slot < items.length; slot++) {
			setItem(slot, slot < contents.length ? contents[slot] : null);
		}
	}

	public synchronized void clear() {
		for (int slot = 0; slot < items.length; slot++) {
			items[slot] = null;
		}
	}
}
