package de.IxdaRo.MoleCraft.stats;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * One line of text shown to single players as an invisible armour stand with a visible custom
 * name. The stand is built through the server's internal classes, so it only works on versions
 * that have them under net.minecraft.server.<version>.
 */
public class Hologram {

	private final Location location;
	private Object armorStand;

	public Hologram(Location location, String text) {
		this.location = location;
		try {
			Object world = location.getWorld().getClass().getMethod("getHandle").invoke(location.getWorld());
			armorStand = getNmsClass("EntityArmorStand").getConstructor(getNmsClass("World"), double.class, double.class, double.class)
					.newInstance(world, location.getX(), location.getY(), location.getZ());
			armorStand.getClass().getMethod("setCustomName", ChatComponentFactory.componentClass).invoke(armorStand, ChatComponentFactory.createTextComponent(text));
			armorStand.getClass().getMethod("setCustomNameVisible", boolean.class).invoke(armorStand, true);
			armorStand.getClass().getMethod("setInvisible", boolean.class).invoke(armorStand, true);
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}

	public Location getLocation() {
		return location.clone();
	}

	/**
	 * Sends the spawn of the stand to this player's connection only.
	 */
	public void show(Player player) {
		try {
			Object packet = getNmsClass("PacketPlayOutSpawnEntityLiving").getConstructor(getNmsClass("EntityLiving")).newInstance(armorStand);
			Object handle = player.getClass().getMethod("getHandle").invoke(player);
			Object connection = handle.getClass().getField("playerConnection").get(handle);
			connection.getClass().getMethod("sendPacket", getNmsClass("Packet")).invoke(connection, packet);
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The version part is the last part of the server class's package, e.g. v1_16_R3.
	 */
	public static Class<?> getNmsClass(String name) {
		String serverPackage = Bukkit.getServer().getClass().getPackage().getName();
		try {
			return Class.forName("net.minecraft.server." + serverPackage.substring(serverPackage.lastIndexOf('.') + 1) + "." + name);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
}
