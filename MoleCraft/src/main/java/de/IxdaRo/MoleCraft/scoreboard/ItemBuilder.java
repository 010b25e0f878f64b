package de.IxdaRo.MoleCraft.scoreboard;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds named items with a data value. In the create forms a non-null text right after the name
 * (the setup menus pass "YES" for a step already done) gives the item an enchantment glow.
 */
public class ItemBuilder {

	public static ItemStack createItem(Material material, int amount, int data, String name) {
		return create(material, amount, data, name, null, null, null, null);
	}

	public static ItemStack createItem(Material material, String name, int data) {
		return create(material, name, data);
	}

	public static ItemStack create(Material material, String name, int data) {
		return create(material, 1, data, name, null, null, null, null);
	}

	public static ItemStack create(Material material, String name, String done) {
		return create(material, 1, 0, name, done, null, null, null);
	}

	public static ItemStack create(Material material, int data, String name, String done, String lore1, String lore2, String lore3) {
		return create(material, 1, data, name, done, lore1, lore2, lore3);
	}

	/**
	 * Lore lines that are null are left out.
	 */
	public static ItemStack create(Material material, int amount, int data, String name, String done, String lore1, String lore2, String lore3) {
		ItemStack item = new ItemStack(material, amount, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		List<String> lore = new ArrayList<>();
		for (String line : new String[] {lore1, lore2, lore3}) {
			if (line != null) {
				lore.add(line);
			}
		}
		meta.setLore(lore);
		if (done != null) {
			meta.addEnchant(Enchantment.DURABILITY, 1, true);
			meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		}
		item.setItemMeta(meta);
		return item;
	}
}
