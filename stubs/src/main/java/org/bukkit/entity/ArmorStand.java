// Stand-in for the server API type org.bukkit.entity.ArmorStand: only what the plug-in calls.
package org.bukkit.entity;

public class ArmorStand extends LivingEntity {
	@Override
	public EntityType getType() {
		return EntityType.ARMOR_STAND;
	}
}
