package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.ScoreboardSetup;
import de.IxdaRo.MoleCraft.scoreboard.utils.TitleSender;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.GameMode;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * The warm-up between the lobby and the game. The players stand frozen in frozenPlayers; at 0 they
 * get their equipment and the game starts.
 */
public class PreGameCountdown implements Runnable {

	public static int taskId;
	/**
	 * Starts at 11 because the task decrements before reading, so the first tick shows 10.
	 */
	public static int countdown = 11;

	Messages settings = new Messages();

	public void start() {
		taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, this, 0, 20);
	}

	public void run() {
		countdown--;
		if (countdown == 10) {
			for (Player all : Main.alivePlayers) {
				TitleSender.sendTitle(all, 5, 20, 5, settings.titleIntroducing1, settings.titleIntroducing2);
			}
		} else if (countdown >= 1) {
			for (Player all : Main.alivePlayers) {
				TitleSender.sendTitle(all, 0, 25, 0, settings.titleWarmup.replace("%seconds%", countdown + ""), "");
			}
		} else if (countdown == 0) {
			Bukkit.getScheduler().cancelTask(PreGameCountdown.taskId);
			Main.gameState = GameState.INGAME;
			Main.frozenPlayers.clear();
			for (Player all : Main.alivePlayers) {
				all.setGameMode(GameMode.SURVIVAL);
				equip(all);
				TitleSender.sendTitle(all, 5, 60, 5, settings.titleDirtCommand1, settings.titleDirtCommand2);
				ScoreboardSetup.showSidebar(all);
			}
			new GameCountdown().start();
			new RandomEventScheduler().start();
		}
	}

	private void equip(Player p) {
		Messages m = settings;
		giveItem(p, 1, m.equipment1Item, m.equipment1ItemSlot, m.equipment1Amount, m.equipment1ItemType, m.equipment1ItemName, m.equipment1EnchantDamage, m.equipment1EnchantDigSpeed, m.equipment1EnchantDurability);
		giveItem(p, 2, m.equipment2Item, m.equipment2ItemSlot, m.equipment2Amount, m.equipment2ItemType, m.equipment2ItemName, m.equipment2EnchantDamage, m.equipment2EnchantDigSpeed, m.equipment2EnchantDurability);
		giveItem(p, 3, m.equipment3Item, m.equipment3ItemSlot, m.equipment3Amount, m.equipment3ItemType, m.equipment3ItemName, m.equipment3EnchantDamage, m.equipment3EnchantDigSpeed, m.equipment3EnchantDurability);
		giveItem(p, 4, m.equipment4Item, m.equipment4ItemSlot, m.equipment4Amount, m.equipment4ItemType, m.equipment4ItemName, m.equipment4EnchantDamage, m.equipment4EnchantDigSpeed, m.equipment4EnchantDurability);
		giveItem(p, 5, m.equipment5Item, m.equipment5ItemSlot, m.equipment5Amount, m.equipment5ItemType, m.equipment5ItemName, m.equipment5EnchantDamage, m.equipment5EnchantDigSpeed, m.equipment5EnchantDurability);
		giveItem(p, 6, m.equipment6Item, m.equipment6ItemSlot, m.equipment6Amount, m.equipment6ItemType, m.equipment6ItemName, m.equipment6EnchantDamage, m.equipment6EnchantDigSpeed, m.equipment6EnchantDurability);
		giveItem(p, 7, m.equipment7Item, m.equipment7ItemSlot, m.equipment7Amount, m.equipment7ItemType, m.equipment7ItemName, m.equipment7EnchantDamage, m.equipment7EnchantDigSpeed, m.equipment7EnchantDurability);
		giveItem(p, 8, m.equipment8Item, m.equipment8ItemSlot, m.equipment8Amount, m.equipment8ItemType, m.equipment8ItemName, m.equipment8EnchantDamage, m.equipment8EnchantDigSpeed, m.equipment8EnchantDurability);
		giveItem(p, 9, m.equipment9Item, m.equipment9ItemSlot, m.equipment9Amount, m.equipment9ItemType, m.equipment9ItemName, m.equipment9EnchantDamage, m.equipment9EnchantDigSpeed, m.equipment9EnchantDurability);

		Color color = Main.getGameManager().getTeam(p).getColor();
		p.getInventory().setHelmet(armour("Items.Helmet.Item", m.helmetItemName, color, m.helmetEnchantProtection, m.helmetEnchantProtectionProjectile, m.helmetEnchantDurability));
		p.getInventory().setChestplate(armour("Items.Chestplate.Item", m.chestplateItemName, color, m.chestplateEnchantProtection, m.chestplateEnchantProtectionProjectile, m.chestplateEnchantDurability));
		p.getInventory().setLeggings(armour("Items.Leggings.Item", m.leggingsItemName, color, m.leggingsEnchantProtection, m.leggingsEnchantProtectionProjectile, m.leggingsEnchantDurability));
		p.getInventory().setBoots(armour("Items.Boots.Item", m.bootsItemName, color, m.bootsEnchantProtection, m.bootsEnchantProtectionProjectile, m.bootsEnchantDurability));
	}

	// An item whose Item value contains NOTHING is not given.
	private static void giveItem(Player p, int number, String item, int slot, int amount, int data, String name, int damage, int digSpeed, int durability) {
		if (item.contains("NOTHING")) {
			return;
		}
		ItemStack stack = ItemBuilder.createItem(Main.getItemMaterial("Items.Equipment." + number + ".Item"), amount, data, name);
		enchant(stack, Enchantment.DAMAGE_ALL, damage);
		enchant(stack, Enchantment.DIG_SPEED, digSpeed);
		enchant(stack, Enchantment.DURABILITY, durability);
		p.getInventory().setItem(slot, stack);
	}

	private static ItemStack armour(String path, String name, Color color, int protection, int projectile, int durability) {
		ItemStack stack = ItemBuilder.createItem(Main.getItemMaterial(path), 1, 0, name);
		if (stack.getItemMeta() instanceof LeatherArmorMeta) {
			LeatherArmorMeta meta = (LeatherArmorMeta) stack.getItemMeta();
			meta.setColor(color);
			stack.setItemMeta(meta);
		}
		enchant(stack, Enchantment.PROTECTION_ENVIRONMENTAL, protection);
		enchant(stack, Enchantment.PROTECTION_PROJECTILE, projectile);
		enchant(stack, Enchantment.DURABILITY, durability);
		return stack;
	}

	// Level 0 means no enchantment; levels above the usual maximum are allowed.
	private static void enchant(ItemStack stack, Enchantment enchantment, int level) {
		if (level > 0) {
			stack.addUnsafeEnchantment(enchantment, level);
		}
	}
}
