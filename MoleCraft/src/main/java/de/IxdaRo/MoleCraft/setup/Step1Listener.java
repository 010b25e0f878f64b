/*
 * Handles clicks in the Step 1 setup inventory, recognised by its exact title compared without
 * regard to letter case. Each button is matched by its display name, colour codes included. The
 * three location buttons run a molecraft subcommand as the clicking player, set a true flag in
 * Main.instance.setupConfig, save it to setupFile and reopen the Step 1 menu. The » button moves
 * the player to Step 2 and stores Setup as 2.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import java.io.IOException;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Step1Listener implements Listener {
	
	@SuppressWarnings("static-access")
	@EventHandler
	public static void handleStep1Click(InventoryClickEvent e) {
		// This runs for every inventory click on the server, before the title test below.
		Player p = (Player)e.getWhoClicked();
		if(e.getView().getTitle().equalsIgnoreCase("§9MoleCraft Setup §8» §9Step 1")) {
			
			// A click on an empty slot or on an item without meta makes the chained getters throw.
			// The empty catch at the end swallows that, so such a click is left uncancelled.
			try{
				// Cancelling first keeps the button in the menu. The inventory closes before the
				// command runs, and the menu is rebuilt only after the flag is saved.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bLobby Location")) {
					e.setCancelled(true);
					p.closeInventory();
					p.performCommand("molecraft setlobby");
					// This true value is the listener's only record that the location was set. If
					// the save fails it just prints the stack trace, and the value stays set in
					// memory.
					Main.instance.setupConfig.set("Lobby", true);
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					SetupStep1Menu.open(p);
					SoundPlayer.play(p, "ENTITY_EXPERIENCE_ORB_PICKUP");
				}
				
				// Same sequence as the lobby button, but for the sethologram subcommand and the
				// Hologram key.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bHologram Location")) {
					e.setCancelled(true);
					p.closeInventory();
					p.performCommand("molecraft sethologram");
					Main.instance.setupConfig.set("Hologram", true);
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					SetupStep1Menu.open(p);
					SoundPlayer.play(p, "ENTITY_EXPERIENCE_ORB_PICKUP");
				}
				
				// Same sequence for the setspectator subcommand and the Spectator key.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bSpectator Location")) {
					e.setCancelled(true);
					p.closeInventory();
					p.performCommand("molecraft setspectator");
					Main.instance.setupConfig.set("Spectator", true);
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					SetupStep1Menu.open(p);
					SoundPlayer.play(p, "ENTITY_EXPERIENCE_ORB_PICKUP");
				}
				
				// The Step 2 menu opens before Setup is changed to 2 and saved, so a failed save
				// still leaves the player looking at Step 2.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b»")) {
					e.setCancelled(true);
					p.closeInventory();
					SoundPlayer.play(p, "UI_BUTTON_CLICK");
					SetupStep2Menu.open(p);
					
					Main.instance.setupConfig.set("Setup", 2);
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				// Filler panes only cancel the click
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§1")) {
					ItemStack is = BlockType.BLACK_STAINED_GLASS_PANE.toItemStack();
					ItemMeta meta = is.getItemMeta();
					meta.setDisplayName("§1");
					is.setItemMeta(meta);
					e.setCancelled(true);
				}
			}catch(Exception exc) {}
		}
	}
	
}
