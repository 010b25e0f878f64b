/*
 * Builds a nine-slot menu that shows one player's five achievements and opens it for that player.
 * For each achievement it builds two icons, one unlocked and one locked. Each icon takes its
 * material and damage value from shared config keys, its display name from a fresh Messages
 * object, and its lore from a per-achievement string in Main.inventoriesConfig. It then reads the
 * player's flag from PlayerCounters for each achievement and places the unlocked icon only when
 * that flag is exactly 1. The lore lists live in static fields that every call replaces, so all
 * players share them, and they hold whatever the latest call built.
 */
package de.IxdaRo.MoleCraft.achievement;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.PlayerCounters;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AchievementMenu implements Listener {
    /**
     * Each of these ten raw lists holds the lore lines for one icon. Every call to
     * openAchievementMenu points the field at a new ArrayList, so a reference taken earlier keeps
     * the older list and does not see later rebuilds.
     */
    private static List firstBloodUnlockedLore;
    private static List firstBloodLockedLore;
    private static List firstDeathUnlockedLore;
    private static List firstDeathLockedLore;
    private static List quickGameUnlockedLore;
    private static List quickGameLockedLore;
    private static List thatWasCloseUnlockedLore;
    private static List thatWasCloseLockedLore;
    private static List bestManUnlockedLore;
    private static List bestManLockedLore;

    /**
     * Builds all ten icons on every call, although only five are placed. Messages and the lore
     * strings are read again each time, so config changes show up on the next open.
     * Main.inventoriesConfig must already be loaded, because it is dereferenced with no null
     * check.
     */
    public static void openAchievementMenu(Player player) {
        // Scoreboard config
        Messages config = new Messages();
        // The holder is null, so the inventory is not bound to a block or entity. The size of 9
        // gives slots 0 to 8, and every configured item slot must fall in that range.
        Inventory achievementInv = Bukkit.createInventory(null, 9, config.achievementsTitle);

        // First Blood unlocked icon
        ItemStack firstBloodUnlocked = new ItemStack(Main.getInventoryMaterial("Achievements.Unlocked.Item"), 1, (short) config.achievementsUnlockedItemType);
        ItemMeta firstBloodUnlockedMeta = firstBloodUnlocked.getItemMeta();
        firstBloodUnlockedMeta.setDisplayName(config.firstBloodUnlockedItemName);
        // The lore is built by splitting the config string on "//" and translating '&' colour
        // codes in each piece. For example, "&aKill&7 first//&7a player" becomes two lines.
        // "a////b" splits into "a", "" and "b", and the empty middle piece is skipped, so the lore
        // has two lines.
        firstBloodUnlockedLore = new ArrayList<>();
        // A missing key makes getString return null, which skips the loop and leaves the lore as
        // an empty list rather than failing in split. The key is looked up a second time inside
        // the if.
        if (Main.inventoriesConfig.getString("Achievements.FirstBlood.Unlocked.Lore") != null) {
            for (String s : Main.inventoriesConfig.getString("Achievements.FirstBlood.Unlocked.Lore").split("//")) {
                if (s.length() > 0) {
                    firstBloodUnlockedLore.add(ChatColor.translateAlternateColorCodes('&', s));
                }
            }
        }
        // Bukkit's getItemMeta hands back a copy. The display name and lore reach the stack only
        // through the following setItemMeta call, so dropping that call leaves the icon plain.
        firstBloodUnlockedMeta.setLore(firstBloodUnlockedLore);
        firstBloodUnlocked.setItemMeta(firstBloodUnlockedMeta);

        // First Blood locked icon
        ItemStack firstBloodLocked = new ItemStack(Main.getInventoryMaterial("Achievements.Locked.Item"), 1, (short) config.achievementsLockedItemType);
        ItemMeta firstBloodLockedMeta = firstBloodLocked.getItemMeta();
        firstBloodLockedMeta.setDisplayName(config.firstBloodLockedItemName);
        // Every locked icon uses the "Achievements.Locked.Item" material and
        // achievementsLockedItemType, and every unlocked icon uses the matching Unlocked pair.
        // Icons in the same state therefore differ only in name and lore.
        firstBloodLockedLore = new ArrayList<>();
        if (Main.inventoriesConfig.getString("Achievements.FirstBlood.Locked.Lore") != null) {
            for (String s : Main.inventoriesConfig.getString("Achievements.FirstBlood.Locked.Lore").split("//")) {
                if (s.length() > 0) {
                    firstBloodLockedLore.add(ChatColor.translateAlternateColorCodes('&', s));
                }
            }
        }
        firstBloodLockedMeta.setLore(firstBloodLockedLore);
        firstBloodLocked.setItemMeta(firstBloodLockedMeta);

        // First Death unlocked icon
        ItemStack firstDeathUnlocked = new ItemStack(Main.getInventoryMaterial("Achievements.Unlocked.Item"), 1, (short) config.achievementsUnlockedItemType);
        ItemMeta firstDeathUnlockedMeta = firstDeathUnlocked.getItemMeta();
        firstDeathUnlockedMeta.setDisplayName(config.firstDeathUnlockedItemName);
        // Same pattern with the FirstDeath lore key. Each lore key follows
        // "Achievements.<Name>.<Unlocked|Locked>.Lore", so a new achievement needs both keys, both
        // item names in Messages, a slot and a counter getter.
        firstDeathUnlockedLore = new ArrayList<>();
        if (Main.inventoriesConfig.getString("Achievements.FirstDeath.Unlocked.Lore") != null) {
            for (String s : Main.inventoriesConfig.getString("Achievements.FirstDeath.Unlocked.Lore").split("//")) {
                if (s.length() > 0) {
                    firstDeathUnlockedLore.add(ChatColor.translateAlternateColorCodes('&', s));
                }
            }
        }
        firstDeathUnlockedMeta.setLore(firstDeathUnlockedLore);
        firstDeathUnlocked.setItemMeta(firstDeathUnlockedMeta);

        // First Death locked icon
        ItemStack firstDeathLocked = new ItemStack(Main.getInventoryMaterial("Achievements.Locked.Item"), 1, (short) config.achievementsLockedItemType);
        ItemMeta firstDeathLockedMeta = firstDeathLocked.getItemMeta();
        firstDeathLockedMeta.setDisplayName(config.firstDeathLockedItemName);
        firstDeathLockedLore = new ArrayList<>();
        if (Main.inventoriesConfig.getString("Achievements.FirstDeath.Locked.Lore") != null) {
            for (String s : Main.inventoriesConfig.getString("Achievements.FirstDeath.Locked.Lore").split("//")) {
                if (s.length() > 0) {
                    firstDeathLockedLore.add(ChatColor.translateAlternateColorCodes('&', s));
                }
            }
        }
        firstDeathLockedMeta.setLore(firstDeathLockedLore);
        firstDeathLocked.setItemMeta(firstDeathLockedMeta);

        // Quick Game unlocked icon
        ItemStack quickGameUnlocked = new ItemStack(Main.getInventoryMaterial("Achievements.Unlocked.Item"), 1, (short) config.achievementsUnlockedItemType);
        ItemMeta quickGameUnlockedMeta = quickGameUnlocked.getItemMeta();
        quickGameUnlockedMeta.setDisplayName(config.quickGameUnlockedItemName);
        // QuickGame lore key, handled by the same split, skip-empty and colour steps as above.
        quickGameUnlockedLore = new ArrayList<>();
        if (Main.inventoriesConfig.getString("Achievements.QuickGame.Unlocked.Lore") != null) {
            for (String s : Main.inventoriesConfig.getString("Achievements.QuickGame.Unlocked.Lore").split("//")) {
                if (s.length() > 0) {
                    quickGameUnlockedLore.add(ChatColor.translateAlternateColorCodes('&', s));
                }
            }
        }
        quickGameUnlockedMeta.setLore(quickGameUnlockedLore);
        quickGameUnlocked.setItemMeta(quickGameUnlockedMeta);

        // Quick Game locked icon
        ItemStack quickGameLocked = new ItemStack(Main.getInventoryMaterial("Achievements.Locked.Item"), 1, (short) config.achievementsLockedItemType);
        ItemMeta quickGameLockedMeta = quickGameLocked.getItemMeta();
        quickGameLockedMeta.setDisplayName(config.quickGameLockedItemName);
        quickGameLockedLore = new ArrayList<>();
        if (Main.inventoriesConfig.getString("Achievements.QuickGame.Locked.Lore") != null) {
            for (String s : Main.inventoriesConfig.getString("Achievements.QuickGame.Locked.Lore").split("//")) {
                if (s.length() > 0) {
                    quickGameLockedLore.add(ChatColor.translateAlternateColorCodes('&', s));
                }
            }
        }
        quickGameLockedMeta.setLore(quickGameLockedLore);
        quickGameLocked.setItemMeta(quickGameLockedMeta);

        // That Was Close unlocked icon
        ItemStack thatWasCloseUnlocked = new ItemStack(Main.getInventoryMaterial("Achievements.Unlocked.Item"), 1, (short) config.achievementsUnlockedItemType);
        ItemMeta thatWasCloseUnlockedMeta = thatWasCloseUnlocked.getItemMeta();
        thatWasCloseUnlockedMeta.setDisplayName(config.thatWasCloseUnlockedItemName);
        // ThatWasClose lore key. Its empty pieces are dropped the same way, so a string of only
        // "//" gives an icon with no lore.
        thatWasCloseUnlockedLore = new ArrayList<>();
        if (Main.inventoriesConfig.getString("Achievements.ThatWasClose.Unlocked.Lore") != null) {
            for (String s : Main.inventoriesConfig.getString("Achievements.ThatWasClose.Unlocked.Lore").split("//")) {
                if (s.length() > 0) {
                    thatWasCloseUnlockedLore.add(ChatColor.translateAlternateColorCodes('&', s));
                }
            }
        }
        thatWasCloseUnlockedMeta.setLore(thatWasCloseUnlockedLore);
        thatWasCloseUnlocked.setItemMeta(thatWasCloseUnlockedMeta);

        // That Was Close locked icon
        ItemStack thatWasCloseLocked = new ItemStack(Main.getInventoryMaterial("Achievements.Locked.Item"), 1, (short) config.achievementsLockedItemType);
        ItemMeta thatWasCloseLockedMeta = thatWasCloseLocked.getItemMeta();
        thatWasCloseLockedMeta.setDisplayName(config.thatWasCloseLockedItemName);
        thatWasCloseLockedLore = new ArrayList<>();
        if (Main.inventoriesConfig.getString("Achievements.ThatWasClose.Locked.Lore") != null) {
            for (String s : Main.inventoriesConfig.getString("Achievements.ThatWasClose.Locked.Lore").split("//")) {
                if (s.length() > 0) {
                    thatWasCloseLockedLore.add(ChatColor.translateAlternateColorCodes('&', s));
                }
            }
        }
        thatWasCloseLockedMeta.setLore(thatWasCloseLockedLore);
        thatWasCloseLocked.setItemMeta(thatWasCloseLockedMeta);

        // Best Man unlocked icon
        ItemStack bestManUnlocked = new ItemStack(Main.getInventoryMaterial("Achievements.Unlocked.Item"), 1, (short) config.achievementsUnlockedItemType);
        ItemMeta bestManUnlockedMeta = bestManUnlocked.getItemMeta();
        bestManUnlockedMeta.setDisplayName(config.bestManUnlockedItemName);
        // BestMan lore key. This is the last icon pair built before placement begins.
        bestManUnlockedLore = new ArrayList<>();
        if (Main.inventoriesConfig.getString("Achievements.BestMan.Unlocked.Lore") != null) {
            for (String s : Main.inventoriesConfig.getString("Achievements.BestMan.Unlocked.Lore").split("//")) {
                if (s.length() > 0) {
                    bestManUnlockedLore.add(ChatColor.translateAlternateColorCodes('&', s));
                }
            }
        }
        bestManUnlockedMeta.setLore(bestManUnlockedLore);
        bestManUnlocked.setItemMeta(bestManUnlockedMeta);

        // Best Man locked icon
        ItemStack bestManLocked = new ItemStack(Main.getInventoryMaterial("Achievements.Locked.Item"), 1, (short) config.achievementsLockedItemType);
        ItemMeta bestManLockedMeta = bestManLocked.getItemMeta();
        bestManLockedMeta.setDisplayName(config.bestManLockedItemName);
        bestManLockedLore = new ArrayList<>();
        if (Main.inventoriesConfig.getString("Achievements.BestMan.Locked.Lore") != null) {
            for (String s : Main.inventoriesConfig.getString("Achievements.BestMan.Locked.Lore").split("//")) {
                if (s.length() > 0) {
                    bestManLockedLore.add(ChatColor.translateAlternateColorCodes('&', s));
                }
            }
        }
        bestManLockedMeta.setLore(bestManLockedLore);
        bestManLocked.setItemMeta(bestManLockedMeta);

        // Adding the unlocked/locked items to the inventory
        if (PlayerCounters.getFirstBlood(player) == 1) {
            // Slots come from Messages, and the five setItem calls run in the order FirstBlood,
            // FirstDeath, QuickGame, ThatWasClose, BestMan. If two configured slots are equal, the
            // later call overwrites the earlier one; with both set to 4, for instance, BestMan
            // would replace ThatWasClose.
            achievementInv.setItem(config.firstBloodItemSlot, firstBloodUnlocked);
        } else {
            achievementInv.setItem(config.firstBloodItemSlot, firstBloodLocked);
        }

        if (PlayerCounters.getFirstDeath(player) == 1) {
            achievementInv.setItem(config.firstDeathItemSlot, firstDeathUnlocked);
        } else {
            achievementInv.setItem(config.firstDeathItemSlot, firstDeathLocked);
        }

        if (PlayerCounters.getQuickGame(player) == 1) {
            achievementInv.setItem(config.quickGameItemSlot, quickGameUnlocked);
        } else {
            achievementInv.setItem(config.quickGameItemSlot, quickGameLocked);
        }

        // ThatWasClose is placed after the first three, so it can overwrite any of them that share
        // its slot.
        if (PlayerCounters.getThatWasClose(player) == 1) {
            achievementInv.setItem(config.thatWasCloseItemSlot, thatWasCloseUnlocked);
        } else {
            achievementInv.setItem(config.thatWasCloseItemSlot, thatWasCloseLocked);
        }

        // BestMan is placed last, so it wins any slot clash. Slots not named by any of the five
        // config values stay empty.
        if (PlayerCounters.getBestMan(player) == 1) {
            achievementInv.setItem(config.bestManItemSlot, bestManUnlocked);
        } else {
            achievementInv.setItem(config.bestManItemSlot, bestManLocked);
        }

        // Each call opens a newly created inventory, so nothing carries over from an earlier open.
        // The placed items are the ones built above, not the lore lists stored in the static
        // fields.
        player.openInventory(achievementInv);
    }
}
