// Stand-in for the server API type org.bukkit.event.entity.EntityExplodeEvent: an entity explodes; the listed blocks break.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityExplodeEvent extends EntityEvent implements Cancellable {
	private final Location location;
	private final List<Block> blocks;

	public EntityExplodeEvent(Entity what, Location location, List<Block> blocks) {
		super(what);
		this.location = location;
		this.blocks = blocks;
	}

	public List<Block> blockList() {
		return blocks;
	}

	public boolean isCancelled() {
		return false;
	}
}
