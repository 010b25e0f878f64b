/*
 * Runs at tick 190, turning slot 12 lime and putting the yellow pane on slot 13 with a click. It
 * is the first of five alike steps that move the yellow pane along the middle row.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

class SlotAnimTask12 implements Runnable {
    private final Inventory inventory;
    private final Player player;

    SlotAnimTask12(Inventory inventory, Player player) {
        this.inventory = inventory;
        this.player = player;
    }

    @Override
    public void run() {
        // Slot 12 held the yellow pane that DatabaseCheckedTask left there.
        inventory.setItem(12, ItemBuilder.createItem(BlockType.LIME_STAINED_GLASS_PANE.getMaterial(), "§1", 5));
        inventory.setItem(13, ItemBuilder.createItem(BlockType.YELLOW_STAINED_GLASS_PANE.getMaterial(), "§1", 4));
        SoundPlayer.play(player, "UI_BUTTON_CLICK");
    }
}
