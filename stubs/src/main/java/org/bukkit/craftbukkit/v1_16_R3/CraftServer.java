// Stand-in for the game server behind org.bukkit.Server: plug-ins, commands, players, one world, time by ticks.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.ServerScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

import de.dytanic.cloudnet.ext.bridge.BridgePlayerManager;
import net.milkbowl.vault.economy.Economy;

public class CraftServer implements Server {
	/** Gets every console line and, prefixed with "[NAME] ", everything a player is sent. */
	public Consumer<String> output = System.out::println;
	public int maxPlayers = 20;
	public String motd = "A Minecraft Server";
	/** Failures the real server would log: of event handlers, tasks, commands and plug-in start. */
	public final List<Throwable> errors = new CopyOnWriteArrayList<>();
	public final BridgePlayerManager bridge = new BridgePlayerManager();

	private final File folder;
	private final World world = new World("world");
	private final List<Player> players = new CopyOnWriteArrayList<>();
	private final List<Player> seen = new CopyOnWriteArrayList<>();
	private final PluginManager pluginManager = new PluginManager(this);
	private final ServerScheduler scheduler = new ServerScheduler(this);
	private final ServicesManager servicesManager = new ServicesManager();
	private final Messenger messenger = new Messenger();
	private final ConsoleCommandSender console = new ConsoleCommandSender(this);
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final Economy economy = new Economy();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	/** Where each plug-in came from (its jar, its class loader, or the name of a stand-in), for reload. */
	private final Map<Plugin, Object> sources = new LinkedHashMap<>();
	private volatile boolean stopped;

	private CraftServer(File folder) {
		this.folder = folder;
	}

	/** Starts a server in that folder: the named stand-in plug-ins first, then every plugins/*.jar. */
	public static CraftServer start(File folder, String... standIns) {
		CraftServer server = new CraftServer(folder);
		Bukkit.setServer(server);
		for (String name : standIns)
			server.registerStandInPlugin(name);
		// Jars load in file-name order here, while the real server orders them by the depend and
		// softdepend entries of each plugin.yml.
		File[] jars = new File(folder, "plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		if (jars != null) {
			Arrays.sort(jars);
			for (File jar : jars)
				server.loadPlugin(jar);
		}
		return server;
	}

	public void echo(String text) {
		output.accept(text);
	}

	public void error(String what, Throwable t) {
		errors.add(t);
		echo("[Server] " + what + ": " + t);
		t.printStackTrace();
	}

	public Plugin loadPlugin(File jar) {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, CraftServer.class.getClassLoader());
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				return load(new PluginDescriptionFile(in), loader, jar);
			}
		} catch (Exception e) {
			error("Could not load '" + jar + "'", e);
			return null;
		}
	}

	/** Loads and enables the plug-in whose plugin.yml and classes that loader holds (for tests: the classpath). */
	public Plugin loadPlugin(ClassLoader loader) {
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			return load(new PluginDescriptionFile(in), loader, loader);
		} catch (Exception e) {
			error("Could not load the plug-in of " + loader, e);
			return null;
		}
	}

	private Plugin load(PluginDescriptionFile description, ClassLoader loader, Object source) throws ReflectiveOperationException {
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		register(plugin, description, source);
		for (Map.Entry<String, Map<String, Object>> c : description.getCommands().entrySet()) {
			Object usage = c.getValue().get("usage");
			// Aliases listed in plugin.yml are not registered here, unlike on the real server.
			commands.put(c.getKey().toLowerCase(Locale.ENGLISH), new PluginCommand(c.getKey(), usage == null ? "/<command>" : usage.toString(), plugin));
		}
		// Each plug-in is enabled as soon as it loads here, while the real server loads every
		// plug-in before it enables any.
		enablePlugin(plugin);
		return plugin;
	}

	private void register(JavaPlugin plugin, PluginDescriptionFile description, Object source) {
		plugin.init(this, description, new File(new File(folder, "plugins"), description.getName()));
		pluginManager.addPlugin(plugin);
		sources.put(plugin, source);
	}

	/** Makes a named outside plug-in present ("Vault" also offers the Economy service). */
	public Plugin registerStandInPlugin(String name) {
		JavaPlugin plugin = new JavaPlugin() {
		};
		register(plugin, new PluginDescriptionFile(name, "1.0", plugin.getClass().getName()), name);
		enablePlugin(plugin);
		if (name.equals("Vault"))
			servicesManager.register(Economy.class, economy, plugin, ServicePriority.Normal);
		return plugin;
	}

	public void enablePlugin(Plugin plugin) {
		echo("[" + plugin.getName() + "] Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
		try {
			((JavaPlugin) plugin).setEnabled(true);
		} catch (Throwable t) {
			error("Error occurred while enabling " + plugin.getName(), t);
		}
	}

	public void disablePlugin(Plugin plugin) {
		if (!plugin.isEnabled())
			return;
		echo("[" + plugin.getName() + "] Disabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
		try {
			((JavaPlugin) plugin).setEnabled(false);
		} catch (Throwable t) {
			error("Error occurred while disabling " + plugin.getName(), t);
		}
		scheduler.cancelTasks(plugin);
		pluginManager.unregisterEvents(plugin);
		servicesManager.unregisterAll(plugin);
		messenger.unregisterOutgoingPluginChannel(plugin);
		commands.values().removeIf(c -> c.getPlugin() == plugin);
	}

	private void disablePlugins() {
		List<Plugin> all = Arrays.asList(pluginManager.getPlugins());
		Collections.reverse(all);
		for (Plugin plugin : all)
			disablePlugin(plugin);
	}

	/** Disables every plug-in and loads it again: a jar with a fresh class loader, the others from their loader. */
	@Override
	public void reload() {
		// Unlike the real server, no server configuration files are read again here.
		Map<Plugin, Object> old = new LinkedHashMap<>(sources);
		disablePlugins();
		for (Plugin plugin : old.keySet())
			pluginManager.removePlugin(plugin);
		sources.clear();
		commands.clear();
		for (Object source : old.values()) {
			if (source instanceof File jar)
				loadPlugin(jar);
			else if (source instanceof ClassLoader loader)
				loadPlugin(loader);
			else
				registerStandInPlugin((String) source);
		}
	}

	@Override
	public void shutdown() {
		if (stopped)
			return;
		stopped = true;
		echo("Stopping server");
		disablePlugins();
		scheduler.shutdown();
	}

	public boolean isStopped() {
		return stopped;
	}

	/** Advances time by that many ticks (20 a second); each tick runs the sync tasks then due. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks && !stopped; i++)
			scheduler.tick();
	}

	public void waitForAsync() {
		scheduler.waitForAsync();
	}

	public void addPlayer(Player player) {
		players.add(player);
		seen.removeIf(p -> p.getUniqueId().equals(player.getUniqueId()));
		seen.add(player);
	}

	public void removePlayer(Player player) {
		players.remove(player);
	}

	public boolean hasPlayedBefore(UUID id) {
		return seen.stream().anyMatch(p -> p.getUniqueId().equals(id));
	}

	public World getWorld() {
		return world;
	}

	/** One console line: the verbs below, player verbs as "NAME verb ...", anything else a console command. */
	public String runConsoleLine(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			switch (w[0]) {
			case "":
				return null;
			case "join":
				List<String> perms = new ArrayList<>(Arrays.asList(w).subList(2, w.length));
				boolean op = perms.remove("op");
				return Actions.join(w[1], op, perms.toArray(new String[0])) == null ? w[1] + " was refused: " + Actions.lastKickMessage : null;
			case "quit":
				Actions.quit(online(w[1]));
				return null;
			case "setblock":
				Actions.setBlock(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Material.valueOf(w[4].toUpperCase(Locale.ENGLISH)));
				return null;
			case "tick":
				tick(Integer.parseInt(w[1]));
				return null;
			case "ping":
				return Actions.ping();
			case "stop":
				shutdown();
				return null;
			default:
			}
			Player p = getPlayerExact(w[0]);
			if (p == null || w.length < 2) {
				dispatchCommand(console, line.trim());
				return null;
			}
			String rest = line.trim().substring(w[0].length()).trim();
			if (rest.startsWith("/")) {
				Actions.command(p, rest);
				return null;
			}
			switch (w[1]) {
			case "say" -> Actions.chat(p, rest.substring(3).trim());
			case "use" -> Actions.use(p, Integer.parseInt(w[2]));
			case "click" -> Actions.click(p, Integer.parseInt(w[2]), w.length > 3 && w[3].equals("right"));
			case "break" -> Actions.breakBlock(p, Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			case "hit" -> Actions.hit(p, online(w[2]));
			case "kill" -> Actions.kill(p, online(w[2]));
			case "die" -> Actions.die(p);
			case "move" -> Actions.move(p, new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			case "place" -> Actions.placeBlock(p, world.getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])), Material.valueOf(w[5].toUpperCase(Locale.ENGLISH)));
			case "useblock" -> Actions.useOnBlock(p, world.getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])));
			case "drink" -> Actions.drink(p);
			default -> {
				return "Unknown verb: " + w[1];
			}
			}
			return null;
		} catch (RuntimeException e) {
			return "Cannot run '" + line.trim() + "': " + e;
		}
	}

	private Player online(String name) {
		Player p = getPlayerExact(name);
		if (p == null)
			throw new IllegalArgumentException("No player " + name + " online");
		return p;
	}

	@Override
	public String getName() {
		return "CraftBukkit";
	}

	@Override
	public String getVersion() {
		return "git-Spigot-stand-in (MC: 1.16.5)";
	}

	@Override
	public boolean getOnlineMode() {
		// Always false here, while the real server returns its configured online mode.
		return false;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableList(players);
	}

	@Override
	public Player getPlayer(String name) {
		Player found = getPlayerExact(name);
		if (found != null)
			return found;
		String lower = name.toLowerCase(Locale.ENGLISH);
		for (Player p : players) {
			if (p.getName().toLowerCase(Locale.ENGLISH).startsWith(lower) && (found == null || p.getName().length() < found.getName().length()))
				found = p;
		}
		return found;
	}

	@Override
	public Player getPlayerExact(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name))
				return p;
		}
		return null;
	}

	@Override
	public OfflinePlayer getOfflinePlayer(String name) {
		Player p = getPlayerExact(name);
		if (p != null)
			return p;
		for (Player s : seen) {
			if (s.getName().equalsIgnoreCase(name))
				return s;
		}
		// A player never seen gets a Player object here, while the real server gives an
		// OfflinePlayer that is not a Player.
		return new Player(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
	}

	@Override
	public World getWorld(String name) {
		// Only the one world named world exists here, while the real server holds every loaded
		// world.
		return world.getName().equalsIgnoreCase(name) ? world : null;
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public ServerScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	@Override
	public Messenger getMessenger() {
		return messenger;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ENGLISH));
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		// Only plug-in commands and save-off are known here, while the real server also runs its
		// built-in commands such as list or say.
		String[] parts = commandLine.split(" ", -1);
		String label = parts[0].toLowerCase(Locale.ENGLISH);
		PluginCommand command = commands.get(label);
		if (command != null) {
			try {
				command.execute(sender, label, Arrays.copyOfRange(parts, 1, parts.length));
			} catch (Throwable t) {
				sender.sendMessage("An internal error occurred while attempting to perform this command");
				error("Unhandled exception executing command '" + label + "' in plugin " + command.getPlugin().getName(), t);
			}
			return true;
		}
		if (label.equals("save-off")) {
			sender.sendMessage("Automatic saving is now disabled");
			return true;
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	@Override
	public int broadcastMessage(String message) {
		// Goes to every player and the console with no permission check, while the real server
		// sends only to holders of bukkit.broadcast.user and returns their count.
		for (Player p : players)
			p.sendMessage(message);
		console.sendMessage(message);
		return players.size() + 1;
	}

	@Override
	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(owner, size, title);
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
		return new Inventory(owner, type, title);
	}
}
