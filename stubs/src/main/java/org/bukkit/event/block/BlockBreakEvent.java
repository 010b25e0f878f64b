// Stand-in for the server API type org.bukkit.event.block.BlockBreakEvent: a player breaks a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class BlockBreakEvent extends BlockEvent implements Cancellable {
	private final Player player;
	private boolean cancelled;

	public BlockBreakEvent(Block block, Player player) {
		super(block);
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * Always true here, while the real event keeps a flag that handlers can set to stop the drops.
	 */
	public boolean isDropItems() {
		return true;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
