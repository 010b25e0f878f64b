// Stand-in for the server API type org.bukkit.entity.Player: a player of the stand-in server. Chat, titles, action
// bars, plug-in message channels, the tab list and a kick are kept in the public fields below (tests read them); all
// the player is sent is echoed to the console as "[NAME] ...".
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

public class Player extends HumanEntity implements CommandSender, OfflinePlayer {
	/** Chat lines the player was sent (a message with line breaks gives one entry per line). */
	public final List<String> messages = new CopyOnWriteArrayList<>();
	/** Titles as "title|subtitle". */
	public final List<String> titles = new CopyOnWriteArrayList<>();
	public final List<String> actionBars = new CopyOnWriteArrayList<>();
	/** The channel of each plug-in message sent. */
	public final List<String> pluginChannels = new CopyOnWriteArrayList<>();
	public volatile String kickMessage;
	public volatile String tabHeader;
	public volatile String tabFooter;

	private boolean op;
	private final Set<String> permissions = new HashSet<>();
	private String playerListName;
	private float exp;
	private int level;
	private int totalExperience;
	private boolean allowFlight;
	private boolean flying;
	private Scoreboard scoreboard;
	private List<String> shownSidebar;
	private final Set<UUID> hidden = new HashSet<>();
	private net.minecraft.server.v1_16_R3.EntityPlayer handle;
	private final Spigot spigot = new Spigot();

	public Player(String name, UUID uuid) {
		super(name, uuid);
		World world = Bukkit.getServer() == null ? null : Bukkit.getWorld("world");
		if (world != null) {
			location = world.getSpawnLocation();
		}
	}

	private void echo(String text) {
		if (Bukkit.getServer() instanceof CraftServer) {
			((CraftServer) Bukkit.getServer()).echo("[" + getName() + "] " + text);
		}
	}

	@Override
	public EntityType getType() {
		return EntityType.PLAYER;
	}

	// permissions

	public void setOp(boolean value) {
		op = value;
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	/**
	 * An operator passes every check here, while the real server gives an operator only
	 * permissions whose default allows operators, and an explicit false denies them.
	 */
	public boolean hasPermission(String name) {
		return op || permissions.contains(name);
	}

	// identity and names

	@Override
	public boolean isOnline() {
		return Bukkit.getServer() != null && Bukkit.getOnlinePlayers().contains(this);
	}

	@Override
	public boolean hasPlayedBefore() {
		return ((CraftServer) Bukkit.getServer()).hasPlayedBefore(getUniqueId());
	}

	@Override
	public Player getPlayer() {
		return this;
	}

	public String getDisplayName() {
		return getName();
	}

	public String getPlayerListName() {
		return playerListName == null ? getName() : playerListName;
	}

	public void setPlayerListName(String name) {
		playerListName = name;
	}

	// what the player is sent

	@Override
	public void sendMessage(String message) {
		if (message == null) {
			return;
		}
		for (String line : message.split("\n", -1)) {
			messages.add(line);
			echo(line);
		}
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		String text = (title == null ? "" : title) + "|" + (subtitle == null ? "" : subtitle);
		titles.add(text);
		echo("title: " + text);
	}

	public void setPlayerListHeaderFooter(String header, String footer) {
		tabHeader = header;
		tabFooter = footer;
		echo("tab list: " + header + " | " + footer);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		playSound(location, sound.name(), volume, pitch);
	}

	/**
	 * Nothing is played; the sound name is only echoed.
	 */
	public void playSound(Location location, String sound, float volume, float pitch) {
		echo("sound: " + sound);
	}

	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		if (!Bukkit.getServer().getMessenger().isOutgoingChannelRegistered(source, channel)) {
			throw new IllegalArgumentException("Channel not registered: " + channel);
		}
		pluginChannels.add(channel);
		StringBuilder text = new StringBuilder("plugin message " + channel + ":");
		try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(message))) {
			while (in.available() > 0) {
				text.append(' ').append(in.readUTF());
			}
		} catch (IOException e) {
			text.append(" (").append(message.length).append(" bytes)");
		}
		echo(text.toString());
	}

	public void kickPlayer(String message) {
		kickMessage = message;
		echo("kicked: " + message);
		if (isOnline()) {
			Actions.quit(this);
		}
	}

	public Spigot spigot() {
		return spigot;
	}

	public class Spigot {
		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			String text = BaseComponent.toPlainText(components);
			if (position == ChatMessageType.ACTION_BAR) {
				if (actionBars.isEmpty() || !actionBars.get(actionBars.size() - 1).equals(text)) {
					echo("action bar: " + text);
				}
				actionBars.add(text);
			} else {
				Player.this.sendMessage(text);
			}
		}

		public void respawn() {
			if (isDead()) {
				Actions.respawn(Player.this);
			}
		}
	}

	// acting

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	// state

	@Override
	protected void onDeath() {
		Actions.die(this);
	}

	@Override
	public void setGameMode(GameMode mode) {
		super.setGameMode(mode);
		allowFlight = mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR;
		flying = mode == GameMode.SPECTATOR || (allowFlight && flying);
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		if (getOpenInventory().getTopInventory() != inventory) {
			echo("inventory opened: " + inventory.getTitle());
		}
		return super.openInventory(inventory);
	}

	@Override
	public boolean teleport(Location location) {
		boolean done = super.teleport(location);
		closeInventory();
		return done;
	}

	public void updateInventory() {
	}

	/**
	 * The food level is ignored and never stored here, unlike the real player.
	 */
	public void setFoodLevel(int value) {
	}

	public float getExp() {
		return exp;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getTotalExperience() {
		return totalExperience;
	}

	private int getExpToLevel() {
		return level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2;
	}

	public void giveExp(int amount) {
		exp += (float) amount / getExpToLevel();
		totalExperience += amount;
		while (exp >= 1.0F) {
			exp = (exp - 1.0F) * getExpToLevel();
			level++;
			exp /= getExpToLevel();
		}
	}

	public void setAllowFlight(boolean flight) {
		if (!flight) {
			flying = false;
		}
		allowFlight = flight;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		if (value && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		flying = value;
	}

	/**
	 * Only the range is checked; the speed is not stored, unlike the real player.
	 */
	public void setFlySpeed(float value) {
		if (value < -1 || value > 1) {
			throw new IllegalArgumentException(value + " is too high");
		}
	}

	/**
	 * Only the argument is checked; the scale is not stored, unlike the real player.
	 */
	public void setHealthScale(double scale) {
		if (scale <= 0) {
			throw new IllegalArgumentException("Must be greater than 0");
		}
	}

	public Scoreboard getScoreboard() {
		return scoreboard != null ? scoreboard : Bukkit.getScoreboardManager().getMainScoreboard();
	}

	public void setScoreboard(Scoreboard scoreboard) {
		if (scoreboard == null) {
			throw new IllegalArgumentException("Scoreboard cannot be null");
		}
		this.scoreboard = scoreboard;
		List<String> sidebar = scoreboard.sidebar();
		if (!sidebar.isEmpty() && !sidebar.equals(shownSidebar)) {
			echo("sidebar: " + String.join(" / ", sidebar));
		}
		shownSidebar = sidebar;
	}

	public void hidePlayer(Player player) {
		hidden.add(player.getUniqueId());
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player.getUniqueId());
	}

	public net.minecraft.server.v1_16_R3.EntityPlayer getHandle() {
		if (handle == null) {
			handle = new net.minecraft.server.v1_16_R3.EntityPlayer(this);
		}
		return handle;
	}

	@Override
	public String toString() {
		return "Player{name=" + getName() + "}";
	}
}
