/*
 * Runs at tick 280, the last marker step, turning slot 16 lime and moving the yellow pane on to
 * slot 17 with a click sound.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

class SlotAnimTask16 implements Runnable {
    private final Inventory inventory;
    private final Player player;

    SlotAnimTask16(Inventory inventory, Player player) {
        this.inventory = inventory;
        this.player = player;
    }

    @Override
    public void run() {
        inventory.setItem(16, ItemBuilder.createItem(BlockType.LIME_STAINED_GLASS_PANE.getMaterial(), "§1", 5));
        // Slot 17 stays yellow for 40 ticks, until CompleteSetupTask turns it lime.
        inventory.setItem(17, ItemBuilder.createItem(BlockType.YELLOW_STAINED_GLASS_PANE.getMaterial(), "§1", 4));
        SoundPlayer.play(player, "UI_BUTTON_CLICK");
    }
}
