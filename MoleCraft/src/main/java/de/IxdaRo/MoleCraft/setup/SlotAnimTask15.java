/*
 * Runs at tick 250, twenty ticks after SlotAnimTask14, turning slot 15 lime and moving the yellow
 * pane on to slot 16 with a click sound.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

class SlotAnimTask15 implements Runnable {
    private final Inventory inventory;
    private final Player player;

    SlotAnimTask15(Inventory inventory, Player player) {
        this.inventory = inventory;
        this.player = player;
    }

    @Override
    public void run() {
        // Overwrites the yellow pane that SlotAnimTask14 left in slot 15.
        inventory.setItem(15, ItemBuilder.createItem(BlockType.LIME_STAINED_GLASS_PANE.getMaterial(), "§1", 5));
        inventory.setItem(16, ItemBuilder.createItem(BlockType.YELLOW_STAINED_GLASS_PANE.getMaterial(), "§1", 4));
        SoundPlayer.play(player, "UI_BUTTON_CLICK");
    }
}
