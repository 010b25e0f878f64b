// Stand-in for the server API type org.bukkit.inventory.ItemStack: type, amount, data value and meta.
package org.bukkit.inventory;

import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack implements Cloneable {
	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		if (type == null) {
			throw new IllegalArgumentException("Material cannot be null");
		}
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public int getMaxStackSize() {
		return type.getMaxStackSize();
	}

	private static ItemMeta emptyMeta(Material type) {
		if (type == Material.PLAYER_HEAD) {
			return new SkullMeta();
		}
		if (type == Material.LEATHER_HELMET || type == Material.LEATHER_CHESTPLATE || type == Material.LEATHER_LEGGINGS
				|| type == Material.LEATHER_BOOTS) {
			return new LeatherArmorMeta();
		}
		return new ItemMeta();
	}

	public ItemMeta getItemMeta() {
		if (type == Material.AIR) {
			return null;
		}
		return meta == null ? emptyMeta(type) : meta.clone();
	}

	public boolean hasItemMeta() {
		return meta != null && !meta.equals(emptyMeta(type));
	}

	/**
	 * Always true here, while Bukkit returns false for meta that does not suit the material.
	 */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	public void addUnsafeEnchantment(Enchantment ench, int level) {
		// For AIR getItemMeta gives null, so this throws, while Bukkit does nothing.
		ItemMeta m = getItemMeta();
		m.addEnchant(ench, level, true);
		setItemMeta(m);
	}

	/**
	 * For AIR this throws here, while Bukkit returns an empty map.
	 */
	public Map<Enchantment, Integer> getEnchantments() {
		return getItemMeta().getEnchants();
	}

	public int getEnchantmentLevel(Enchantment ench) {
		return meta == null ? 0 : meta.getEnchantLevel(ench);
	}

	public boolean isSimilar(ItemStack stack) {
		if (stack == null) {
			return false;
		}
		if (stack == this) {
			return true;
		}
		return type == stack.type && durability == stack.durability && hasItemMeta() == stack.hasItemMeta()
				&& (!hasItemMeta() || meta.equals(stack.meta));
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ItemStack && amount == ((ItemStack) obj).amount && isSimilar((ItemStack) obj);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, hasItemMeta() ? meta : null);
	}

	@Override
	public ItemStack clone() {
		try {
			ItemStack copy = (ItemStack) super.clone();
			copy.meta = meta == null ? null : meta.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new Error(e);
		}
	}

	@Override
	public String toString() {
		return "ItemStack{" + type + " x " + amount + (durability != 0 ? ", data " + durability : "") + (hasItemMeta() ? ", " + meta : "") + "}";
	}
}
