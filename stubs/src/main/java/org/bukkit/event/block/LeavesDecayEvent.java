// Stand-in for the server API type org.bukkit.event.block.LeavesDecayEvent: a leaves block is about to decay.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

public class LeavesDecayEvent extends BlockEvent implements Cancellable {
	private boolean cancel;

	public LeavesDecayEvent(Block block) {
		super(block);
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
