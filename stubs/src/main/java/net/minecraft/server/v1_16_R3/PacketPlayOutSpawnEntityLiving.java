// Stand-in for the server's internal packet that shows a living entity to a client (net.minecraft.server.v1_16_R3).
package net.minecraft.server.v1_16_R3;

public class PacketPlayOutSpawnEntityLiving implements Packet {
	public final EntityLiving entity;

	public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
		this.entity = entity;
	}
}
