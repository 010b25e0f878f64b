// Stand-in for the server API type org.bukkit.event.entity.FoodLevelChangeEvent: a player's food level changes.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;

public class FoodLevelChangeEvent extends EntityEvent implements Cancellable {
	private final int level;
	private boolean cancel;

	public FoodLevelChangeEvent(HumanEntity what, int level) {
		super(what);
		this.level = level;
	}

	public int getFoodLevel() {
		return level;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
