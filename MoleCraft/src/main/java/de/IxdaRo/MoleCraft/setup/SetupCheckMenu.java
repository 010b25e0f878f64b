/*
 * Builds a 27-slot setup check menu for one player, opens it and drives its animation through
 * one-shot scheduler tasks in this package. Every task gets the same Inventory object, so each
 * slot change shows in the open view. StartCheckTask calls scheduleReopen to keep the menu open.
 * VerifyConfigTask cancels that repeating task through Main.reopenTaskId when the check fails.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class SetupCheckMenu implements Listener {
    public static void openSetupCheck(Player player) {

        // A null holder with 27 slots gives three rows of nine; the middle row, slots 9 to 17,
        // serves as the progress bar.
        Inventory setupInv = Bukkit.createInventory(null, 27, "§9MoleCraft Setup §8» §9Check");
        // Its values are not read here; VerifyConfigTask reads them at tick 60.
        Messages settings = new Messages();
        ItemStack completehead = BlockType.PLAYER_HEAD.getItem();
        SkullMeta meta = (SkullMeta) completehead.getItemMeta();
        meta.setOwner("MHF_Exclamation");
        meta.setDisplayName("§bComplete setup");
        completehead.setItemMeta(meta);

        // Black panes fill all slots first, so the white loop below only overwrites the middle
        // row.
        for(int i = 0; i < 27; i++) {
            setupInv.setItem(i, ItemBuilder.createItem(BlockType.BLACK_STAINED_GLASS_PANE.getMaterial(), "§1", 15));
        }

        for (int i = 9; i < 18; i++) {
            setupInv.setItem(i, ItemBuilder.createItem(BlockType.WHITE_STAINED_GLASS_PANE.getMaterial(), "§1", 0));
        }

        // Delays are in server ticks at 20 per second, so the head appears after 320 ticks, or 16
        // seconds. Each step turns one slot lime and the next yellow, so the delays must stay in
        // ascending order.
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new StartCheckTask(player, setupInv), 20);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new VerifyConfigTask(settings, setupInv, player), 60);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new ConfigCheckedTask(setupInv, player), 80);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new SettingsCheckedTask(setupInv, player), 100);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new DatabaseCheckedTask(setupInv, player), 170);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new SlotAnimTask12(setupInv, player), 190);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new SlotAnimTask13(setupInv, player), 220);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new SlotAnimTask14(setupInv, player), 230);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new SlotAnimTask15(setupInv, player), 250);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new SlotAnimTask16(setupInv, player), 280);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new CompleteSetupTask(setupInv, player, completehead), 320);

        player.openInventory(setupInv);
    }

    static void scheduleReopen(Player p, Inventory inv) {
        // Reopens every 5 ticks after a first 5-tick wait; the id is kept in Main so
        // VerifyConfigTask can cancel it.
        Main.reopenTaskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new ReopenMenuTask(p, inv), 5, 5);
    }
}
