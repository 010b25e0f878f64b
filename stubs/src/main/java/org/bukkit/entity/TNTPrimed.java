// Stand-in for the server API type org.bukkit.entity.TNTPrimed: only what the plug-in calls.
package org.bukkit.entity;

public class TNTPrimed extends Entity {
	private int fuseTicks = 80;
	private float yield = 4.0F;
	private boolean incendiary;

	@Override
	public EntityType getType() {
		return EntityType.PRIMED_TNT;
	}

	public int getFuseTicks() {
		return fuseTicks;
	}

	public void setFuseTicks(int fuseTicks) {
		this.fuseTicks = fuseTicks;
	}

	public float getYield() {
		return yield;
	}

	public void setYield(float yield) {
		this.yield = yield;
	}

	public boolean isIncendiary() {
		return incendiary;
	}

	public void setIsIncendiary(boolean isIncendiary) {
		incendiary = isIncendiary;
	}
}
