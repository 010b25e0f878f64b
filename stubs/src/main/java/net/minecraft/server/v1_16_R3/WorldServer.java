// Stand-in for the server's internal world of a running server (net.minecraft.server.v1_16_R3), what World.getHandle() gives.
package net.minecraft.server.v1_16_R3;

public class WorldServer extends World {
	public WorldServer(org.bukkit.World world) {
		super(world);
	}
}
