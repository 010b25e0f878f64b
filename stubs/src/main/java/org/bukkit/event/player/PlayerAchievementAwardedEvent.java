// Stand-in for the old server API type org.bukkit.event.player.PlayerAchievementAwardedEvent (gone since 1.12; never fired here).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerAchievementAwardedEvent extends PlayerEvent implements Cancellable {
	private boolean cancel;

	public PlayerAchievementAwardedEvent(Player player) {
		super(player);
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
