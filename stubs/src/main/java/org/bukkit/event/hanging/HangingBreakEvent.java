// Stand-in for the server API type org.bukkit.event.hanging.HangingBreakEvent: a hanging entity (item frame, painting) breaks.
package org.bukkit.event.hanging;

import org.bukkit.entity.Hanging;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class HangingBreakEvent extends Event implements Cancellable {
	protected Hanging hanging;
	private boolean cancelled;

	public HangingBreakEvent(Hanging hanging) {
		this.hanging = hanging;
	}

	public Hanging getEntity() {
		return hanging;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
