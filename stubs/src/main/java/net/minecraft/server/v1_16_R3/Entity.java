// Stand-in for the server's internal entity type (net.minecraft.server.v1_16_R3): position, custom name, visibility.
package net.minecraft.server.v1_16_R3;

public abstract class Entity {
	public World world;
	private double x, y, z;
	private IChatBaseComponent customName;
	private boolean customNameVisible;
	private boolean invisible;

	protected Entity(World world) {
		this.world = world;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double locX() {
		return x;
	}

	public double locY() {
		return y;
	}

	public double locZ() {
		return z;
	}

	public void setCustomName(IChatBaseComponent name) {
		customName = name;
	}

	public IChatBaseComponent getCustomName() {
		return customName;
	}

	public void setCustomNameVisible(boolean flag) {
		customNameVisible = flag;
	}

	public boolean getCustomNameVisible() {
		return customNameVisible;
	}

	public void setInvisible(boolean flag) {
		invisible = flag;
	}

	public boolean isInvisible() {
		return invisible;
	}
}
