// Stand-in for the server's internal entity type (net.minecraft.server.v1_16_R3): position and custom name; the hologram
// also sets visibility, which nothing reads back.
package net.minecraft.server.v1_16_R3;

public abstract class Entity {
	public World world;
	private double x, y, z;
	private IChatBaseComponent customName;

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
	}

	public void setInvisible(boolean flag) {
	}
}
