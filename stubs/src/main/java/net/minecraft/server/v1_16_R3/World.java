// Stand-in for the server's internal world type (net.minecraft.server.v1_16_R3): the hologram passes it to its entity.
package net.minecraft.server.v1_16_R3;

public abstract class World {
	private final org.bukkit.World world;

	protected World(org.bukkit.World world) {
		this.world = world;
	}
}
