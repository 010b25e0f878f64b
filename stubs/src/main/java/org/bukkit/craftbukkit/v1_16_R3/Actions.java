// Stand-in for players acting on the server: fires the events a real server fires and applies the outcome unless cancelled.
package org.bukkit.craftbukkit.v1_16_R3;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Hanging;
import org.bukkit.entity.Item;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockCanBuildEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public final class Actions {
	/** The kick text of the last refused login. */
	public static String lastKickMessage;

	private Actions() {
	}

	private static <T extends Event> T call(T event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	private static boolean allowed(Event event) {
		return !((Cancellable) call(event)).isCancelled();
	}

	private static CraftServer server() {
		return (CraftServer) Bukkit.getServer();
	}

	private static ItemStack held(Player p) {
		ItemStack item = p.getItemInHand();
		return item.getType() == Material.AIR ? null : item;
	}

	// joining and leaving

	/** A player with the offline-mode id of that name tries to log in; null when refused (see lastKickMessage). */
	public static Player login(String name, boolean op, String... permissions) {
		Player p = new Player(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
		p.setOp(op);
		for (String permission : permissions) {
			p.addPermission(permission);
		}
		PlayerLoginEvent e = Bukkit.getOnlinePlayers().size() >= server().maxPlayers
				? new PlayerLoginEvent(p, PlayerLoginEvent.Result.KICK_FULL, "The server is full!") : new PlayerLoginEvent(p);
		if (call(e).getResult() != PlayerLoginEvent.Result.ALLOWED) {
			lastKickMessage = e.getKickMessage();
			return null;
		}
		return p;
	}

	public static Player join(String name, boolean op, String... permissions) {
		Player p = login(name, op, permissions);
		if (p != null) {
			server().addPlayer(p);
			PlayerJoinEvent e = call(new PlayerJoinEvent(p, "§e" + name + " joined the game"));
			if (e.getJoinMessage() != null) {
				Bukkit.broadcastMessage(e.getJoinMessage());
			}
		}
		return p;
	}

	public static void quit(Player p) {
		closeInventory(p);
		PlayerQuitEvent e = call(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game"));
		server().removePlayer(p);
		if (e.getQuitMessage() != null) {
			Bukkit.broadcastMessage(e.getQuitMessage());
		}
	}

	// talking

	public static void chat(Player p, String message) {
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, message, new LinkedHashSet<>(Bukkit.getOnlinePlayers()));
		if (allowed(e)) {
			String line = String.format(e.getFormat(), p.getDisplayName(), e.getMessage());
			for (Player recipient : e.getRecipients()) {
				recipient.sendMessage(line);
			}
		}
	}

	/** The command line with or without its leading "/". */
	public static boolean command(Player p, String line) {
		String command = line.startsWith("/") ? line.substring(1) : line;
		server().echo(p.getName() + " issued server command: /" + command);
		return p.performCommand(command);
	}

	// using items, blocks and inventories

	/** Holds that hotbar slot and right-clicks the air with it. */
	public static boolean use(Player p, int slot) {
		p.getInventory().setHeldItemSlot(slot);
		return allowed(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, held(p), null));
	}

	/** Right-clicks the block with the held item; an enchanting table then opens unless cancelled. */
	public static boolean useOnBlock(Player p, Block block) {
		if (!allowed(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, held(p), block))) {
			return false;
		}
		if (block.getType() == Material.ENCHANTING_TABLE) {
			openInventory(p, Bukkit.createInventory(null, InventoryType.ENCHANTING, null));
		}
		return true;
	}

	/** Clicks a raw slot of the open view; unless cancelled the item there moves to the other inventory of the view. */
	public static boolean click(Player p, int rawSlot, boolean right) {
		InventoryView view = p.getOpenInventory();
		InventoryClickEvent e = new InventoryClickEvent(view, rawSlot, right ? ClickType.RIGHT : ClickType.LEFT);
		if (!allowed(e)) {
			return false;
		}
		ItemStack item = e.getCurrentItem();
		if (item != null && view.getType() != InventoryType.CRAFTING) {
			Inventory other = e.getClickedInventory() == view.getTopInventory() ? view.getBottomInventory() : view.getTopInventory();
			e.setCurrentItem(other.addItem(item).get(0));
		}
		return true;
	}

	public static void openInventory(Player p, Inventory inventory) {
		call(new InventoryOpenEvent(p.openInventory(inventory)));
	}

	/** Closes the open view; what is left in an enchanting table goes back to the player, as in the game. */
	public static void closeInventory(Player p) {
		InventoryView view = call(new InventoryCloseEvent(p.getOpenInventory())).getView();
		p.closeInventory();
		if (view.getType() == InventoryType.ENCHANTING) {
			for (ItemStack item : view.getTopInventory().getContents()) {
				if (item != null) {
					p.getInventory().addItem(item);
				}
			}
			view.getTopInventory().clear();
		}
	}

	/** Takes the result of the player's crafting grid (or open workbench) at slot 0. */
	public static boolean craft(Player p, ItemStack result) {
		InventoryView view = p.getOpenInventory();
		view.getTopInventory().setItem(0, result);
		if (!allowed(new CraftItemEvent(view, 0, ClickType.LEFT))) {
			return false;
		}
		view.getTopInventory().setItem(0, null);
		p.getInventory().addItem(result);
		return true;
	}

	/** Drinks or eats the held item: a potion leaves an empty bottle in the hand, food one less. */
	public static void drink(Player p) {
		ItemStack item = p.getItemInHand().clone();
		call(new PlayerItemConsumeEvent(p, item));
		if (item.getType() == Material.POTION) {
			p.setItemInHand(new ItemStack(Material.GLASS_BOTTLE));
		} else {
			item.setAmount(item.getAmount() - 1);
			p.setItemInHand(item.getAmount() > 0 ? item : null);
		}
	}

	/** Drops one of the held item; returns it, or null when nothing is held or it was cancelled (it then stays in hand). */
	public static Item dropItem(Player p) {
		if (held(p) == null) {
			return null;
		}
		ItemStack hand = p.getItemInHand().clone();
		ItemStack one = hand.clone();
		one.setAmount(1);
		hand.setAmount(hand.getAmount() - 1);
		p.setItemInHand(hand.getAmount() > 0 ? hand : null);
		Item drop = p.getWorld().dropItem(p.getEyeLocation(), one);
		if (!allowed(new PlayerDropItemEvent(p, drop))) {
			drop.remove();
			hand.setAmount(hand.getAmount() + 1);
			p.setItemInHand(hand);
			return null;
		}
		return drop;
	}

	public static boolean pickupItem(Player p, Item item) {
		if (!allowed(new PlayerPickupItemEvent(p, item))) {
			return false;
		}
		HashMap<Integer, ItemStack> left = p.getInventory().addItem(item.getItemStack());
		if (left.isEmpty()) {
			item.remove();
		} else {
			item.setItemStack(left.get(0));
		}
		return true;
	}

	public static boolean swapHands(Player p) {
		PlayerSwapHandItemsEvent e = new PlayerSwapHandItemsEvent(p, p.getInventory().getItemInOffHand(), p.getInventory().getItemInMainHand());
		if (!allowed(e)) {
			return false;
		}
		p.getInventory().setItemInMainHand(e.getMainHandItem());
		p.getInventory().setItemInOffHand(e.getOffHandItem());
		return true;
	}

	/** Launches a projectile of that kind; null when the launch was cancelled (the projectile is then gone). */
	public static <T extends Projectile> T launchProjectile(Player p, Class<T> type) {
		T projectile = p.launchProjectile(type);
		if (!allowed(new ProjectileLaunchEvent(projectile))) {
			projectile.remove();
			return null;
		}
		return projectile;
	}

	public static boolean bedEnter(Player p, Block bed) {
		return allowed(new PlayerBedEnterEvent(p, bed));
	}

	public static boolean manipulateArmorStand(Player p, ArmorStand stand) {
		return allowed(new PlayerArmorStandManipulateEvent(p, stand));
	}

	/** Right-clicks an entity; an empty item frame then takes one of the held item. */
	public static boolean interactEntity(Player p, Entity entity) {
		if (!allowed(new PlayerInteractEntityEvent(p, entity))) {
			return false;
		}
		ItemStack hand = held(p);
		if (entity instanceof ItemFrame && hand != null && ((ItemFrame) entity).getItem().getType() == Material.AIR) {
			ItemStack one = hand.clone();
			one.setAmount(1);
			((ItemFrame) entity).setItem(one);
			hand.setAmount(hand.getAmount() - 1);
			p.setItemInHand(hand.getAmount() > 0 ? hand : null);
		}
		return true;
	}

	public static boolean breakHanging(Entity remover, Hanging hanging) {
		if (!allowed(new HangingBreakByEntityEvent(hanging, remover))) {
			return false;
		}
		hanging.remove();
		return true;
	}

	// blocks

	/** Breaks the block; unless cancelled it becomes AIR and, out of creative mode, drops its item if drops are on. */
	public static boolean breakBlock(Player p, int x, int y, int z) {
		Block block = p.getWorld().getBlockAt(x, y, z);
		Material type = block.getType();
		BlockBreakEvent e = new BlockBreakEvent(block, p);
		if (!allowed(e)) {
			return false;
		}
		block.setType(Material.AIR);
		if (e.isDropItems() && type != Material.AIR && p.getGameMode() != GameMode.CREATIVE) {
			block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(type));
		}
		return true;
	}

	/** Places that material (put in the hand first if it is not held) at the block; cancelled, the block is as before. */
	public static boolean placeBlock(Player p, Block block, Material type) {
		if (p.getItemInHand().getType() != type) {
			p.setItemInHand(new ItemStack(type));
		}
		if (!call(new BlockCanBuildEvent(block, p, block.getType() == Material.AIR)).isBuildable()) {
			return false;
		}
		Material before = block.getType();
		ItemStack hand = p.getItemInHand().clone();
		block.setType(type);
		if (!allowed(new BlockPlaceEvent(block, hand, p))) {
			block.setType(before);
			return false;
		}
		if (p.getGameMode() != GameMode.CREATIVE) {
			hand.setAmount(hand.getAmount() - 1);
			p.setItemInHand(hand.getAmount() > 0 ? hand : null);
		}
		return true;
	}

	public static Block setBlock(int x, int y, int z, Material type) {
		Block block = server().getWorld().getBlockAt(x, y, z);
		block.setType(type);
		return block;
	}

	public static boolean leavesDecay(Block block) {
		if (!allowed(new LeavesDecayEvent(block))) {
			return false;
		}
		block.setType(Material.AIR);
		return true;
	}

	public static boolean blockSpread(Block block, Block source, Material newType) {
		if (!allowed(new BlockSpreadEvent(block, source))) {
			return false;
		}
		block.setType(newType);
		return true;
	}

	/** The entity explodes: every non-AIR block within the radius is listed; those left in the list become AIR. */
	public static boolean explode(Entity what, int radius) {
		Location c = what.getLocation();
		List<Block> blocks = new ArrayList<>();
		for (int x = -radius; x <= radius; x++) {
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					Block block = c.getWorld().getBlockAt(c.getBlockX() + x, c.getBlockY() + y, c.getBlockZ() + z);
					if (x * x + y * y + z * z <= radius * radius && block.getType() != Material.AIR) {
						blocks.add(block);
					}
				}
			}
		}
		what.remove();
		EntityExplodeEvent e = new EntityExplodeEvent(what, c, blocks);
		if (!allowed(e)) {
			return false;
		}
		for (Block block : e.blockList()) {
			block.setType(Material.AIR);
		}
		return true;
	}

	// entities

	/** A creature of that class spawns there; null when the spawn was cancelled. */
	public static <T extends LivingEntity> T spawnCreature(Location location, Class<T> type, CreatureSpawnEvent.SpawnReason reason) {
		T creature = location.getWorld().spawn(location, type);
		if (!allowed(new CreatureSpawnEvent(creature, reason))) {
			creature.remove();
			return null;
		}
		return creature;
	}

	/** A mob picks a target: returns the target it ends up with (null when cancelled). */
	public static Entity target(Entity mob, Entity target) {
		EntityTargetEvent e = new EntityTargetEvent(mob, target);
		return allowed(e) ? e.getTarget() : null;
	}

	// fighting, dying and moving

	public static boolean hit(Player attacker, Player victim) {
		return hit(attacker, victim, 1.0);
	}

	/** The damager hurts the victim; a lethal hit records the attacking player (or shooter) as the killer. */
	public static boolean hit(Entity damager, Entity victim, double damage) {
		DamageCause cause = damager instanceof Projectile ? DamageCause.PROJECTILE : DamageCause.ENTITY_ATTACK;
		EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(damager, victim, cause, damage);
		if (!allowed(e)) {
			return false;
		}
		Object source = damager instanceof Projectile ? ((Projectile) damager).getShooter() : damager;
		apply(victim, e.getDamage(), source instanceof Player ? (Player) source : null);
		return true;
	}

	public static boolean damage(Entity victim, DamageCause cause, double damage) {
		EntityDamageEvent e = new EntityDamageEvent(victim, cause, damage);
		if (!allowed(e)) {
			return false;
		}
		apply(victim, e.getDamage(), null);
		return true;
	}

	private static void apply(Entity victim, double damage, Player killer) {
		if (victim instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) victim;
			double health = Math.max(0, living.getHealth() - damage);
			if (health == 0) {
				living.setKiller(killer);
			}
			living.setHealth(health);
		}
	}

	/** The killer strikes the victim a lethal blow (a cancelled hit kills no one). */
	public static boolean kill(Player killer, Player victim) {
		return hit(killer, victim, victim.getHealth());
	}

	/** Health 0, then PlayerDeathEvent: its message broadcast unless null; the inventory drops. */
	public static void die(Player p) {
		if (p.getHealth() > 0) {
			p.setKiller(null);
			p.setHealth(0);
			return;
		}
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack item : p.getInventory().getContents()) {
			if (item != null) {
				drops.add(item);
			}
		}
		String message = p.getKiller() == null ? p.getName() + " died" : p.getName() + " was slain by " + p.getKiller().getName();
		PlayerDeathEvent e = call(new PlayerDeathEvent(p, drops, message));
		if (e.getDeathMessage() != null) {
			Bukkit.broadcastMessage(e.getDeathMessage());
		}
		p.getInventory().clear();
		for (ItemStack item : e.getDrops()) {
			p.getWorld().dropItemNaturally(p.getLocation(), item);
		}
	}

	/** A dead player respawns: PlayerRespawnEvent at the world spawn, then full health there. */
	public static void respawn(Player p) {
		World world = p.getWorld();
		PlayerRespawnEvent e = call(new PlayerRespawnEvent(p, world.getSpawnLocation()));
		p.setHealth(p.getMaxHealth());
		p.setFoodLevel(20);
		p.teleport(e.getRespawnLocation());
	}

	public static boolean food(Player p, int level) {
		FoodLevelChangeEvent e = new FoodLevelChangeEvent(p, level);
		if (!allowed(e)) {
			return false;
		}
		p.setFoodLevel(e.getFoodLevel());
		return true;
	}

	/** The player walks there; a handler's teleport wins over the walk. */
	public static void move(Player p, Location to) {
		Location from = p.getLocation();
		p.teleport(to);
		call(new PlayerMoveEvent(p, from, to.clone()));
	}

	// the server list

	/** Returns the MOTD, the online count and the slots the server list would show. */
	public static String ping() {
		ServerListPingEvent e = call(new ServerListPingEvent(server().motd, Bukkit.getOnlinePlayers().size(), server().maxPlayers));
		return e.getMotd() + " " + e.getNumPlayers() + "/" + e.getMaxPlayers();
	}
}
