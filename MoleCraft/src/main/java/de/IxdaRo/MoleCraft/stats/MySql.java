/*
 * Holds one static JDBC connection to a MySQL database and the helpers the stats code uses to send
 * SQL over it. The connection settings are static fields, filled either by the constructor or by
 * loadConfig from MySQL.yml, and connect builds the JDBC URL from them, so one of those must run
 * first. After connect, createTables makes sure both tables exist, and update and query run
 * statements on the shared connection. Failures are reported on the server console or stderr
 * instead of being thrown, so callers see them only as a missing effect or a null result.
 */
package de.IxdaRo.MoleCraft.stats;

import de.IxdaRo.MoleCraft.scoreboard.Messages;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MySql {

	/**
	 * These settings are static and shared by every instance and static method, so each new MySql
	 * overwrites them and the last one built decides where connect points.
	 */
	public static String host = "";
	public static String port = "";
	public static String database = "";
	public static String username = "";
	public static String password = "";
	/**
	 * Assigned only by connect; disconnect closes it but leaves the reference in place.
	 */
	public static Connection connection;

	public MySql(String host, String port, String database, String username, String password) {
		MySql.host = host;
		MySql.port = port;
		MySql.database = database;
		MySql.username = username;
		MySql.password = password;

	}

	/**
	 * Does nothing when a connection is already assigned. The mysqlSsl setting picks the URL: a
	 * value containing "true" keeps the driver's default SSL behaviour, a value containing "false"
	 * adds useSSL=false and useUnicode=true, and a value containing neither opens no connection. A
	 * failed attempt only logs and leaves connection unchanged.
	 */
	public static void connect()
    {
    	Messages settings = new Messages();
        if (!isConnected())
        {
            try
            {
             if (settings.mysqlSsl.contains("true")) {
                connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database + "?autoReconnect=true", username, password);
                Bukkit.getConsoleSender().sendMessage("§7» §aThe connection to the MySQL was established! §e(SSL)");
             }
             if (settings.mysqlSsl.contains("false")) {
                 connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database + "?autoReconnect=true&useSSL=false&useUnicode=true", username, password);
                 Bukkit.getConsoleSender().sendMessage("§7» §aThe connection to the MySQL was established! §e(No SSL)");
              }
            }
            catch (SQLException e)
            {
            	Bukkit.getConsoleSender().sendMessage("§7» §cThe connection to MySQL failed!");
            }
        }
    }

    public static void disconnect()
    {
        if (isConnected())
        {
            try
            {
                connection.close();
                Bukkit.getConsoleSender().sendMessage("§f[§aMoleCraft§f] §aThe connection to the MySQL was terminated successfully.");
            }
            catch (SQLException e)
            {
                Bukkit.getConsoleSender().sendMessage("§f[§aMoleCraft§f] §cA disconnection error to MySQL failed!");
            }
        }
    }

    /**
     * Checks only that a Connection object has been assigned, not that it is still open or usable.
     */
    public static boolean isConnected()
    {
        return connection != null;
    }

    /**
     * The try-with-resources closes the Statement even when execution fails; errors are logged
     * with the query text and swallowed, and nothing runs when no connection is assigned.
     */
    public static void update(String qry)
    {
        if (isConnected())
        {
            try (Statement statement = connection.createStatement())
            {
                statement.executeUpdate(qry);
            }
            catch (SQLException e)
            {
            	Bukkit.getConsoleSender().sendMessage("§f[§aMoleCraft§f] §cCould not run the update (§7" + qry + "§c)!");
            }
        }
    }

    // Runs an update with bound parameters for the '?' placeholders
    public static void update(String qry, Object... params)
    {
        if (isConnected())
        {
            try (PreparedStatement statement = connection.prepareStatement(qry))
            {
                // JDBC parameter indexes start at 1, so params[0] fills the first '?'; with an
                // empty params array the statement runs as written.
                for (int i = 0; i < params.length; i++) {
                    statement.setObject(i + 1, params[i]);
                }
                statement.executeUpdate();
            }
            catch (SQLException e)
            {
            	Bukkit.getConsoleSender().sendMessage("§f[§aMoleCraft§f] §cCould not run the update (§7" + qry + "§c)!");
            }
        }
    }

    /**
     * Call after connect, since with no connection assigned this silently does nothing.
     */
    public static void createTables()
    {
        if (isConnected())
        {
            try
            {
                // IF NOT EXISTS lets this run at every start without touching existing data.
                // Errors are only logged.
                connection.createStatement().executeUpdate("CREATE TABLE IF NOT EXISTS Stats(UUID varchar(64), DEATHS int, KILLS int, GAMESPLAYED int, GAMESWON int, MINEDEARTH int)");
                connection.createStatement().executeUpdate("CREATE TABLE IF NOT EXISTS Achievements(UUID varchar(64), FIRSTBLOOD int, FIRSTDEATH int, QUICKGAME int, THATWASCLOSE int, BESTMAN int, SNIPER int, WIZARD int, FAIRPLAY int, BURNED int, ICANFLY int, FIRSTBLOCK int, MOLE int,  MURDERER int,  FULLLIFE int,  DONOTTOUCH int, SPADE int,  SPIDER int,  REVERSEMOLE int)");
            }
            catch (SQLException ex) {
            	Bukkit.getConsoleSender().sendMessage("§f[§aMoleCraft§f] §cCould not create the tables!");
            }
        }
    }

	/**
	 * On a SQLException, or a NullPointerException when no connection was ever assigned, it calls
	 * connect to try to open one and returns null, so callers get either an open ResultSet or
	 * null.
	 */
	public static ResultSet query(String qry)
    {
        ResultSet rs = null;
        try
        {
            rs = connection.createStatement().executeQuery(qry);
        }
        catch (SQLException | NullPointerException e)
        {
            connect();
            System.err.println(e);
        }
        return rs;
    }

    // Runs a query with bound parameters for the '?' placeholders
	public static ResultSet query(String qry, Object... params)
    {
        ResultSet rs = null;
        try
        {
            // The PreparedStatement is left open because closing it would also close the ResultSet
            // handed back to the caller.
            PreparedStatement statement = connection.prepareStatement(qry);
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            rs = statement.executeQuery();
        }
        catch (SQLException | NullPointerException e)
        {
            connect();
            System.err.println(e);
        }
        return rs;
    }
	
    public static File getConfigFile() {
		// The relative path resolves against the server's working directory.
		return new File("plugins/MoleCraft", "MySQL.yml");
	}

	public static FileConfiguration loadConfigFile() {
		return YamlConfiguration.loadConfiguration(getConfigFile());
	}
	
	/**
	 * Copies the MySQL.* keys into the static fields; a missing key yields null, which connect
	 * would put into the URL as the text null.
	 */
	public static void loadConfig() {
		final FileConfiguration configfile = loadConfigFile();
		host = configfile.getString("MySQL.Host");	
		port = configfile.getString("MySQL.Port");
		database = configfile.getString("MySQL.Database");
		username = configfile.getString("MySQL.Username");
		password = configfile.getString("MySQL.Password");
	}

}
