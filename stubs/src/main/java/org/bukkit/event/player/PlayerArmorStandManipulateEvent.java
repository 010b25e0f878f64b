// Stand-in for the server API type org.bukkit.event.player.PlayerArmorStandManipulateEvent: a player swaps items with an armour stand.
package org.bukkit.event.player;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

public class PlayerArmorStandManipulateEvent extends PlayerInteractEntityEvent {
	public PlayerArmorStandManipulateEvent(Player who, ArmorStand clickedEntity) {
		super(who, clickedEntity);
	}
}
