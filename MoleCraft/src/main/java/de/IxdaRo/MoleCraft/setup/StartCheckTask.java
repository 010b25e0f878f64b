/*
 * First scheduled step, at tick 20. It starts the repeating reopen task for this player and menu
 * and marks slot 9 yellow as the configuration check in progress.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

class StartCheckTask implements Runnable {
    private final Player player;
    private final Inventory inventory;

    StartCheckTask(Player player, Inventory inventory) {
        this.player = player;
        this.inventory = inventory;
    }

    @Override
    public void run() {
        // From this point the menu is reopened every 5 ticks until that task is cancelled.
        SetupCheckMenu.scheduleReopen(player, inventory);
        inventory.setItem(9, ItemBuilder.createItem(BlockType.YELLOW_STAINED_GLASS_PANE.getMaterial(), "§bCheck configuration", 4));
    }
}
