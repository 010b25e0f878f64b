/*
 * Final step of the setup check animation, run 320 ticks after the menu opens. It turns the last
 * middle-row slot lime, plays a level-up sound and then puts the prepared "Complete setup" head
 * below the row.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

class CompleteSetupTask implements Runnable {
    private final Inventory inventory;
    private final Player player;
    private final ItemStack head;

    CompleteSetupTask(Inventory inventory, Player player, ItemStack head) {
        this.inventory = inventory;
        this.player = player;
        this.head = head;
    }

    @Override
    public void run() {
        inventory.setItem(17, ItemBuilder.createItem(BlockType.LIME_STAINED_GLASS_PANE.getMaterial(), "§1", 5));
        SoundPlayer.play(player, "ENTITY_PLAYER_LEVELUP");
        // The head is placed through runTask, which runs it on a later server tick rather than in
        // this call, into slot 22, the centre of the bottom row.
        Bukkit.getServer().getScheduler().runTask(Main.instance, () -> inventory.setItem(22, head));
    }
}
