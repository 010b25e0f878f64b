// Stand-in for the server API type org.bukkit.entity.HumanEntity: inventory, held item, game mode, open inventory.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends LivingEntity implements InventoryHolder {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Inventory crafting = new Inventory(this, InventoryType.CRAFTING, null);
	private GameMode gameMode = GameMode.SURVIVAL;
	private InventoryView openView;

	public HumanEntity(String name, UUID uuid) {
		super(uuid);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInMainHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInMainHand(item);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		if (mode == null) {
			throw new IllegalArgumentException("Mode cannot be null");
		}
		gameMode = mode;
	}

	/** Opens the inventory over the player's own (no events: Actions fires those). */
	public InventoryView openInventory(Inventory inventory) {
		openView = new InventoryView(this, inventory, this.inventory);
		return openView;
	}

	public void closeInventory() {
		openView = null;
	}

	/** The open view, or the player's own crafting view when nothing is open. */
	public InventoryView getOpenInventory() {
		return openView != null ? openView : new InventoryView(this, crafting, inventory);
	}
}
