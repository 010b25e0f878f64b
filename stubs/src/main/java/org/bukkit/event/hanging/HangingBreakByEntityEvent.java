// Stand-in for the server API type org.bukkit.event.hanging.HangingBreakByEntityEvent: an entity breaks a hanging entity.
package org.bukkit.event.hanging;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Hanging;

public class HangingBreakByEntityEvent extends HangingBreakEvent {
	private final Entity remover;

	public HangingBreakByEntityEvent(Hanging hanging, Entity remover) {
		super(hanging);
		this.remover = remover;
	}
}
