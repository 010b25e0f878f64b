// Stand-in for the server's internal armour stand (net.minecraft.server.v1_16_R3), the body of a hologram line.
package net.minecraft.server.v1_16_R3;

public class EntityArmorStand extends EntityLiving {
	public EntityArmorStand(World world, double x, double y, double z) {
		super(world);
		setPosition(x, y, z);
	}
}
