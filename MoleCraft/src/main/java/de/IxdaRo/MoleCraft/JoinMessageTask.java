/*
 * Runnable that, when run, sends one player a chat line naming the plugin and its version, read
 * from the description of Main.instance. PlayerJoinListener creates and schedules it.
 */
package de.IxdaRo.MoleCraft;

import org.bukkit.entity.Player;

class JoinMessageTask implements Runnable {

	final PlayerJoinListener listener;
	private final Player player;

	JoinMessageTask(PlayerJoinListener listener, Player player) {
        this.listener = listener;
        this.player = player;
    }

    @Override
    public void run() {
        // The version is read when the task runs, so Main.instance must already be assigned by
        // then.
        this.player.sendMessage("§8» §9Example §8┃ §7This server uses your plugin §8(§bMoleCraft " + Main.instance.getDescription().getVersion() + "§8)");
  }
}
