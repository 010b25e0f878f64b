// Stand-in for the server's internal player (net.minecraft.server.v1_16_R3), what Player.getHandle() gives: its connection.
package net.minecraft.server.v1_16_R3;

import org.bukkit.entity.Player;

public class EntityPlayer extends EntityLiving {
	private final Player bukkitEntity;
	public PlayerConnection playerConnection;

	public EntityPlayer(Player player) {
		super(null);
		bukkitEntity = player;
		playerConnection = new PlayerConnection(this);
	}

	public Player getBukkitEntity() {
		return bukkitEntity;
	}
}
