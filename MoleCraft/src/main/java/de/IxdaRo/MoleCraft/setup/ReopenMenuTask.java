package de.IxdaRo.MoleCraft.setup;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Repeating task started by scheduleReopen. It runs until it is cancelled through
 * Main.reopenTaskId.
 */
class ReopenMenuTask implements Runnable {
    int counter;
    private final Player player;
    private final Inventory inventory;
    ReopenMenuTask(Player player, Inventory inventory) {
        this.player = player;
        this.inventory = inventory;
        this.counter = 0;
    }

    // Reopens the check menu on every run so the player cannot close it
    @Override
    public void run() {
        counter++;
        // counter is 1 after every increment and is reset to 0 here, so this branch runs on every
        // call.
        if (counter >= 1) {
            player.openInventory(inventory);
            counter = 0;
        }
    }
}
