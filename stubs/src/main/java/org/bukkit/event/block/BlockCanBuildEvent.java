// Stand-in for the server API type org.bukkit.event.block.BlockCanBuildEvent: may a block be placed here.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockCanBuildEvent extends BlockEvent {
	private final Player player;
	protected boolean buildable;

	public BlockCanBuildEvent(Block block, Player player, boolean canBuild) {
		super(block);
		this.player = player;
		this.buildable = canBuild;
	}

	public boolean isBuildable() {
		return buildable;
	}

	public void setBuildable(boolean cancel) {
		buildable = cancel;
	}
}
