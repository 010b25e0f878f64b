// Stand-in for the server's internal connection of one player (net.minecraft.server.v1_16_R3): keeps what it was sent.
package net.minecraft.server.v1_16_R3;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;

public class PlayerConnection {
	public final EntityPlayer player;
	public final List<Packet> sent = new ArrayList<>();

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		sent.add(packet);
		if (packet instanceof PacketPlayOutSpawnEntityLiving) {
			Entity e = ((PacketPlayOutSpawnEntityLiving) packet).entity;
			String name = e.getCustomName() == null ? "" : e.getCustomName().getString();
			((CraftServer) Bukkit.getServer()).echo("[" + player.getBukkitEntity().getName() + "] hologram: " + name
					+ " at " + e.locX() + "," + e.locY() + "," + e.locZ());
		}
	}
}
