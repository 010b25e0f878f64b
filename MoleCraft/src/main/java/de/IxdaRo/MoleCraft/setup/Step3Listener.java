/*
 * Handles clicks in the Step 3 setup inventory, where a team spawn is chosen for each of eight
 * coloured teams. A team button runs "molecraft setspawn" with that team's colour word as the
 * clicking player, reopens the Step 3 menu, plays a pickup sound and saves
 * Main.instance.setupConfig to setupFile. The » and « buttons go to Step 4 or Step 2 and store
 * that step number under Setup.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import java.io.IOException;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Step3Listener  implements Listener {
	
	@SuppressWarnings("static-access")
	@EventHandler
	public static void handleStep3Click(InventoryClickEvent e) {
		Messages config = new Messages();
		// The clicking entity is cast before the title check, so this runs for every inventory
		// click.
		Player p = (Player)e.getWhoClicked();
		
		// Only an inventory whose title equals the Step 3 title, colour codes included and letter
		// case ignored, is handled here.
		if(e.getView().getTitle().equalsIgnoreCase("§9MoleCraft Setup §8» §9Step 3")) {
			
			// Null items or missing meta throw inside this block. The empty catch at the end drops
			// them without cancelling the click.
			try{
				// The team buttons write no config key themselves. The save at the end of the
				// block only stores whatever setupConfig holds once the command has run.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§9Team Blue")) {
					e.setCancelled(true);
					p.closeInventory();
					p.performCommand("molecraft setspawn blue");
					SetupStep3Menu.open(p);
					SoundPlayer.play(p, "ENTITY_EXPERIENCE_ORB_PICKUP");
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				// Matching uses the full label with its colour prefix, so the Red button must keep
				// §c in front of "Team Red".
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cTeam Red")) {
					e.setCancelled(true);
					p.closeInventory();
					p.performCommand("molecraft setspawn red");
					SetupStep3Menu.open(p);
					SoundPlayer.play(p, "ENTITY_EXPERIENCE_ORB_PICKUP");
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				// The colour word passed to setspawn is lower case ("green"), unlike the displayed
				// label.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2Team Green")) {
					e.setCancelled(true);
					p.closeInventory();
					p.performCommand("molecraft setspawn green");
					SetupStep3Menu.open(p);
					SoundPlayer.play(p, "ENTITY_EXPERIENCE_ORB_PICKUP");
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				// The yellow, orange, black, pink and purple buttons follow the same pattern,
				// differing only in label and colour word.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§eTeam Yellow")) {
					e.setCancelled(true);
					p.closeInventory();
					p.performCommand("molecraft setspawn yellow");
					SetupStep3Menu.open(p);
					SoundPlayer.play(p, "ENTITY_EXPERIENCE_ORB_PICKUP");
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Team Orange")) {
					e.setCancelled(true);
					p.closeInventory();
					p.performCommand("molecraft setspawn orange");
					SetupStep3Menu.open(p);
					SoundPlayer.play(p, "ENTITY_EXPERIENCE_ORB_PICKUP");
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				// The black team label carries the §0 prefix, and the match requires it just as
				// the other colour codes do.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§0Team Black")) {
					e.setCancelled(true);
					p.closeInventory();
					p.performCommand("molecraft setspawn black");
					SetupStep3Menu.open(p);
					SoundPlayer.play(p, "ENTITY_EXPERIENCE_ORB_PICKUP");
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§dTeam Pink")) {
					e.setCancelled(true);
					p.closeInventory();
					p.performCommand("molecraft setspawn pink");
					SetupStep3Menu.open(p);
					SoundPlayer.play(p, "ENTITY_EXPERIENCE_ORB_PICKUP");
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5Team Purple")) {
					e.setCancelled(true);
					p.closeInventory();
					p.performCommand("molecraft setspawn purple");
					SetupStep3Menu.open(p);
					SoundPlayer.play(p, "ENTITY_EXPERIENCE_ORB_PICKUP");
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				// This forward button opens Step 4 and stores 4 under Setup, then saves. A failed
				// save only prints the stack trace.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b»")) {
					e.setCancelled(true);
					p.closeInventory();
					SoundPlayer.play(p, "UI_BUTTON_CLICK");
					SetupStep4Menu.open(p);
					
					Main.instance.setupConfig.set("Setup", 4);
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				// This back button opens Step 2 and stores 2 under Setup.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b«")) {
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
