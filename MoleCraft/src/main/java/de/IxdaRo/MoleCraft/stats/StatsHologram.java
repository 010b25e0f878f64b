/*
 * Shows one player seven text lines of their MoleCraft statistics at a location stored in the
 * locations config. Building the object schedules its own run on the main server thread 40 ticks
 * later, so creating an instance is enough to display the board. run reads the location, computes
 * the kill/death ratio, fills each of the seven line templates from Messages with values from
 * PlayerStats, and only then calls show for each line with this player.
 */
package de.IxdaRo.MoleCraft.stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class StatsHologram implements Runnable {

	/**
	 * The one viewer: every placeholder is filled from this player's stats and every line is shown
	 * to this player.
	 */
	final Player player;
	/**
	 * Supplies the seven line templates; a new Messages is built for every StatsHologram.
	 */
	Messages settings = new Messages();

	public StatsHologram(Player player){
		this.player = player;

		// Registers this object itself as the task, which Bukkit runs once, 40 server ticks after
		// construction, on the main thread.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, this, 40L);
	}

	@Override
	public void run() {

      // Without a Hologram.world value nothing is shown; the coordinates are not checked, and
      // getDouble gives 0.0 for a missing key.
      if (Main.locationsConfig.getString("Hologram.world")!=null) {
		World world = Bukkit.getWorld(Main.locationsConfig.getString("Hologram.world"));
		double x = Main.locationsConfig.getDouble("Hologram.x");
		double y = Main.locationsConfig.getDouble("Hologram.y");
		double z = Main.locationsConfig.getDouble("Hologram.z");
		float yaw = (float)Main.locationsConfig.getDouble("Hologram.yaw");
		float pitch = (float)Main.locationsConfig.getDouble("Hologram.pitch");
		Location location = new Location(world, x, y, z);
		location.setYaw(yaw);
		location.setPitch(pitch);

		// Dividing as doubles: 7 kills and 3 deaths give 2.3333333333333335, and with 0 deaths the
		// result is Infinity for positive kills or NaN for 0/0, rather than the
		// ArithmeticException that int division would throw.
		double kd = (double)PlayerStats.getKills(player.getUniqueId().toString()).intValue() / (double)PlayerStats.getDeaths(player.getUniqueId().toString()).intValue();
		String kds = kd + "";
		// Keeps the first four characters, so 2.3333333333333335 becomes 2.33 and 12.5 stays 12.5,
		// while Infinity becomes Infi; that is why the %kd% replacement maps both Infi and NaN to
		// 0.0. A ratio of 1000 or more keeps only its first four digits, so 1234.0 shows as 1234.
		if (kds.length() > 4) {
			kds = kds.substring(0, 4);
		}
		
		// Each placeholder makes its own PlayerStats call, so each line runs a separate set of
		// queries, including the full-table scan in getRanking, even when its template lacks that
		// placeholder.
		Hologram line1 = new Hologram(location, settings.hologramLine1.replace("%player%", player.getDisplayName()).replace("%kills%", PlayerStats.getKills(player.getUniqueId().toString()) + "")
				.replace("%deaths%", PlayerStats.getDeaths(player.getUniqueId().toString()) + "").replace("%gamesplayed%", PlayerStats.getGamesPlayed(player.getUniqueId().toString()) + "").replace("%gameswon%", PlayerStats.getGamesWon(player.getUniqueId().toString()) + "")
				.replace("%minedearth%", PlayerStats.getMinedEarth(player.getUniqueId().toString()) + "").replace("%ranking%", PlayerStats.getRanking(player.getUniqueId().toString()) + "").replace("%kd%", kds.replace("Infi", "0.0").replace("NaN", "0.0")));
		// Each following line is placed 0.3 blocks below the location of the line before it.
		Hologram line2 = new Hologram(line1.getLocation().add(0.0D, -0.3D, 0.0D), settings.hologramLine2.replace("%player%", player.getDisplayName()).replace("%kills%", PlayerStats.getKills(player.getUniqueId().toString()) + "")
				.replace("%deaths%", PlayerStats.getDeaths(player.getUniqueId().toString()) + "").replace("%gamesplayed%", PlayerStats.getGamesPlayed(player.getUniqueId().toString()) + "").replace("%gameswon%", PlayerStats.getGamesWon(player.getUniqueId().toString()) + "")
				.replace("%minedearth%", PlayerStats.getMinedEarth(player.getUniqueId().toString()) + "").replace("%ranking%", PlayerStats.getRanking(player.getUniqueId().toString()) + "").replace("%kd%", kds.replace("Infi", "0.0").replace("NaN", "0.0")));
		Hologram line3 = new Hologram(line2.getLocation().add(0.0D, -0.3D, 0.0D), settings.hologramLine3.replace("%player%", player.getDisplayName()).replace("%kills%", PlayerStats.getKills(player.getUniqueId().toString()) + "")
				.replace("%deaths%", PlayerStats.getDeaths(player.getUniqueId().toString()) + "").replace("%gamesplayed%", PlayerStats.getGamesPlayed(player.getUniqueId().toString()) + "").replace("%gameswon%", PlayerStats.getGamesWon(player.getUniqueId().toString()) + "")
				.replace("%minedearth%", PlayerStats.getMinedEarth(player.getUniqueId().toString()) + "").replace("%ranking%", PlayerStats.getRanking(player.getUniqueId().toString()) + "").replace("%kd%", kds.replace("Infi", "0.0").replace("NaN", "0.0")));
		Hologram line4 = new Hologram(line3.getLocation().add(0.0D, -0.3D, 0.0D), settings.hologramLine4.replace("%player%", player.getDisplayName()).replace("%kills%", PlayerStats.getKills(player.getUniqueId().toString()) + "")
				.replace("%deaths%", PlayerStats.getDeaths(player.getUniqueId().toString()) + "").replace("%gamesplayed%", PlayerStats.getGamesPlayed(player.getUniqueId().toString()) + "").replace("%gameswon%", PlayerStats.getGamesWon(player.getUniqueId().toString()) + "")
				.replace("%minedearth%", PlayerStats.getMinedEarth(player.getUniqueId().toString()) + "").replace("%ranking%", PlayerStats.getRanking(player.getUniqueId().toString()) + "").replace("%kd%", kds.replace("Infi", "0.0").replace("NaN", "0.0")));
		Hologram line5 = new Hologram(line4.getLocation().add(0.0D, -0.3D, 0.0D), settings.hologramLine5.replace("%player%", player.getDisplayName()).replace("%kills%", PlayerStats.getKills(player.getUniqueId().toString()) + "")
				.replace("%deaths%", PlayerStats.getDeaths(player.getUniqueId().toString()) + "").replace("%gamesplayed%", PlayerStats.getGamesPlayed(player.getUniqueId().toString()) + "").replace("%gameswon%", PlayerStats.getGamesWon(player.getUniqueId().toString()) + "")
				.replace("%minedearth%", PlayerStats.getMinedEarth(player.getUniqueId().toString()) + "").replace("%ranking%", PlayerStats.getRanking(player.getUniqueId().toString()) + "").replace("%kd%", kds.replace("Infi", "0.0").replace("NaN", "0.0")));
		Hologram line6 = new Hologram(line5.getLocation().add(0.0D, -0.3D, 0.0D), settings.hologramLine6.replace("%player%", player.getDisplayName()).replace("%kills%", PlayerStats.getKills(player.getUniqueId().toString()) + "")
				.replace("%deaths%", PlayerStats.getDeaths(player.getUniqueId().toString()) + "").replace("%gamesplayed%", PlayerStats.getGamesPlayed(player.getUniqueId().toString()) + "").replace("%gameswon%", PlayerStats.getGamesWon(player.getUniqueId().toString()) + "")
				.replace("%minedearth%", PlayerStats.getMinedEarth(player.getUniqueId().toString()) + "").replace("%ranking%", PlayerStats.getRanking(player.getUniqueId().toString()) + "").replace("%kd%", kds.replace("Infi", "0.0").replace("NaN", "0.0")));
		Hologram line7 = new Hologram(line6.getLocation().add(0.0D, -0.3D, 0.0D), settings.hologramLine7.replace("%player%", player.getDisplayName()).replace("%kills%", PlayerStats.getKills(player.getUniqueId().toString()) + "")
				.replace("%deaths%", PlayerStats.getDeaths(player.getUniqueId().toString()) + "").replace("%gamesplayed%", PlayerStats.getGamesPlayed(player.getUniqueId().toString()) + "").replace("%gameswon%", PlayerStats.getGamesWon(player.getUniqueId().toString()) + "")
				.replace("%minedearth%", PlayerStats.getMinedEarth(player.getUniqueId().toString()) + "").replace("%ranking%", PlayerStats.getRanking(player.getUniqueId().toString()) + "").replace("%kd%", kds.replace("Infi", "0.0").replace("NaN", "0.0")));

		// Lines are shown only after all seven are built, so every database read finishes before
		// anything appears.
		line1.show(player);
		line2.show(player);
		line3.show(player);
		line4.show(player);
		line5.show(player);
		line6.show(player);
		line7.show(player);
      }
	}
	
}
