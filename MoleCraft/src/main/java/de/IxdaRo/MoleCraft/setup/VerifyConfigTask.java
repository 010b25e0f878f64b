/*
 * Runs at tick 60 and gates the rest of the animation. It requires each of the lobby, hologram and
 * spectator settings to contain "true" and the database to be connected. On success slot 9 keeps
 * its yellow pane and a click plays. On failure the pane turns red, the player is kicked, the
 * reopen task is cancelled and the server shuts down.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;
import de.IxdaRo.MoleCraft.stats.MySql;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

class VerifyConfigTask implements Runnable {
    private final Messages settings;
    private final Inventory inventory;
    private final Player player;

    VerifyConfigTask(Messages settings, Inventory inventory, Player player) {
        this.settings = settings;
        this.inventory = inventory;
        this.player = player;
    }

    @Override
    public void run() {
            // contains is a substring test, so any value holding "true" passes. The && operator
            // short-circuits, so MySql.isConnected runs only after all three settings pass.
            if (
                    settings.lobby.contains("true") &&
                    settings.hologram.contains("true") &&
                    settings.spectator.contains("true")
                    && MySql.isConnected()) {
                // Sets the same yellow item StartCheckTask already placed, so the view does not
                // change.
                inventory.setItem(9, ItemBuilder.createItem(BlockType.YELLOW_STAINED_GLASS_PANE.getMaterial(), "§bCheck configuration", 4));
                SoundPlayer.play(player, "UI_BUTTON_CLICK");
            } else {
                inventory.setItem(9, ItemBuilder.createItem(BlockType.RED_STAINED_GLASS_PANE.getMaterial(), "§bCheck configuration", 14));
                SoundPlayer.play(player, "BLOCK_NOTE_BLOCK_BASEDRUM");
                player.kickPlayer("§1" + "\n§bClutches\n§8§m------------------------------" + "\n" + "\n§cAn error has occurred" + "\n§cplease check your settings." + "\n" + "\n§8§m------------------------------");
                // Uses the id that scheduleReopen stored in Main to stop the repeating reopen.
                Bukkit.getScheduler().cancelTask(Main.reopenTaskId);
                Bukkit.shutdown();
            }
    }
}
