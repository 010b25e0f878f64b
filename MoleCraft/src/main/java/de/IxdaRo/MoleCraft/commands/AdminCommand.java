/*
 * Handles the admin command for players with the molecraft.admin permission, picking a subcommand
 * from the first argument. With no argument or an unknown one, it shows a short help page.
 * setlobby, sethologram and setspectator store the player's current position under a fixed key,
 * while setspawn stores it under "TeamSpawn." plus the upper-cased color after checking that color
 * against twelve allowed names. Every store goes through saveLocation, which writes into the
 * shared Main.locationsConfig and saves it to Main.locationsFile. Senders who are not players, or
 * who lack the permission, only get a message.
 */
package de.IxdaRo.MoleCraft.commands;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class AdminCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Messages Messages = new Messages();

			if(sender instanceof Player) {

				Player p = (Player) sender;
			
				if(p.hasPermission("molecraft.admin")) {

					if(args.length == 0) {
						sendHelpPage(p);
						return true;
					}


					// Lower-casing makes subcommands case-insensitive, so "SetLobby" and
					// "SETLOBBY" both reach the "setlobby" case.
					String subCommand = args[0].toLowerCase(); 



					switch (subCommand) {
					case "setlobby":
						try {
							// The keys "Lobby", "Hologram" and "Spectator" become the prefixes of
							// the six entries that saveLocation writes, so repeating a subcommand
							// overwrites the earlier position.
							saveLocation(Main.locationsFile, Main.locationsConfig, "Lobby", p.getLocation());
							p.sendMessage(Messages.prefix + "§7You have been set the §eLobby §7Spawn Location.");
						} catch (IOException e) {
							p.sendMessage(Messages.prefix + "§cAn error has occurred please delete your Locations.yml");
							e.printStackTrace();
						}
						break;
					case "sethologram":
						try {
							saveLocation(Main.locationsFile, Main.locationsConfig, "Hologram", p.getLocation());
							p.sendMessage(Messages.prefix + "§7You have been set the §eHologram §7Location.");
						} catch (IOException e) {
							p.sendMessage(Messages.prefix + "§cAn error has occurred please delete your Locations.yml");
							e.printStackTrace();
						}
						break;
					case "setspectator":
						try {
							saveLocation(Main.locationsFile, Main.locationsConfig, "Spectator", p.getLocation());
							p.sendMessage(Messages.prefix + "§7You have been set the §eSpectator §7Spawn Location.");
						} catch (IOException e) {
							p.sendMessage(Messages.prefix + "§cAn error has occurred please delete your Locations.yml");
							e.printStackTrace();
						}	
						break;
					case "setspawn":
						// a missing color is treated like an unknown one
						String team = args.length > 1 ? args[1] : "";
						// The color is matched ignoring case and then upper-cased in the key, so
						// "Blue" and "blue" both store under "TeamSpawn.BLUE". Any other word, or
						// a missing second argument, is refused.
						if(!team.equalsIgnoreCase("blue") 
								&& !team.equalsIgnoreCase("red") 
								&& !team.equalsIgnoreCase("green")
								&& !team.equalsIgnoreCase("orange")
								&& !team.equalsIgnoreCase("black")
								&& !team.equalsIgnoreCase("purple")
								&& !team.equalsIgnoreCase("pink")
								&& !team.equalsIgnoreCase("gray")
								&& !team.equalsIgnoreCase("turquoise")
								&& !team.equalsIgnoreCase("white")
								&& !team.equalsIgnoreCase("lightgreen")
								&& !team.equalsIgnoreCase("yellow")){
							p.sendMessage(Messages.prefix + "§cPlease use an available color.");
							// This is the only path that returns false; every other subcommand
							// falls through to the final return true.
							return false;
						}

						try {
							saveLocation(Main.locationsFile, Main.locationsConfig, "TeamSpawn." + team.toUpperCase(), p.getLocation());
							p.sendMessage(Messages.prefix + "§7You have set the Spawnpoint for Team §e" + team.toUpperCase() + "§7.");


						} catch (IOException e) {
							p.sendMessage(Messages.prefix + "§cAn error has occurred please delete your Locations.yml");
							e.printStackTrace();
						}
						break;

					// Any unrecognised subcommand shows the same help page as calling the command
					// with no arguments.
					default:
						sendHelpPage(p);

					}
				}else {
					// Players without molecraft.admin get this fixed text, not the prefixed
					// message the other commands use.
					p.sendMessage("§cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that is an error.");
				}

			}else {
				sender.sendMessage("§f[§aMoleCraft§f] §cYou can only perform as a player this command.");
			}

		

		return true;
	}

	/**
	 * Starts with an empty line so the page stands apart from earlier chat, then lists two
	 * commands under a title and a divider.
	 */
	private void sendHelpPage(Player p) {
		p.sendMessage("");
		p.sendMessage("                §bMoleCraft Help page");
		p.sendMessage("§8§m---------------------------------------------");
		p.sendMessage("§8» §7/MoleCraft §8- §7List all MoleCraft Commands");
		p.sendMessage("§8» §7/Build §8- §7Activate or deactivate the Build mode");

	}

	/**
	 * Writes the location under the key as six entries, e.g. "Lobby.world", "Lobby.x" through
	 * "Lobby.pitch", and then saves the whole config to file. The values are set in memory before
	 * the save, so they stay there even if the save throws. The IOException goes to the caller,
	 * which reports it to the player.
	 */
	private void saveLocation(File file, FileConfiguration fConfig, String key, Location location) throws IOException {
		fConfig.set(key + ".world", location.getWorld().getName());
		fConfig.set(key + ".x", location.getX());
		fConfig.set(key + ".y", location.getY());
		fConfig.set(key + ".z", location.getZ());
		fConfig.set(key + ".yaw", location.getYaw());
		fConfig.set(key + ".pitch", location.getPitch());
		fConfig.save(file);
	}
}
