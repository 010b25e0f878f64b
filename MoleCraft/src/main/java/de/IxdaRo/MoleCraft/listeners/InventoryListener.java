package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryListener implements Listener {

    /**
     * With Settings.AutoLapis holding "true", slot 1 of an enchanting table, the lapis slot, is
     * filled when it opens and emptied again when it closes.
     */
    @EventHandler
    public void onInventoryOpen(InventoryOpenEvent e) {
        if (e.getInventory().getType() == InventoryType.ENCHANTING && new Messages().settingsAutoLapis.contains("true")) {
            e.getInventory().setItem(1, new ItemStack(Material.LAPIS_LAZULI, 64));
        }
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent e) {
        if (e.getInventory().getType() == InventoryType.ENCHANTING && new Messages().settingsAutoLapis.contains("true")) {
            e.getInventory().setItem(1, null);
        }
    }

    /**
     * The empty bottle left after drinking a potion is cleared from the hand one tick later.
     */
    @EventHandler
    public void onItemConsume(PlayerItemConsumeEvent e) {
        if (e.getItem().getType() == Material.POTION) {
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new ClearHeldItemTask(this, e.getPlayer()), 1L);
        }
    }
}
