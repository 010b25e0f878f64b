/*
 * Marks the configuration step as done at tick 80. Slot 9 becomes a lime pane, the yellow
 * in-progress pane moves to slot 10 for the settings step, and a click plays.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

class ConfigCheckedTask implements Runnable {
    private final Inventory inventory;
    private final Player player;

    ConfigCheckedTask(Inventory inventory, Player player) {
        this.inventory = inventory;
        this.player = player;
    }

    @Override
    public void run() {
        // Overwrites the yellow "Check configuration" pane that StartCheckTask placed in slot 9.
        inventory.setItem(9, ItemBuilder.createItem(BlockType.LIME_STAINED_GLASS_PANE.getMaterial(), "§bConfiguration checked", 5));
        inventory.setItem(10, ItemBuilder.createItem(BlockType.YELLOW_STAINED_GLASS_PANE.getMaterial(), "§bCheck settings", 4));
        SoundPlayer.play(player, "UI_BUTTON_CLICK");
    }
}
