/*
 * Runnable that tells one player a newer MoleCraft version exists. It sends a framed block of chat
 * lines that includes the resource page link, then plays an anvil landing sound through
 * SoundPlayer.
 */
package de.IxdaRo.MoleCraft;

import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import org.bukkit.entity.Player;

class UpdateNotifyTask implements Runnable {

	private final Player player;
	final Main plugin;
	
	UpdateNotifyTask(Main plugin, Player player) {
		this.plugin = plugin;
        this.player = player;
    }

    @Override
    public void run() {
    	// Strikethrough dark gray dashes (§8§m) draw a horizontal rule, repeated after the link to
    	// close the frame.
    	this.player.sendMessage("§8§m-------------------------------------------------");
        this.player.sendMessage("§cA new §bMoleCraft §cversion is available!");
        this.player.sendMessage("§cPlease update to receive new features or bugfixes.");
        // The link is built by appending Main.resourceId to the resource path.
        this.player.sendMessage("§bhttps://www.spigotmc.org/resources/" + Main.resourceId);
        this.player.sendMessage("§8§m-------------------------------------------------");
        // The sound is given as its name string rather than a constant.
        SoundPlayer.playSound(player, "BLOCK_ANVIL_LAND");
  }
}
