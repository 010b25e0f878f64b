/*
 * Starts the MoleCraft plugin and holds the game-wide state that the rest of the plugin reads
 * through static members. On enable it adds default keys to six YAML files, connects the MySQL
 * store, registers commands and listeners, creates the fresh state containers, and enters the
 * lobby. It then adds listeners that depend on the server version and opens the outgoing
 * BungeeCord channel. Static helpers resolve configured material names with a BARRIER fallback,
 * reset players or turn them into spectators, send players to other servers, and start update
 * checks. Callers change the shared lists and maps in place, so the order of steps in onEnable
 * decides what is ready for later code.
 */
package de.IxdaRo.MoleCraft;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import de.IxdaRo.MoleCraft.commands.AdminCommand;
import de.IxdaRo.MoleCraft.commands.BuildCommand;
import de.IxdaRo.MoleCraft.commands.RemoveDirtCommand;
import de.IxdaRo.MoleCraft.commands.StartCommand;
import de.IxdaRo.MoleCraft.commands.StatsCommand;
import de.IxdaRo.MoleCraft.Stats.LobbyCountdown;
import de.IxdaRo.MoleCraft.team2.Teams;
import de.IxdaRo.MoleCraft.listeners.AchievementListener;
import de.IxdaRo.MoleCraft.listeners.ArmorStandListener;
import de.IxdaRo.MoleCraft.listeners.BedEnterListener;
import de.IxdaRo.MoleCraft.listeners.BlockBreakListener;
import de.IxdaRo.MoleCraft.listeners.BlockBuildListener;
import de.IxdaRo.MoleCraft.listeners.BlockPlaceListener;
import de.IxdaRo.MoleCraft.listeners.BlockSpreadListener;
import de.IxdaRo.MoleCraft.listeners.ChatListener;
import de.IxdaRo.MoleCraft.listeners.CraftItemListener;
import de.IxdaRo.MoleCraft.listeners.CreatureSpawnListener;
import de.IxdaRo.MoleCraft.listeners.EntityDamageListener;
import de.IxdaRo.MoleCraft.listeners.EntityTargetListener;
import de.IxdaRo.MoleCraft.listeners.ExplosionListener;
import de.IxdaRo.MoleCraft.listeners.FoodLevelListener;
import de.IxdaRo.MoleCraft.listeners.InventoryListener;
import de.IxdaRo.MoleCraft.listeners.ItemFrameListener;
import de.IxdaRo.MoleCraft.listeners.JoinListener;
import de.IxdaRo.MoleCraft.listeners.LeavesDecayListener;
import de.IxdaRo.MoleCraft.listeners.LoginListener;
import de.IxdaRo.MoleCraft.listeners.MoveListener;
import de.IxdaRo.MoleCraft.listeners.PickupListener;
import de.IxdaRo.MoleCraft.listeners.PingListener;
import de.IxdaRo.MoleCraft.listeners.PlayerDeathListener;
import de.IxdaRo.MoleCraft.listeners.PlayerDropItemListener;
import de.IxdaRo.MoleCraft.listeners.PlayerInteractListener;
import de.IxdaRo.MoleCraft.listeners.PlayerRespawnListener;
import de.IxdaRo.MoleCraft.listeners.PlayerTeleportMenuListener;
import de.IxdaRo.MoleCraft.listeners.ProjectileListener;
import de.IxdaRo.MoleCraft.listeners.PvpListener;
import de.IxdaRo.MoleCraft.listeners.QuitListener;
import de.IxdaRo.MoleCraft.listeners.GameItemClickListener;
import de.IxdaRo.MoleCraft.listeners.SwapHandListener;
import de.IxdaRo.MoleCraft.scoreboard.ChestLootListener;
import de.IxdaRo.MoleCraft.scoreboard.EconomyHook;
import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import org.bstats.bukkit.Metrics;
import de.IxdaRo.MoleCraft.scoreboard.ActionBarScheduler;
import de.IxdaRo.MoleCraft.scoreboard.ScoreboardManager;
import de.IxdaRo.MoleCraft.scoreboard.ScoreboardSetup;
import de.IxdaRo.MoleCraft.stats.MySql;
import de.IxdaRo.MoleCraft.team2.GameTeam;
import de.IxdaRo.MoleCraft.achievement.AchievementMenu;
import de.IxdaRo.MoleCraft.team.TeamMenu;
import de.IxdaRo.MoleCraft.team.TeamSelectListener;
import de.IxdaRo.MoleCraft.setup.SetupCheckMenu;
import de.IxdaRo.MoleCraft.setup.SetupCheckListener;
import de.IxdaRo.MoleCraft.setup.SetupStep1Menu;
import de.IxdaRo.MoleCraft.setup.SetupStep2Menu;
import de.IxdaRo.MoleCraft.setup.SetupStep3Menu;
import de.IxdaRo.MoleCraft.setup.SetupStep4Menu;
import de.IxdaRo.MoleCraft.setup.Step1Listener;
import de.IxdaRo.MoleCraft.setup.Step2Listener;
import de.IxdaRo.MoleCraft.setup.Step3Listener;
import de.IxdaRo.MoleCraft.setup.Step4Listener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

/**
 * Plugin entry point. Shared game state lives in static fields so listeners, commands and menus
 * can reach it without holding this object. Several of those fields are only set once onEnable has
 * reached initializeState.
 */
public class Main extends JavaPlugin {

    /**
     * Assigned LOBBY in initializeState and null before that.
     */
    public static GameState gameState;
    /**
     * Created in initializeState and exposed only through getGameManager, which returns null until
     * then.
     */
    private static Teams gameManager;

    /**
     * lastAttackers, teamList and spawnPoints are raw types, so nothing enforces their element types.
     */
    private Map lastAttackers;
    /**
     * Set as the first statement of onEnable and never cleared in this class. getItemMaterial,
     * sendToServer and the task that scheduleVersionCheck schedules all reach the plugin through
     * it, so none of them may run before onEnable.
     */
    public static Main instance;
    public static ArrayList teamList;
    /**
     * Given a new empty list by initializeState. Unlike teamList it is typed, so only GameTeam
     * entries compile in.
     */
    public static List<GameTeam> remainingTeams;
    public static int roundCount;
    public static int actionBarTaskId;
    public static int reopenTaskId;
    /**
     * Wall-clock milliseconds taken at the start of onEnable. registerVersionListeners subtracts
     * it from the current time, so a start at 1,000,000 and a log at 1,000,250 report a boot of
     * 250 ms.
     */
    private long startTime;
    /**
     * An instance field, unlike most shared state here, so callers reach it through getInstance().
     * initializeState gives it a new empty raw list.
     */
    public ArrayList spawnPoints;
    /**
     * Built in onEnable from this plugin and a bStats service id, and null before that point.
     */
    public Metrics metrics;

    /**
     * The resource id that checkVersion and scheduleVersionCheck pass to UpdateChecker.
     */
    public static int resourceId = 98047;

    /**
     * Created once when the class loads and never reassigned in this file, so every caller shares
     * the same list instance.
     */
    public static ArrayList<Player> alivePlayers = new ArrayList<>();
    /**
     * Like alivePlayers, each of these lists is built empty at class load and never reassigned
     * here. ArrayList accepts duplicates, so adding a player twice leaves two entries and one
     * remove takes out only the first. Callers that add should test contains first.
     */
    public static ArrayList<Player> frozenPlayers = new ArrayList<>();
    public static ArrayList<Player> lightEventPlayers = new ArrayList<>();
    public static ArrayList<Player> diggingPlayers = new ArrayList<>();
    public static ArrayList<Player> regenerationEventPlayers = new ArrayList<>();
    public static ArrayList<Player> experienceEventPlayers = new ArrayList<>();
    public static ArrayList<Player> spectators = new ArrayList<>();
    public static ArrayList<Player> buildModePlayers = new ArrayList<>();
    /**
     * Assigned only in initializeState. getInventoryMaterial and getItemMaterial write into it on
     * a bad name, so those lookups must not run before onEnable reaches that step.
     */
    public static HashMap invalidMaterials;

    /**
     * Built at class load and, unlike invalidMaterials, not replaced by initializeState, so
     * entries stay until other code removes them.
     */
    public static HashMap savedInventories = new HashMap();

    /**
     * These configs are read when the plugin object is constructed, before onEnable, from a path
     * relative to the server's working directory rather than the plugin data folder. A missing
     * file loads as an empty configuration, which setupDefaults then fills.
     */
    public File mysqlFile = new File("plugins/MoleCraft", "MySQL.yml");
    /**
     * Field initialisers run in declaration order, so mysqlFile is already a File object when this
     * line loads it. The configuration is read once, and this object does not see later edits made
     * on disk.
     */
    public FileConfiguration mysqlConfig = YamlConfiguration.loadConfiguration(mysqlFile);

    /**
     * Static, so it is loaded when the class first initialises and shared through the class rather
     * than the instance.
     */
    public static File locationsFile = new File("plugins/MoleCraft", "Locations.yml");
    /**
     * setupDefaults adds no keys to Locations.yml and never saves it. On a first start this
     * configuration is therefore empty, and the file is not created here.
     */
    public static FileConfiguration locationsConfig = YamlConfiguration.loadConfiguration(locationsFile);

    public File messagesFile = new File("plugins/MoleCraft", "Messages.yml");
    /**
     * setupDefaults fills and saves this configuration before any other step of onEnable, so the
     * message defaults are present for everything registered afterwards.
     */
    public FileConfiguration messagesConfig = YamlConfiguration.loadConfiguration(messagesFile);

    public static File inventoriesFile = new File("plugins/MoleCraft", "Inventories.yml");
    /**
     * getInventoryMaterial is static and reads this field directly, so that lookup does not depend
     * on instance being set.
     */
    public static FileConfiguration inventoriesConfig = YamlConfiguration.loadConfiguration(inventoriesFile);

    public File itemsFile = new File("plugins/MoleCraft", "Items.yml");
    /**
     * An instance field, so static code such as getItemMaterial has to reach it through instance.
     */
    public FileConfiguration itemsConfig = YamlConfiguration.loadConfiguration(itemsFile);

    public File setupFile = new File("plugins/MoleCraft", "Setup.yml");
    /**
     * Holds the team counts, the start threshold and the feature switches that setupDefaults
     * seeds.
     */
    public FileConfiguration setupConfig = YamlConfiguration.loadConfiguration(setupFile);

    public static File settingsFile = new File("plugins/MoleCraft", "Settings.yml");
    /**
     * Static like locationsConfig and inventoriesConfig, so it can be read without going through
     * instance.
     */
    public static FileConfiguration settingsConfig = YamlConfiguration.loadConfiguration(settingsFile);

    /**
     * startTime is taken first so the boot time logged at the end of registerVersionListeners
     * covers database setup and all registration. setupDefaults runs before anything else reads
     * the configs, and the BungeeCord channel is registered last.
     */
    @Override
    public void onEnable() {
        // Assigned before any other step so that code run during enable, including the objects
        // built by registerListeners and initializeState, can already call getInstance.
        instance = this;
        startTime = System.currentTimeMillis();

        // Must precede every config read so that a first run already has every default key on
        // disk.
        setupDefaults();

        // § starts a Minecraft colour code, so §7 is gray and §b aqua. The console shows these as
        // colours where it supports them.
        Bukkit.getConsoleSender().sendMessage("§7____________________________________________________________");
        Bukkit.getConsoleSender().sendMessage("§7 ");
        // getDescription().getVersion() returns the version declared in plugin.yml.
        Bukkit.getConsoleSender().sendMessage("§7» §bMoleCraft §e" + getDescription().getVersion() + " §bwas §aactivated.");

        // The three MySql calls run in order: load the connection settings, open the connection,
        // then create the tables over it. They follow setupDefaults, so MySQL.yml already holds
        // every key when it is read.
        MySql.loadConfig();
        MySql.connect();
        MySql.createTables();

        // Runs before commands and listeners are registered. Its callback only compares the
        // reported version with the one in plugin.yml.
        checkVersion();
        // Commands are registered first, then listeners. Both come before initializeState, so the
        // handlers exist before gameState is set to LOBBY.
        registerCommands();
        registerListeners();
        // initializeState assigns gameManager, remainingTeams, lastAttackers, spawnPoints,
        // invalidMaterials and gameState. registerVersionListeners logs the total boot time, so it
        // stays after the other setup steps.
        initializeState();
        registerVersionListeners();


        // The second argument is the bStats service id that the Metrics constructor expects.
        metrics = new Metrics(this, 13429);
        EconomyHook.hookEconomy(this);

        Bukkit.getConsoleSender().sendMessage("§7 ");
        Bukkit.getConsoleSender().sendMessage("§7» §cAll rights reserved by ExampleDev!");
        Bukkit.getConsoleSender().sendMessage("§7 ");
        Bukkit.getConsoleSender().sendMessage("§7____________________________________________________________");

        // sendToServer writes to this outgoing channel, so plugin messages can only be sent after
        // this line has run.
        Bukkit.getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
    }

    /**
     * For each file, copyDefaults(true) makes save() write every default whose key is absent while
     * keeping values already in the file. Running this on every start therefore only adds new keys
     * and never overwrites edits. All values are stored as strings, including numbers and
     * booleans, so readers must parse them.
     */
    private void setupDefaults() {
        // save writes the in-memory defaults only while copyDefaults is on, so this must be set
        // before the save at the end of each block.
        mysqlConfig.options().copyDefaults(true);
        // Each \n in the header becomes its own comment line at the top of the saved file.
        mysqlConfig.options().header("MoleCraft\nPlugin by ExampleDev");
        mysqlConfig.addDefault("MySQL.Host", "127.0.0.1");
        mysqlConfig.addDefault("MySQL.Port", "3306");
        mysqlConfig.addDefault("MySQL.Database", "Database");
        mysqlConfig.addDefault("MySQL.Username", "Username");
        mysqlConfig.addDefault("MySQL.Password", "Potato");
        mysqlConfig.addDefault("MySQL.SSL", "true");
        // A failed save is only printed and startup continues. Later reads still fall back to the
        // in-memory defaults added above.
        try { mysqlConfig.save(mysqlFile); } catch (IOException e) { e.printStackTrace(); }

        messagesConfig.options().copyDefaults(true);
        // The header is written to the top of the file on save and lists the placeholders users
        // may type in messages.
        messagesConfig.options().header("MoleCraft\nPlugin by ExampleDev\nAvailable Placeholders: %ae%, %oe%, %ue%, %x%, %aright%, %aleft%, %<3%");
        // In the & colour notation, &a is green and &f is white.
        messagesConfig.addDefault("Prefix", "&f[&aMoleCraft&f]");
        messagesConfig.addDefault("NoPermission", "&cYou do not have permission to execute that command!");
        messagesConfig.addDefault("GameAlreadyStarted", "&cThe game has already started.");
        messagesConfig.addDefault("GameNotStarted", "&cThe game has not started yet.");
        messagesConfig.addDefault("DirtCleared", "&7The earth has been emptied from your inventory.");
        // Other code fills in the placeholders. This default only fixes their order and colours.
        messagesConfig.addDefault("Kill", "%player% &7was killed by %killer% &8[&c%health%&c%<3%&8]");
        messagesConfig.addDefault("Death", "%player% &7died.");
        messagesConfig.addDefault("RemainingPlayers", "&e%alive% &7remaining players");
        messagesConfig.addDefault("TeamEliminated", "&7Team %team% &7has been &4eliminated&7!");
        messagesConfig.addDefault("TeamWin", "&7Team %team% &awon &7MoleCraft!");
        messagesConfig.addDefault("PlayerJoin", "&7%aright% &r%player% &7joined the game");
        messagesConfig.addDefault("PlayerQuit", "&7%aleft% &r%player% &7left the game");
        messagesConfig.addDefault("PlayerQuitInGame", "&7%aleft% %player% &7has left the MoleCraft round!");
        messagesConfig.addDefault("NoJoinPossible", "&cThe server will be restarted, it is currently not possible to enter.");
        messagesConfig.addDefault("TeamJoined", "&7You are now in team %team%&7!");
        messagesConfig.addDefault("TeamAlreadyJoined", "&cYou are already in this team!");
        messagesConfig.addDefault("TeamFull", "&cThe team is already full.");
        messagesConfig.addDefault("MovedInTeam", "&7You have been moved to the %team% &7team.");
        messagesConfig.addDefault("AchievementUnlocked", "&6&kaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa//&7You achieved the achievement &e%achievement%&7!//&6&kaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
        messagesConfig.addDefault("VIPKick.Server.Full", "&cThe server is full. With VIP you can always join.");
        messagesConfig.addDefault("VIPKick.Server.FullVIP", "&cThis server is completely full, every player has a VIP rank.");
        messagesConfig.addDefault("VIPKick.KickedByVIP", "&cYou were returned to the lobby to make space for a VIP or staff member.");
        messagesConfig.addDefault("BuildMode.On", "&7You are now in the Build Mode.");
        messagesConfig.addDefault("BuildMode.Off", "&7You are no longer in the Build Mode.");
        messagesConfig.addDefault("Countdown.Lobby", "&7The game starts in &e%countdown% &7seconds.");
        messagesConfig.addDefault("Countdown.Restart", "&cThe server restarts in &e%countdown% &cseconds.");
        messagesConfig.addDefault("Chat.LobbyRestart", "%player%&7: &r%message%");
        messagesConfig.addDefault("Chat.Team", "%player%&7: &r%message%");
        messagesConfig.addDefault("Chat.Global", "&8[&7Global&8] %player%&7: &r%message%");
        messagesConfig.addDefault("Chat.Spectator", "&7[&4✖&7] &8%player%&7: &r%message%");
        messagesConfig.addDefault("Stats.Lines", "&7-= &6%player%'s &estatistics &7=-//&7K/D&8: &e%kd%//&7Kills&8: &e%kills%//&7Deaths&8: &e%deaths%//&7Games played&8: &e%gamesplayed%//&7Games won&8: &e%gameswon%//&7Ranking&8: &e%ranking%//&7---------------------");
        messagesConfig.addDefault("Stats.NotFound", "&cThis player could not be found.");
        messagesConfig.addDefault("Stats.NotOnline", "&cThis player is not online.");
        messagesConfig.addDefault("Stats.PleaseUse", "&cPlease use /Stats [Name]");
        // The seven Hologram lines carry the same values as Stats.Lines, one key each and in the
        // same order.
        messagesConfig.addDefault("Hologram.Line.1", "&7Statistics from &6%player%");
        messagesConfig.addDefault("Hologram.Line.2", "&7K/D&8: &e%kd%");
        messagesConfig.addDefault("Hologram.Line.3", "&7Kills&8: &e%kills%");
        messagesConfig.addDefault("Hologram.Line.4", "&7Deaths&8: &e%deaths%");
        messagesConfig.addDefault("Hologram.Line.5", "&7Games played&8: &e%gamesplayed%");
        messagesConfig.addDefault("Hologram.Line.6", "&7Games won&8: &e%gameswon%");
        messagesConfig.addDefault("Hologram.Line.7", "&7Ranking&8: &e%ranking%");
        messagesConfig.addDefault("Tablist.Header", "&aMoleCraft//&6Available on &eSpigotMC and MC-Market&6!");
        messagesConfig.addDefault("Tablist.Footer", "&7Thank you for play on this server &e%player%&7.");
        // Four plain labels with no colour codes, unlike the other messages.
        messagesConfig.addDefault("Motd.Lobby", "LOBBY");
        messagesConfig.addDefault("Motd.Full", "FULL");
        messagesConfig.addDefault("Motd.InGame", "INGAME");
        messagesConfig.addDefault("Motd.Restart", "RESTART");
        messagesConfig.addDefault("Actionbar.Event", "&f-= Event for %seconds% seconds =-");
        messagesConfig.addDefault("Actionbar.Spectator", "&7Spectator");
        messagesConfig.addDefault("Actionbar.InTeam", "&fTeam %team%");
        messagesConfig.addDefault("Actionbar.SelectTeam", "&fSelect your team");
        // Titles come as .1 and .2 pairs, and Title.Warmup is the only single-value entry.
        messagesConfig.addDefault("Title.Present.1", "&aMoleCraft");
        messagesConfig.addDefault("Title.Present.2", "&f%map% by %builder%");
        messagesConfig.addDefault("Title.Introducing.1", "&aMoleCraft");
        messagesConfig.addDefault("Title.Introducing.2", "&fDig up to your enemies!");
        messagesConfig.addDefault("Title.DirtCommand.1", "&a/Dirt");
        messagesConfig.addDefault("Title.DirtCommand.2", "&fTo clear earth from inventory");
        messagesConfig.addDefault("Title.TeamWin.1", "&7Team %team%");
        messagesConfig.addDefault("Title.TeamWin.2", "&awon &7MoleCraft!");
        messagesConfig.addDefault("Title.Warmup", "&c%seconds%");
        messagesConfig.addDefault("Scoreboard.Lobby.Title", "&f&lMoleCraft");
        // The blank lines differ only in their colour code ("&1", "&2", "&3"), so each is a
        // distinct string. Keep them distinct when adding lines.
        messagesConfig.addDefault("Scoreboard.Lobby.Line.6", "&1");
        messagesConfig.addDefault("Scoreboard.Lobby.Line.5", "&fMap&8:");
        messagesConfig.addDefault("Scoreboard.Lobby.Line.4", "&e%map%");
        messagesConfig.addDefault("Scoreboard.Lobby.Line.3", "&2");
        messagesConfig.addDefault("Scoreboard.Lobby.Line.2", "&fPlayers&8:");
        messagesConfig.addDefault("Scoreboard.Lobby.Line.1", "&e%teams% &7x &e%playersperteam%");
        // The InGame board has nine numbered lines and the Lobby and Spectator boards have six
        // each, each board with its own title key.
        messagesConfig.addDefault("Scoreboard.InGame.Title", "&f&lMoleCraft");
        messagesConfig.addDefault("Scoreboard.InGame.Line.9", "&1");
        messagesConfig.addDefault("Scoreboard.InGame.Line.8", "&fMap&8:");
        messagesConfig.addDefault("Scoreboard.InGame.Line.7", "&e%map%");
        messagesConfig.addDefault("Scoreboard.InGame.Line.6", "&2");
        messagesConfig.addDefault("Scoreboard.InGame.Line.5", "&fKills&8:");
        messagesConfig.addDefault("Scoreboard.InGame.Line.4", "&c%kills%");
        messagesConfig.addDefault("Scoreboard.InGame.Line.3", "&3");
        messagesConfig.addDefault("Scoreboard.InGame.Line.2", "&fPlayers&8:");
        messagesConfig.addDefault("Scoreboard.InGame.Line.1", "&b%alive%");
        messagesConfig.addDefault("Scoreboard.Spectator.Title", "&f&lMoleCraft");
        messagesConfig.addDefault("Scoreboard.Spectator.Line.6", "&1");
        messagesConfig.addDefault("Scoreboard.Spectator.Line.5", "&fMap&8:");
        messagesConfig.addDefault("Scoreboard.Spectator.Line.4", "&e%map%");
        messagesConfig.addDefault("Scoreboard.Spectator.Line.3", "&2");
        messagesConfig.addDefault("Scoreboard.Spectator.Line.2", "&fPlayers&8:");
        messagesConfig.addDefault("Scoreboard.Spectator.Line.1", "&e%alive%");
        try { messagesConfig.save(messagesFile); } catch (IOException e) { e.printStackTrace(); }

        inventoriesConfig.options().copyDefaults(true);
        // Loot entries follow the header format <ITEMNAME>:<ItemType>, <Amount>, <Chance>.
        inventoriesConfig.options().header("MoleCraft\nPlugin by ExampleDev\nAvailable Placeholders: %ae%, %oe%, %ue%, %x%, %aright%, %aleft%, %<3%\nExplanation of how to configure the Chest Loot: <ITEMNAME>:<ItemType>, <Amount>, <Chance>");
        inventoriesConfig.addDefault("Teleporter.Title", "&8Teleporter");
        inventoriesConfig.addDefault("Achievements.Title", "&8Achievements");
        // Item values are Material constant names. When read through getInventoryMaterial, a name
        // the running server lacks becomes BARRIER.
        inventoriesConfig.addDefault("Achievements.Locked.Item", "GRAY_DYE");
        inventoriesConfig.addDefault("Achievements.Locked.ItemType", "8");
        inventoriesConfig.addDefault("Achievements.Unlocked.Item", "LIME_DYE");
        inventoriesConfig.addDefault("Achievements.Unlocked.ItemType", "10");
        // The five achievements use consecutive slots 2 to 6.
        inventoriesConfig.addDefault("Achievements.FirstBlood.ItemSlot", "2");
        inventoriesConfig.addDefault("Achievements.FirstBlood.Locked.ItemName", "&cFirst Blood");
        inventoriesConfig.addDefault("Achievements.FirstBlood.Locked.Lore", "&7? ? ?");
        inventoriesConfig.addDefault("Achievements.FirstBlood.Unlocked.ItemName", "&aFirst Blood");
        inventoriesConfig.addDefault("Achievements.FirstBlood.Unlocked.Lore", "&7Be the first one to kill an//&7opponent in a game.");
        inventoriesConfig.addDefault("Achievements.FirstDeath.ItemSlot", "3");
        inventoriesConfig.addDefault("Achievements.FirstDeath.Locked.ItemName", "&cFirst Death");
        inventoriesConfig.addDefault("Achievements.FirstDeath.Locked.Lore", "&7? ? ?");
        inventoriesConfig.addDefault("Achievements.FirstDeath.Unlocked.ItemName", "&aFirst Death");
        inventoriesConfig.addDefault("Achievements.FirstDeath.Unlocked.Lore", "&7Be the first one to die in a game.");
        inventoriesConfig.addDefault("Achievements.QuickGame.ItemSlot", "4");
        inventoriesConfig.addDefault("Achievements.QuickGame.Locked.ItemName", "&cQuick game");
        inventoriesConfig.addDefault("Achievements.QuickGame.Locked.Lore", "&7? ? ?");
        inventoriesConfig.addDefault("Achievements.QuickGame.Unlocked.ItemName", "&aQuick game");
        inventoriesConfig.addDefault("Achievements.QuickGame.Unlocked.Lore", "&7Win a game within 5 minutes.");
        inventoriesConfig.addDefault("Achievements.ThatWasClose.ItemSlot", "5");
        inventoriesConfig.addDefault("Achievements.ThatWasClose.Locked.ItemName", "&cThat was close");
        inventoriesConfig.addDefault("Achievements.ThatWasClose.Locked.Lore", "&7? ? ?");
        inventoriesConfig.addDefault("Achievements.ThatWasClose.Unlocked.ItemName", "&aThat was close");
        inventoriesConfig.addDefault("Achievements.ThatWasClose.Unlocked.Lore", "&7Win a fight with half a heart.");
        inventoriesConfig.addDefault("Achievements.BestMan.ItemSlot", "6");
        inventoriesConfig.addDefault("Achievements.BestMan.Locked.ItemName", "&cBest man");
        inventoriesConfig.addDefault("Achievements.BestMan.Locked.Lore", "&7? ? ?");
        inventoriesConfig.addDefault("Achievements.BestMan.Unlocked.ItemName", "&aBest man");
        inventoriesConfig.addDefault("Achievements.BestMan.Unlocked.Lore", "&7Win a MoleCraft game.");
        inventoriesConfig.addDefault("TeamSelector.Title", "&8Select a team");
        inventoriesConfig.addDefault("TeamSelector.ItemName", "%teamcolor%Team %team%");
        inventoriesConfig.addDefault("TeamSelector.Lore.TakenTeam", "&7%aright% %teamcolor%%player%");
        inventoriesConfig.addDefault("TeamSelector.Lore.FreeTeam", "&7%aright% &8-");
        // Slot layouts are keyed by team count (2, 4 or 8). With 2 teams Blue sits in slot 2 and
        // Red in slot 6. With 8 teams slot 4 stays free between Yellow (3) and Orange (5).
        inventoriesConfig.addDefault("TeamSelector.Teams.2.Blue.ItemSlot", "2");
        inventoriesConfig.addDefault("TeamSelector.Teams.2.Red.ItemSlot", "6");
        // With 4 teams the defaults use slots 1, 2, 6 and 7, leaving slots 3 to 5 empty in the
        // middle.
        inventoriesConfig.addDefault("TeamSelector.Teams.4.Blue.ItemSlot", "1");
        inventoriesConfig.addDefault("TeamSelector.Teams.4.Red.ItemSlot", "2");
        inventoriesConfig.addDefault("TeamSelector.Teams.4.Green.ItemSlot", "6");
        inventoriesConfig.addDefault("TeamSelector.Teams.4.Yellow.ItemSlot", "7");
        inventoriesConfig.addDefault("TeamSelector.Teams.8.Blue.ItemSlot", "0");
        inventoriesConfig.addDefault("TeamSelector.Teams.8.Red.ItemSlot", "1");
        inventoriesConfig.addDefault("TeamSelector.Teams.8.Green.ItemSlot", "2");
        inventoriesConfig.addDefault("TeamSelector.Teams.8.Yellow.ItemSlot", "3");
        inventoriesConfig.addDefault("TeamSelector.Teams.8.Orange.ItemSlot", "5");
        inventoriesConfig.addDefault("TeamSelector.Teams.8.Black.ItemSlot", "6");
        inventoriesConfig.addDefault("TeamSelector.Teams.8.Pink.ItemSlot", "7");
        inventoriesConfig.addDefault("TeamSelector.Teams.8.Purple.ItemSlot", "8");
        inventoriesConfig.addDefault("Chest.Title", "&8Loot chest");
        // getStringList returns the current list, which is empty on a first run, and the defaults
        // are appended to it. copyDefaults only fills absent keys, so once Chest.Loot exists the
        // file keeps its own list and the defaults are never added to it twice. Example: "BREAD:0,
        // 3, 12" is item BREAD, type 0, amount 3, chance 12.
        List lootList = inventoriesConfig.getStringList("Chest.Loot");
        lootList.add("BREAD:0, 3, 12");
        lootList.add("BOW:0, 1, 4");
        lootList.add("CHAINMAIL_LEGGINGS:0, 1, 3");
        lootList.add("CHAINMAIL_BOOTS:0, 1, 3");
        lootList.add("MILK_BUCKET:0, 1, 5");
        lootList.add("IRON_HELMET:0, 1, 3");
        lootList.add("IRON_BOOTS:0, 1, 3");
        lootList.add("TNT:0, 2, 2");
        lootList.add("IRON_SWORD:0, 1, 4");
        lootList.add("LADDER:0, 6, 7");
        lootList.add("ARROW:0, 5, 4");
        lootList.add("POTION:8230, 1, 2");
        lootList.add("GOLDEN_APPLE:0, 1, 2");
        // The whole list is one default value. Deleting a single entry in the file sticks, while
        // deleting the Chest.Loot key brings back all thirteen entries on the next start.
        inventoriesConfig.addDefault("Chest.Loot", lootList);
        try { inventoriesConfig.save(inventoriesFile); } catch (IOException e) { e.printStackTrace(); }

        itemsConfig.options().copyDefaults(true);
        // Writing NOTHING as an item disables it. setupSpectator skips an item whenever its Item
        // value contains that word.
        itemsConfig.options().header("MoleCraft\nPlugin by ExampleDev\nAvailable Placeholders: %ae%, %oe%, %ue%, %x%, %aright%, %aleft%, %<3%\nTo deactivate an item, write NOTHING as the item.");
        // Each item has ItemName, Item, ItemType and ItemSlot keys, and the Equipment entries add
        // Amount and three Enchant levels.
        itemsConfig.addDefault("Items.Join.TeamSelector.ItemName", "&eTeam Selector &7(Right click)");
        itemsConfig.addDefault("Items.Join.TeamSelector.Item", "RED_BED");
        itemsConfig.addDefault("Items.Join.TeamSelector.ItemType", "0");
        itemsConfig.addDefault("Items.Join.TeamSelector.ItemSlot", "1");
        itemsConfig.addDefault("Items.Join.StartGame.ItemName", "&aStart game &7(Right click)");
        itemsConfig.addDefault("Items.Join.StartGame.Item", "EMERALD");
        itemsConfig.addDefault("Items.Join.StartGame.ItemType", "0");
        itemsConfig.addDefault("Items.Join.StartGame.ItemSlot", "7");
        itemsConfig.addDefault("Items.Spectator.Teleporter.ItemName", "&5Teleporter &7(Right click)");
        itemsConfig.addDefault("Items.Spectator.Teleporter.Item", "COMPASS");
        itemsConfig.addDefault("Items.Spectator.Teleporter.ItemType", "0");
        // setupSpectator places Teleporter, Achievements and Leave in slots 4, 0 and 8. Keep these
        // apart, because setItem on an occupied slot replaces the earlier item.
        itemsConfig.addDefault("Items.Spectator.Teleporter.ItemSlot", "4");
        itemsConfig.addDefault("Items.Achievements.ItemName", "&bAchievements &7(Right click)");
        itemsConfig.addDefault("Items.Achievements.Item", "NETHER_STAR");
        itemsConfig.addDefault("Items.Achievements.ItemType", "0");
        itemsConfig.addDefault("Items.Achievements.ItemSlot", "0");
        itemsConfig.addDefault("Items.Leave.ItemName", "&cLeave game &7(Right click)");
        itemsConfig.addDefault("Items.Leave.Item", "SLIME_BALL");
        itemsConfig.addDefault("Items.Leave.ItemType", "0");
        itemsConfig.addDefault("Items.Leave.ItemSlot", "8");
        // Equipment entries 1 to 9 default to hotbar slots 0 to 8. Entries 4 to 7 are disabled
        // with NOTHING.
        itemsConfig.addDefault("Items.Equipment.1.ItemName", "&rWooden Sword");
        itemsConfig.addDefault("Items.Equipment.1.Item", "WOODEN_SWORD");
        itemsConfig.addDefault("Items.Equipment.1.ItemType", "0");
        itemsConfig.addDefault("Items.Equipment.1.ItemSlot", "0");
        itemsConfig.addDefault("Items.Equipment.1.Amount", "1");
        itemsConfig.addDefault("Items.Equipment.1.Enchant.Damage", "1");
        itemsConfig.addDefault("Items.Equipment.1.Enchant.DigSpeed", "0");
        itemsConfig.addDefault("Items.Equipment.1.Enchant.Durability", "0");
        itemsConfig.addDefault("Items.Equipment.2.ItemName", "&rIron Shovel");
        itemsConfig.addDefault("Items.Equipment.2.Item", "IRON_SHOVEL");
        itemsConfig.addDefault("Items.Equipment.2.ItemType", "0");
        itemsConfig.addDefault("Items.Equipment.2.ItemSlot", "1");
        itemsConfig.addDefault("Items.Equipment.2.Amount", "1");
        // Only the sword has a nonzero Damage level, and only the shovel has nonzero DigSpeed and
        // Durability, at 3 and 10.
        itemsConfig.addDefault("Items.Equipment.2.Enchant.Damage", "0");
        itemsConfig.addDefault("Items.Equipment.2.Enchant.DigSpeed", "3");
        itemsConfig.addDefault("Items.Equipment.2.Enchant.Durability", "10");
        itemsConfig.addDefault("Items.Equipment.3.ItemName", "&rTorch");
        itemsConfig.addDefault("Items.Equipment.3.Item", "TORCH");
        itemsConfig.addDefault("Items.Equipment.3.ItemType", "0");
        itemsConfig.addDefault("Items.Equipment.3.ItemSlot", "2");
        itemsConfig.addDefault("Items.Equipment.3.Amount", "10");
        itemsConfig.addDefault("Items.Equipment.3.Enchant.Damage", "0");
        itemsConfig.addDefault("Items.Equipment.3.Enchant.DigSpeed", "0");
        itemsConfig.addDefault("Items.Equipment.3.Enchant.Durability", "0");
        itemsConfig.addDefault("Items.Equipment.4.ItemName", "&r");
        itemsConfig.addDefault("Items.Equipment.4.Item", "NOTHING");
        itemsConfig.addDefault("Items.Equipment.4.ItemType", "0");
        itemsConfig.addDefault("Items.Equipment.4.ItemSlot", "3");
        itemsConfig.addDefault("Items.Equipment.4.Amount", "1");
        itemsConfig.addDefault("Items.Equipment.4.Enchant.Damage", "0");
        itemsConfig.addDefault("Items.Equipment.4.Enchant.DigSpeed", "0");
        itemsConfig.addDefault("Items.Equipment.4.Enchant.Durability", "0");
        itemsConfig.addDefault("Items.Equipment.5.ItemName", "&r");
        itemsConfig.addDefault("Items.Equipment.5.Item", "NOTHING");
        itemsConfig.addDefault("Items.Equipment.5.ItemType", "0");
        itemsConfig.addDefault("Items.Equipment.5.ItemSlot", "4");
        itemsConfig.addDefault("Items.Equipment.5.Amount", "1");
        itemsConfig.addDefault("Items.Equipment.5.Enchant.Damage", "0");
        itemsConfig.addDefault("Items.Equipment.5.Enchant.DigSpeed", "0");
        itemsConfig.addDefault("Items.Equipment.5.Enchant.Durability", "0");
        itemsConfig.addDefault("Items.Equipment.6.ItemName", "&r");
        itemsConfig.addDefault("Items.Equipment.6.Item", "NOTHING");
        itemsConfig.addDefault("Items.Equipment.6.ItemType", "0");
        itemsConfig.addDefault("Items.Equipment.6.ItemSlot", "5");
        itemsConfig.addDefault("Items.Equipment.6.Amount", "1");
        itemsConfig.addDefault("Items.Equipment.6.Enchant.Damage", "0");
        itemsConfig.addDefault("Items.Equipment.6.Enchant.DigSpeed", "0");
        itemsConfig.addDefault("Items.Equipment.6.Enchant.Durability", "0");
        itemsConfig.addDefault("Items.Equipment.7.ItemName", "&r");
        itemsConfig.addDefault("Items.Equipment.7.Item", "NOTHING");
        itemsConfig.addDefault("Items.Equipment.7.ItemType", "0");
        itemsConfig.addDefault("Items.Equipment.7.ItemSlot", "6");
        itemsConfig.addDefault("Items.Equipment.7.Amount", "1");
        itemsConfig.addDefault("Items.Equipment.7.Enchant.Damage", "0");
        itemsConfig.addDefault("Items.Equipment.7.Enchant.DigSpeed", "0");
        itemsConfig.addDefault("Items.Equipment.7.Enchant.Durability", "0");
        itemsConfig.addDefault("Items.Equipment.8.ItemName", "&rNight Vision");
        itemsConfig.addDefault("Items.Equipment.8.Item", "POTION");
        itemsConfig.addDefault("Items.Equipment.8.ItemType", "8230");
        itemsConfig.addDefault("Items.Equipment.8.ItemSlot", "7");
        itemsConfig.addDefault("Items.Equipment.8.Amount", "1");
        itemsConfig.addDefault("Items.Equipment.8.Enchant.Damage", "0");
        itemsConfig.addDefault("Items.Equipment.8.Enchant.DigSpeed", "0");
        itemsConfig.addDefault("Items.Equipment.8.Enchant.Durability", "0");
        itemsConfig.addDefault("Items.Equipment.9.ItemName", "&rBread");
        itemsConfig.addDefault("Items.Equipment.9.Item", "BREAD");
        itemsConfig.addDefault("Items.Equipment.9.ItemType", "0");
        itemsConfig.addDefault("Items.Equipment.9.ItemSlot", "8");
        itemsConfig.addDefault("Items.Equipment.9.Amount", "4");
        itemsConfig.addDefault("Items.Equipment.9.Enchant.Damage", "0");
        itemsConfig.addDefault("Items.Equipment.9.Enchant.DigSpeed", "0");
        itemsConfig.addDefault("Items.Equipment.9.Enchant.Durability", "0");
        // Armour entries have no ItemSlot, ItemType or Amount keys, unlike the Equipment entries.
        itemsConfig.addDefault("Items.Helmet.ItemName", "&rHelmet");
        itemsConfig.addDefault("Items.Helmet.Item", "LEATHER_HELMET");
        itemsConfig.addDefault("Items.Helmet.Enchant.Protection", "0");
        itemsConfig.addDefault("Items.Helmet.Enchant.ProtectionProjectile", "0");
        itemsConfig.addDefault("Items.Helmet.Enchant.Durability", "0");
        itemsConfig.addDefault("Items.Chestplate.ItemName", "&rChestplate");
        itemsConfig.addDefault("Items.Chestplate.Item", "LEATHER_CHESTPLATE");
        itemsConfig.addDefault("Items.Chestplate.Enchant.Protection", "0");
        itemsConfig.addDefault("Items.Chestplate.Enchant.ProtectionProjectile", "0");
        itemsConfig.addDefault("Items.Chestplate.Enchant.Durability", "0");
        itemsConfig.addDefault("Items.Leggings.ItemName", "&rLeggings");
        itemsConfig.addDefault("Items.Leggings.Item", "LEATHER_LEGGINGS");
        itemsConfig.addDefault("Items.Leggings.Enchant.Protection", "0");
        itemsConfig.addDefault("Items.Leggings.Enchant.ProtectionProjectile", "0");
        itemsConfig.addDefault("Items.Leggings.Enchant.Durability", "0");
        itemsConfig.addDefault("Items.Boots.ItemName", "&rBoots");
        itemsConfig.addDefault("Items.Boots.Item", "LEATHER_BOOTS");
        itemsConfig.addDefault("Items.Boots.Enchant.Protection", "0");
        itemsConfig.addDefault("Items.Boots.Enchant.ProtectionProjectile", "0");
        itemsConfig.addDefault("Items.Boots.Enchant.Durability", "0");
        try { itemsConfig.save(itemsFile); } catch (IOException e) { e.printStackTrace(); }

        setupConfig.options().copyDefaults(true);
        setupConfig.options().header("MoleCraft\nPlugin by ExampleDev");
        setupConfig.addDefault("Setup", "1");
        // Teams should stay 2, 4 or 8, the only counts with a TeamSelector slot layout in
        // Inventories.yml.
        setupConfig.addDefault("Teams", "2");
        setupConfig.addDefault("PlayersPerTeam", "4");
        setupConfig.addDefault("PlayersToStart", "2");
        setupConfig.addDefault("Lobby", "false");
        setupConfig.addDefault("Hologram", "false");
        setupConfig.addDefault("Spectator", "false");
        setupConfig.addDefault("Settings.AutoLapis", "true");
        setupConfig.addDefault("Settings.AutoTNT", "true");
        setupConfig.addDefault("Settings.Actionbar", "true");
        setupConfig.addDefault("Settings.Tablist", "true");
        setupConfig.addDefault("Settings.PvPCooldown", "true");
        // setupSpectator reads this back by substring match on SURVIVAL, ADVENTURE or SPECTATOR.
        setupConfig.addDefault("Settings.SpecGamemode", "ADVENTURE");
        try { setupConfig.save(setupFile); } catch (IOException e) { e.printStackTrace(); }

        settingsConfig.options().copyDefaults(true);
        settingsConfig.options().header("MoleCraft\nPlugin by ExampleDev");
        settingsConfig.addDefault("BackToLobby", "Lobby");
        settingsConfig.addDefault("Map.Name", "Standard");
        settingsConfig.addDefault("Map.Builder", "Potato");
        // The eight colour keys match the team keys of the TeamSelector layouts, so each team
        // there has a display name here.
        settingsConfig.addDefault("Teams.Blue", "Blue");
        settingsConfig.addDefault("Teams.Red", "Red");
        settingsConfig.addDefault("Teams.Green", "Green");
        settingsConfig.addDefault("Teams.Yellow", "Yellow");
        settingsConfig.addDefault("Teams.Orange", "Orange");
        settingsConfig.addDefault("Teams.Black", "Black");
        settingsConfig.addDefault("Teams.Pink", "Pink");
        settingsConfig.addDefault("Teams.Purple", "Purple");
        settingsConfig.addDefault("Achievement.FirstBlood.Name", "First Blood");
        settingsConfig.addDefault("Achievement.FirstDeath.Name", "First Death");
        settingsConfig.addDefault("Achievement.QuickGame.Name", "Quick game");
        settingsConfig.addDefault("Achievement.ThatWasClose.Name", "That was close");
        settingsConfig.addDefault("Achievement.BestMan.Name", "Best man");
        settingsConfig.addDefault("Event.Timer.New", "30");
        settingsConfig.addDefault("Event.Timer.Start", "30");
        settingsConfig.addDefault("Event.Light.Title", "&aLight!");
        settingsConfig.addDefault("Event.Light.Duration", "20");
        settingsConfig.addDefault("Event.BonAppetit.Title", "&aBon Appetit!");
        settingsConfig.addDefault("Event.BonAppetit.Duration", "10");
        settingsConfig.addDefault("Event.BonAppetit.Power", "4");
        settingsConfig.addDefault("Event.HalfLife.Title", "&aHalf-Life");
        settingsConfig.addDefault("Event.BonusChest.Title", "&aBonus Chest");
        settingsConfig.addDefault("Event.InventoryDrop.Title", "&aInventory drop");
        settingsConfig.addDefault("Event.FullLife.Title", "&aFull Life");
        settingsConfig.addDefault("Event.Poison.Title", "&aWarning poison!");
        settingsConfig.addDefault("Event.Poison.Duration", "10");
        settingsConfig.addDefault("Event.Poison.Power", "1");
        settingsConfig.addDefault("Event.Explosion.Title", "&aExplosion!");
        settingsConfig.addDefault("Event.HalfHeart.Title", "&aHalf Heart");
        settingsConfig.addDefault("Event.Speed.Title", "&aSpeed");
        settingsConfig.addDefault("Event.Speed.Duration", "30");
        settingsConfig.addDefault("Event.Speed.Power", "2");
        settingsConfig.addDefault("Event.Freeze.Title", "&aFreeze");
        settingsConfig.addDefault("Event.Freeze.Duration", "11");
        settingsConfig.addDefault("Event.Freeze.Power", "255");
        settingsConfig.addDefault("Event.Supershovel.Title", "&aSuper shovel");
        settingsConfig.addDefault("Event.Supershovel.Duration", "10");
        settingsConfig.addDefault("Event.RegenerationEarth.Title", "&aRegeneration earth");
        settingsConfig.addDefault("Event.RegenerationEarth.Duration", "10");
        settingsConfig.addDefault("Event.Switch.Title", "&aSwitch");
        settingsConfig.addDefault("Event.ExperienceEarth.Title", "&aExperience earth");
        settingsConfig.addDefault("Event.ExperienceEarth.Duration", "10");
        try { settingsConfig.save(settingsFile); } catch (IOException e) { e.printStackTrace(); }
    }

    /**
     * Each name must be declared in plugin.yml. Otherwise getCommand returns null and the
     * setExecutor call throws.
     */
    private void registerCommands() {
        getCommand("molecraft").setExecutor(new AdminCommand());
        getCommand("dirt").setExecutor(new RemoveDirtCommand());
        getCommand("build").setExecutor(new BuildCommand());
        getCommand("start").setExecutor(new StartCommand());
        getCommand("stats").setExecutor(new StatsCommand());
    }

    /**
     * Every listener here is registered no matter the server version or game state.
     * Version-dependent ones are added in registerVersionListeners. There are two JoinListener
     * classes, so the scoreboard one is written fully qualified.
     */
    private void registerListeners() {
        // Each registerEvents call attaches one new listener object. Within one event priority,
        // Bukkit calls handlers in the order they were registered.
        Bukkit.getServer().getPluginManager().registerEvents(new ChatListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new BlockBreakListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new BlockBuildListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new BlockPlaceListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new BlockSpreadListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ItemFrameListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerTeleportMenuListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new CraftItemListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new CreatureSpawnListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new EntityDamageListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PvpListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ExplosionListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new EntityTargetListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new FoodLevelListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new GameItemClickListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new LeavesDecayListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ProjectileListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ArmorStandListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new BedEnterListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerDeathListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerDropItemListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerInteractListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new InventoryListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new JoinListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new LoginListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new MoveListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PickupListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new QuitListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PingListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerRespawnListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new de.IxdaRo.MoleCraft.scoreboard.JoinListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ScoreboardSetup(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ScoreboardManager(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new TeamMenu(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new TeamSelectListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new AchievementMenu(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new Step1Listener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new SetupStep1Menu(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new Step2Listener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new SetupStep2Menu(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new Step3Listener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new SetupStep3Menu(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new Step4Listener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new SetupStep4Menu(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new SetupCheckListener(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new SetupCheckMenu(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new ChestLootListener(), this);
        // Not imported, so it is written with its package, like the scoreboard JoinListener above.
        Bukkit.getServer().getPluginManager().registerEvents(new de.IxdaRo.MoleCraft.scoreboard.ScoreboardListener(), this);
        // No import exists for PlayerJoinListener, so it resolves to this package.
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoinListener(), this);
    }

    /**
     * Matching is by substring on Bukkit.getVersion(), and the first match wins. The broad "1.17"
     * and "1.18" checks must therefore stay below the specific ones. AchievementListener is
     * registered only from 1.8.8 to 1.11.x, and SwapHandListener only from 1.9.2 on. An unmatched
     * version only logs a message; the plugin stays enabled with the common listeners.
     */
    public void registerVersionListeners() {
        // Example: a server whose version string contains "1.16.5" fails every earlier test and is
        // handled by the 1.16.4 - 1.16.5 branch.
        if (Bukkit.getVersion().contains("1.8.8")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.8.8 - 1.8.9");
            Bukkit.getPluginManager().registerEvents(new AchievementListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.9.2")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.9.2");
            Bukkit.getPluginManager().registerEvents(new AchievementListener(), this);
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.9.4")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.9.4");
            Bukkit.getPluginManager().registerEvents(new AchievementListener(), this);
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.10.2")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.10.2");
            Bukkit.getPluginManager().registerEvents(new AchievementListener(), this);
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.11.1") || Bukkit.getVersion().contains("1.11.2")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.11.1 - 1.11.2");
            Bukkit.getPluginManager().registerEvents(new AchievementListener(), this);
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.12.1") || Bukkit.getVersion().contains("1.12.2")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.12.1 - 1.12.2");
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.13.1") || Bukkit.getVersion().contains("1.13.2")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.13.1 - 1.13.2");
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.14.1") || Bukkit.getVersion().contains("1.14.2") || Bukkit.getVersion().contains("1.14.3") || Bukkit.getVersion().contains("1.14.4")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.14.1 - 1.14.4");
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.15.1") || Bukkit.getVersion().contains("1.15.2")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.15.1 - 1.15.2");
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.16.1")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.16.1");
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.16.2") || Bukkit.getVersion().contains("1.16.3")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.16.2 - 1.16.3");
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.16.4") || Bukkit.getVersion().contains("1.16.5")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.16.4 - 1.16.5");
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.17")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.17 - 1.17.1");
            // Only a console notice. This method changes no hologram setting.
            Bukkit.getConsoleSender().sendMessage("§7» §cHologram is currently not available for this version!");
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else if (Bukkit.getVersion().contains("1.18")) {
            Bukkit.getConsoleSender().sendMessage("§7» §aPlugin is activated for version §e1.18 - 1.18.2");
            Bukkit.getConsoleSender().sendMessage("§7» §cHologram is currently not available for this version!");
            Bukkit.getPluginManager().registerEvents(new SwapHandListener(), this);
        }
        else {
            Bukkit.getConsoleSender().sendMessage("§7» §cThis server version is not compatible!");
        }
        // Measured from startTime, which onEnable sets first, so this includes the MySQL calls and
        // all registration.
        Bukkit.getConsoleSender().sendMessage("§7» §aSoftware boot took §e" + (System.currentTimeMillis() - startTime) + " ms");
    }

    /**
     * Reads the same static field as direct access, so it returns null before initializeState.
     */
    public static GameState getGameState() {
        return gameState;
    }

    /**
     * Null until initializeState creates the Teams object.
     */
    public static Teams getGameManager() {
        return gameManager;
    }

    /**
     * Returns the object onEnable stored first, and null before the plugin is enabled.
     */
    public static Main getInstance() {
        return instance;
    }

    /**
     * Null until initializeState runs.
     */
    public Map getLastAttackers() {
        return this.lastAttackers;
    }

    /**
     * Never returns null. An unknown name, or any exception during the lookup, yields BARRIER and
     * records the config path in invalidMaterials under ReferenceKind.MATERIAL. The map is keyed
     * by path, so repeating a bad lookup overwrites its own entry instead of adding another.
     */
    public static Material getInventoryMaterial(String itemLocation) {
        // A missing key gives a null name. Whether getMaterial then returns null or throws, both
        // paths end in BARRIER.
        try {
            // Material.getMaterial matches the constant name, e.g. "GRAY_DYE". A name the running
            // server does not know returns null and falls into the branch below.
            Material material = Material.getMaterial(inventoriesConfig.getString(itemLocation));
            if (material != null) {
                return material;
            }
            else {
                // The stored value is the ReferenceKind constant, not the bad name. The name
                // itself can be read back from inventoriesConfig at that path.
                invalidMaterials.put(itemLocation, ReferenceKind.MATERIAL);
                // A wrong name therefore shows up as a barrier item instead of stopping the
                // caller.
                return Material.BARRIER;
            }
        } catch (Exception exception) {
            invalidMaterials.put(itemLocation, ReferenceKind.MATERIAL);
            return Material.BARRIER;
        }
    }

    /**
     * Same contract as getInventoryMaterial, but it reads Items.yml through instance, so onEnable
     * must already have set instance.
     */
    public static Material getItemMaterial(String itemLocation) {
        try {
            // Example: with the defaults, "Items.Leave.Item" reads SLIME_BALL and returns that
            // material.
            Material material = Material.getMaterial(instance.itemsConfig.getString(itemLocation));
            if (material != null) {
                return material;
            }
            else {
                invalidMaterials.put(itemLocation, ReferenceKind.MATERIAL);
                return Material.BARRIER;
            }
        } catch (Exception exception) {
            invalidMaterials.put(itemLocation, ReferenceKind.MATERIAL);
            return Material.BARRIER;
        }
    }

    /**
     * Creates fresh containers for the game state, sets gameState to LOBBY and then starts the
     * lobby countdown. The Actionbar setting is checked only here, so changing it takes effect at
     * the next enable.
     */
    private void initializeState() {
        Messages messages = new Messages();
        gameManager = new Teams();
        remainingTeams = new ArrayList();
        this.lastAttackers = new HashMap();
        this.spawnPoints = new ArrayList();
        // Assigned before gameState and the lobby countdown, so material lookups made once the
        // lobby runs have a map to record bad names in.
        invalidMaterials = new HashMap();

        // Set before the countdown starts, so anything the countdown reads already sees LOBBY.
        gameState = GameState.LOBBY;
        new LobbyCountdown().start();
        // Substring match, so any value containing "true" starts the scheduler.
        if (messages.settingsActionbar.contains("true")) {
            new ActionBarScheduler().start();
        }
    }

    // Sends the player to another server through the BungeeCord channel
    public static void sendToServer(Player player, String server) {
        // The message is the subchannel "Connect" followed by the target server name, each written
        // as a UTF string. Write exceptions are swallowed and the message is still sent, and it
        // goes through the channel registered at the end of onEnable.
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        try {
            // writeUTF prefixes each string with a two-byte length, so the receiver can split the
            // subchannel from the server name.
            out.writeUTF("Connect");
            out.writeUTF(server);
        } catch (Exception ignored) { }
        // Plugin messages travel over a player's connection, which is why this one is sent through
        // the given player.
        player.sendPluginMessage(Main.instance, "BungeeCord", out.toByteArray());
    }

    /**
     * Returns the player to a fresh survival state: full health and food, no experience, fire,
     * flight, items, armour or potion effects. A fly speed of 0.1 is the Bukkit default.
     */
    public static void resetPlayer(Player player) {
        player.setExp(0);
        player.setLevel(0);
        // setHealth rejects a value above the player's maximum health, so 20 only works while that
        // maximum is at least 20.
        player.setHealth(20);
        player.setFoodLevel(20);
        player.setFlySpeed(0.1f);
        player.setFireTicks(0);
        // A health scale of 20.0 with 20 health shows the usual ten hearts.
        player.setHealthScale(20.0D);
        player.getInventory().clear();
        player.setFlying(false);
        player.setAllowFlight(false);
        // Survival mode is set after flight is turned off, which leaves the player on the ground
        // in survival.
        player.setGameMode(GameMode.SURVIVAL);
        player.getInventory().setArmorContents(null);
        // Removing by type clears every active effect, whatever its remaining duration.
        for (PotionEffect effect : player.getActivePotionEffects()) {
            player.removePotionEffect(effect.getType());
        }
    }

    /**
     * Turns a player into a spectator. The gamemode comes from Settings.SpecGamemode, inventory,
     * armour and effects are cleared, health and food are set full, and flight is switched on. The
     * spectator hotbar items are given unless disabled with NOTHING.
     */
    public static void setupSpectator(Player player) {
        // Unlike resetPlayer it leaves fire ticks, fly speed and health scale as they were, and it
        // changes the player-list name.
        Messages messages = new Messages();

        // These checks are independent and the last match wins. A value containing both ADVENTURE
        // and SPECTATOR ends in SPECTATOR, and a value matching none leaves the gamemode
        // unchanged.
        if (messages.settingsSpecGamemode.contains("SURVIVAL")) {
            player.setGameMode(GameMode.SURVIVAL);
        }
        if (messages.settingsSpecGamemode.contains("ADVENTURE")) {
            player.setGameMode(GameMode.ADVENTURE);
        }
        if (messages.settingsSpecGamemode.contains("SPECTATOR")) {
            player.setGameMode(GameMode.SPECTATOR);
        }

        for (PotionEffect effect : player.getActivePotionEffects()) {
            player.removePotionEffect(effect.getType());
        }
        // §8 is the dark gray formatting code, so spectators stand apart in the tab list.
        player.setPlayerListName("§8" + player.getDisplayName());
        player.getInventory().setArmorContents(null);
        player.getInventory().clear();
        // The same maximum-health limit as in resetPlayer applies to this setHealth call.
        player.setHealth(20);
        player.setFoodLevel(20);
        player.setLevel(0);
        player.setExp(0);
        // Allowing flight has to come before setFlying(true); Bukkit throws if a player is set
        // flying without it.
        player.setAllowFlight(true);
        player.setFlying(true);

        // Each item is placed only if its configured Item value does not contain NOTHING.
        // getItemMaterial turns a misspelt name into a BARRIER item instead of failing.
        if (!messages.spectatorTeleporterItem.contains("NOTHING")) {
            // Each item is built with amount 1 and its configured type and name, then placed in
            // its configured slot, overwriting whatever is there.
            player.getInventory().setItem(messages.spectatorTeleporterItemSlot, ItemBuilder.createItem(Main.getItemMaterial("Items.Spectator.Teleporter.Item"), 1, messages.spectatorTeleporterItemType, messages.spectatorTeleporterItemName));
        }
        if (!messages.achievementsItem.contains("NOTHING")) {
            player.getInventory().setItem(messages.achievementsItemSlot, ItemBuilder.createItem(Main.getItemMaterial("Items.Achievements.Item"), 1, messages.achievementsItemType, messages.achievementsItemName));
        }
        if (!messages.leaveItem.contains("NOTHING")) {
            player.getInventory().setItem(messages.leaveItemSlot, ItemBuilder.createItem(Main.getItemMaterial("Items.Leave.Item"), 1, messages.leaveItemType, messages.leaveItemName));
        }
    }

    /**
     * Starts the same UpdateChecker lookup as scheduleVersionCheck, but its callback only compares
     * versions and schedules nothing for any player.
     */
    public void checkVersion() {
        new UpdateChecker(this, resourceId).checkForUpdates(s -> getDescription().getVersion().equalsIgnoreCase(s));
    }

    /**
     * Runs the update check for one player. If the version UpdateChecker reports differs from this
     * plugin's version (case ignored), UpdateNotifyTask is scheduled 30 ticks later, i.e. 1.5
     * seconds at 20 ticks per second. Any exception raised while starting the check is ignored.
     */
    public void scheduleVersionCheck(Player player) {
        try {
        new UpdateChecker(this, resourceId).checkForUpdates(s -> {
            if (!getDescription().getVersion().equalsIgnoreCase(s)) {
                // scheduleSyncDelayedTask runs the task on the main server thread, so
                // UpdateNotifyTask can use the Bukkit API even if the callback arrives on another
                // thread.
                Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new UpdateNotifyTask(this, player), 30L);
            }
        });
        } catch (Exception ignored) { }
    }
}
