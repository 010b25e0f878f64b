/*
 * Handles clicks in the Step 2 setup inventory, which adjusts three numeric game values and moves
 * between steps. Current values are read from a fresh Messages object on each click. New values
 * are written to Main.instance.setupConfig, after which the menu reopens and setupFile is saved. A
 * left click raises a value and a right click lowers it, and an anvil sound marks a value already
 * at its limit. The » and « buttons open Step 3 or Step 1 and store that step number under Setup.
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
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Step2Listener implements Listener{

	@SuppressWarnings("static-access")
	@EventHandler
	public static void handleStep2Click(InventoryClickEvent e) {
		// A new instance per click provides the teamCount, playersPerTeam and playersToStart
		// values that the buttons step from.
		Messages config = new Messages();
		Player p = (Player)e.getWhoClicked();
		
		// The title match includes the colour codes, so only the exact Step 2 title, in any letter
		// case, reaches the handlers.
		if(e.getView().getTitle().equalsIgnoreCase("§9MoleCraft Setup §8» §9Step 2")) {
			
			// Empty slots or items without meta throw inside this block and are silently ignored
			// by the catch at its end.
			try{
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bTeams")) {
					e.setCancelled(true);
					p.closeInventory();
				
					// A left click moves the team count up the ladder 2, 4, 8; at 8 only the anvil
					// sound plays. A right click walks back down 8, 4, 2, with the anvil at 2.
					if(e.getClick().equals(ClickType.LEFT)) {
						if(config.teamCount == 2) {
							Main.instance.setupConfig.set("Teams", 4);
							SoundPlayer.play(p, "UI_BUTTON_CLICK");
						}
						if(config.teamCount == 4) {
							Main.instance.setupConfig.set("Teams", 8);
							SoundPlayer.play(p, "UI_BUTTON_CLICK");
						}
						if(config.teamCount == 8)
							SoundPlayer.play(p, "BLOCK_ANVIL_LAND");
					}
					// A shift click, middle click or any other click type matches neither branch.
					// Nothing is written, but the menu is still reopened and the file saved.
					if(e.getClick().equals(ClickType.RIGHT)) {
						if(config.teamCount == 8) {
							Main.instance.setupConfig.set("Teams", 4);
							SoundPlayer.play(p, "UI_BUTTON_CLICK");
						}
						if(config.teamCount == 4) {
							Main.instance.setupConfig.set("Teams", 2);
							SoundPlayer.play(p, "UI_BUTTON_CLICK");
						}
						if(config.teamCount == 2)
							SoundPlayer.play(p, "BLOCK_ANVIL_LAND");
					}
					// The reopen and the save happen after every click on this button, even when
					// no value changed.
					SetupStep2Menu.open(p);
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
					
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bPlayers per team")) {
					e.setCancelled(true);
					p.closeInventory();
				
					// Players per team stays within 1 to 100. A left click adds one and a right
					// click removes one; at a bound only the anvil sound plays. For example, at
					// 100 a left click leaves 100, and at 5 a right click stores 4.
					if(e.getClick().equals(ClickType.LEFT)) {
						if(config.playersPerTeam != 100) {
							Main.instance.setupConfig.set("PlayersPerTeam", config.playersPerTeam + 1);
							SoundPlayer.play(p, "UI_BUTTON_CLICK");
						}else {
							SoundPlayer.play(p, "BLOCK_ANVIL_LAND");
						}
					}
					if(e.getClick().equals(ClickType.RIGHT)) {
						if(config.playersPerTeam != 1) {
							Main.instance.setupConfig.set("PlayersPerTeam", config.playersPerTeam - 1);
							SoundPlayer.play(p, "UI_BUTTON_CLICK");
						}else {
							SoundPlayer.play(p, "BLOCK_ANVIL_LAND");
						}
					}
					SetupStep2Menu.open(p);
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				// Uses the same 1 to 100 stepping as players per team, written to the
				// PlayersToStart key. For example, at 1 a right click plays the anvil and stores
				// nothing.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bPlayers to start")) {
					e.setCancelled(true);
					p.closeInventory();
				
					if(e.getClick().equals(ClickType.LEFT)) {
						if(config.playersToStart != 100) {
							Main.instance.setupConfig.set("PlayersToStart", config.playersToStart + 1);
							SoundPlayer.play(p, "UI_BUTTON_CLICK");
						}else {
							SoundPlayer.play(p, "BLOCK_ANVIL_LAND");
						}
					}
					if(e.getClick().equals(ClickType.RIGHT)) {
						if(config.playersToStart != 1) {
							Main.instance.setupConfig.set("PlayersToStart", config.playersToStart - 1);
							SoundPlayer.play(p, "UI_BUTTON_CLICK");
						}else {
							SoundPlayer.play(p, "BLOCK_ANVIL_LAND");
						}
					}
					SetupStep2Menu.open(p);
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				// This forward button opens Step 3 and records 3 under Setup, so the stored number
				// matches the menu now shown.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b»")) {
					e.setCancelled(true);
					p.closeInventory();
					SoundPlayer.play(p, "UI_BUTTON_CLICK");
					SetupStep3Menu.open(p);
					
					Main.instance.setupConfig.set("Setup", 3);
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				// This back button returns to Step 1 and writes Setup back to 1 before saving.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b«")) {
					e.setCancelled(true);
					p.closeInventory();
					SoundPlayer.play(p, "UI_BUTTON_CLICK");
					SetupStep1Menu.open(p);
					
					Main.instance.setupConfig.set("Setup", 1);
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
