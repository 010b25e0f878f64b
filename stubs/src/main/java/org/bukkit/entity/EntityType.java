// Stand-in for the server API type org.bukkit.entity.EntityType: only what the plug-in calls.
package org.bukkit.entity;

public enum EntityType {
	DROPPED_ITEM(Item.class), ARROW(Arrow.class), PRIMED_TNT(TNTPrimed.class), ARMOR_STAND(ArmorStand.class),
	ITEM_FRAME(ItemFrame.class), PLAYER(Player.class), UNKNOWN(null);

	private final Class<? extends Entity> clazz;

	EntityType(Class<? extends Entity> clazz) {
		this.clazz = clazz;
	}

	public Class<? extends Entity> getEntityClass() {
		return clazz;
	}
}
