// Stand-in for the server's internal connection of one player (net.minecraft.server.v1_16_R3): echoes the holograms it is
// sent to the console.
package net.minecraft.server.v1_16_R3;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;

public class PlayerConnection {
	public final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		if (packet instanceof PacketPlayOutSpawnEntityLiving) {
			Entity e = ((PacketPlayOutSpawnEntityLiving) packet).entity;
			String name = e.getCustomName() == null ? "" : e.getCustomName().getString();
			((CraftServer) Bukkit.getServer()).echo("[" + player.getBukkitEntity().getName() + "] hologram: " + name
					+ " at " + e.locX() + "," + e.locY() + "," + e.locZ());
		}
	}
}
