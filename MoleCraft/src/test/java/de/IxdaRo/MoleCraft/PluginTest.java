package de.IxdaRo.MoleCraft;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.entity.Player;
import org.junit.After;

/**
 * Starts the stand-in server with the plug-in as it loads it, in a fresh plugins/MoleCraft/ of the working folder
 * (each test class runs in its own JVM). MySQL.yml points at the local MariaDB that .ci/run prepares.
 */
public abstract class PluginTest {

	protected static final File DIR = new File("plugins/MoleCraft");

	/** The update site's answer; null: it can't be reached. Every test stands in for the site, none reaches it. */
	protected static volatile String updateAnswer;
	/** "thread url" of each request made to it. */
	protected static final List<String> updateRequests = new CopyOnWriteArrayList<>();

	static {
		URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(URL url) {
				return new URLConnection(url) {
					@Override
					public void connect() {
					}

					@Override
					public InputStream getInputStream() throws UnknownHostException {
						updateRequests.add(Thread.currentThread().getName() + " " + url);
						if (updateAnswer == null)
							throw new UnknownHostException(url.getHost());
						return new ByteArrayInputStream(updateAnswer.getBytes(StandardCharsets.UTF_8));
					}
				};
			}
		});
	}

	/** What the console printed, players' lines included as "[NAME] ...". */
	protected final List<String> console = new CopyOnWriteArrayList<>();
	protected String mysqlPort = "3306";
	/** Setup.yml values written over those of the ready setup, e.g. "PlayersPerTeam" -> "2". */
	protected final Map<String, String> setupValues = new HashMap<>();
	protected CraftServer server;
	protected Main plugin;

	/** Writes MySQL.yml, and with ready a finished setup (two teams of one, two to start, every location), then starts. */
	protected void start(boolean ready, String... standIns) throws IOException {
		if (new File("plugins").exists())
			try (var paths = Files.walk(Path.of("plugins"))) {
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		YamlConfiguration mysql = new YamlConfiguration();
		mysql.set("MySQL.Host", "localhost");
		mysql.set("MySQL.Port", mysqlPort);
		mysql.set("MySQL.Database", "molecraft");
		mysql.set("MySQL.Username", "molecraft");
		mysql.set("MySQL.Password", "molecraft");
		mysql.set("MySQL.SSL", "false");
		mysql.save(new File(DIR, "MySQL.yml"));
		if (ready) {
			YamlConfiguration setup = new YamlConfiguration();
			setup.set("Setup", "6");
			setup.set("Teams", "2");
			setup.set("PlayersPerTeam", "1");
			setup.set("PlayersToStart", "2");
			setup.set("Lobby", "true");
			setup.set("Hologram", "true");
			setup.set("Spectator", "true");
			setupValues.forEach(setup::set);
			setup.save(new File(DIR, "Setup.yml"));
			YamlConfiguration locations = new YamlConfiguration();
			location(locations, "Lobby", 0, 100, 0);
			location(locations, "Hologram", 5, 101, 5);
			location(locations, "Spectator", 0, 120, 0);
			location(locations, "TeamSpawn.BLUE", 50, 60, 0);
			location(locations, "TeamSpawn.RED", -50, 60, 0);
			locations.save(new File(DIR, "Locations.yml"));
		}
		server = CraftServer.start(new File("."), standIns);
		server.output = console::add;
		plugin = (Main) server.loadPlugin(PluginTest.class.getClassLoader());
	}

	private static void location(YamlConfiguration file, String key, double x, double y, double z) {
		file.set(key + ".world", "world");
		file.set(key + ".x", x);
		file.set(key + ".y", y);
		file.set(key + ".z", z);
		file.set(key + ".yaw", 0.0);
		file.set(key + ".pitch", 0.0);
	}

	/** Joins the players and ticks through the lobby countdown and warm-up to the tick the game starts (the first
	 *  random event comes Event.Timer.Start seconds later, then one every Event.Timer.New seconds). */
	protected List<Player> startRound(String... names) {
		List<Player> players = new ArrayList<>();
		for (String name : names)
			players.add(Actions.join(name, false));
		server.waitForAsync();
		for (int i = 0; i < 2000 && Main.gameState != GameState.INGAME; i++)
			server.tick(1);
		return players;
	}

	protected static Connection database() throws SQLException {
		return DriverManager.getConnection("jdbc:mysql://localhost:3306/molecraft?useSSL=false", "molecraft", "molecraft");
	}

	/** Deletes the Stats and Achievements rows of these players (by their offline-mode ids); the tables must exist. */
	protected static void forget(String... names) throws SQLException {
		try (Connection connection = database()) {
			for (String name : names)
				for (String table : List.of("Stats", "Achievements"))
					try (var delete = connection.prepareStatement("DELETE FROM " + table + " WHERE UUID=?")) {
						delete.setString(1, java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()).toString());
						delete.executeUpdate();
					}
		}
	}

	@After
	public void stop() {
		if (server != null)
			server.shutdown();
	}
}
