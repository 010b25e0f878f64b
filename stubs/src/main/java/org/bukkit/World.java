// Stand-in for the server API type org.bukkit.World: one world with a sparse block map (AIR by default) and its entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private final Map<String, Material> blocks = new HashMap<>();
	private final Location spawnLocation;
	private net.minecraft.server.v1_16_R3.WorldServer handle;
	/** Entities other than players: dropped items, spawned entities, launched projectiles. */
	public final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
		this.spawnLocation = new Location(this, 0.5, 64, 0.5);
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return spawnLocation.clone();
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Block getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}

	public Material getType(int x, int y, int z) {
		return blocks.getOrDefault(x + "," + y + "," + z, Material.AIR);
	}

	public void setType(int x, int y, int z, Material type) {
		if (type == Material.AIR) {
			blocks.remove(x + "," + y + "," + z);
		} else {
			blocks.put(x + "," + y + "," + z, type);
		}
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<>();
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getWorld() == this) {
				players.add(player);
			}
		}
		return players;
	}

	public List<Entity> getEntities() {
		List<Entity> all = new ArrayList<>(getPlayers());
		all.addAll(entities);
		return all;
	}

	public Item dropItem(Location location, ItemStack item) {
		Item dropped = spawn(location, Item.class);
		dropped.setItemStack(item);
		return dropped;
	}

	/**
	 * Always offsets by 0.5 on each axis, while CraftWorld adds a random offset between 0.25 and
	 * 0.75.
	 */
	public Item dropItemNaturally(Location location, ItemStack item) {
		return dropItem(location.clone().add(0.5, 0.5, 0.5), item);
	}

	public Entity spawnEntity(Location location, EntityType type) {
		return spawn(location, type.getEntityClass());
	}

	public <T extends Entity> T spawn(Location location, Class<T> cls) {
		T entity;
		try {
			entity = cls.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn an entity for " + cls, e);
		}
		Location at = location.clone();
		at.setWorld(this);
		entity.teleport(at);
		entities.add(entity);
		return entity;
	}

	/**
	 * Does nothing here, while CraftWorld sends the effect to nearby players.
	 */
	public void playEffect(Location location, Effect effect, int data) {
	}

	/**
	 * Bukkit's World interface has no getHandle, which CraftWorld provides; here every World gives
	 * one WorldServer, made on the first call.
	 */
	public net.minecraft.server.v1_16_R3.WorldServer getHandle() {
		if (handle == null) {
			handle = new net.minecraft.server.v1_16_R3.WorldServer(this);
		}
		return handle;
	}

	@Override
	public String toString() {
		return "World{name=" + name + "}";
	}
}
