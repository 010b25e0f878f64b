/*
 * Runs at tick 100, between the configuration and database steps. Slot 10 turns lime, slot 11 gets
 * a yellow "Check database" pane and a click plays.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

class SettingsCheckedTask implements Runnable {
    private final Inventory inventory;
    private final Player player;

    SettingsCheckedTask(Inventory inventory, Player player) {
        this.inventory = inventory;
        this.player = player;
    }

    @Override
    public void run() {
        // Replaces the yellow "Check settings" pane that ConfigCheckedTask placed in slot 10.
        inventory.setItem(10, ItemBuilder.createItem(BlockType.LIME_STAINED_GLASS_PANE.getMaterial(), "§bSettings checked", 5));
        inventory.setItem(11, ItemBuilder.createItem(BlockType.YELLOW_STAINED_GLASS_PANE.getMaterial(), "§bCheck database", 4));
        SoundPlayer.play(player, "UI_BUTTON_CLICK");
    }
}
