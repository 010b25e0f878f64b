/*
 * Runs at tick 170 to mark the database step as done. Slot 11 turns lime, slot 12 gets a yellow
 * pane and a click plays.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

class DatabaseCheckedTask implements Runnable {
    private final Inventory inventory;
    private final Player player;

    DatabaseCheckedTask(Inventory inventory, Player player) {
        this.inventory = inventory;
        this.player = player;
    }

    @Override
    public void run() {
        inventory.setItem(11, ItemBuilder.createItem(BlockType.LIME_STAINED_GLASS_PANE.getMaterial(), "§bDatabase checked", 5));
        // The new yellow pane carries the same "§1" name as the filler panes, not a step label;
        // SlotAnimTask12 replaces it twenty ticks later.
        inventory.setItem(12, ItemBuilder.createItem(BlockType.YELLOW_STAINED_GLASS_PANE.getMaterial(), "§1", 4));
        SoundPlayer.play(player, "UI_BUTTON_CLICK");
    }
}
