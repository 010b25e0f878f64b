// Stand-in for the server API type org.bukkit.event.block.BlockPlaceEvent: a player placed a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends BlockEvent implements Cancellable {
	protected ItemStack itemInHand;
	protected Player player;
	protected boolean cancel;

	public BlockPlaceEvent(Block placedBlock, ItemStack itemInHand, Player thePlayer) {
		super(placedBlock);
		this.itemInHand = itemInHand;
		this.player = thePlayer;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
