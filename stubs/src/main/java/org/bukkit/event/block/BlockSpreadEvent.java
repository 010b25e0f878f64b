// Stand-in for the server API type org.bukkit.event.block.BlockSpreadEvent: a block spreads (grass, fire, vines).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

public class BlockSpreadEvent extends BlockEvent implements Cancellable {
	private final Block source;
	private boolean cancelled;

	public BlockSpreadEvent(Block block, Block source) {
		super(block);
		this.source = source;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
