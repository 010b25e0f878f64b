/*
 * Handles clicks in the Step 4 setup inventory, which toggles game settings stored under the
 * Settings section of Main.instance.setupConfig. Each toggle is matched by its exact display name,
 * so the colour prefix decides which value is written. After each write, setupFile is saved, the
 * player's inventory is updated and the Step 4 menu reopens without the inventory being closed
 * first. The » button leads to the setup check menu and the « button back to Step 3, and each
 * stores the step number under Setup.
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

public class Step4Listener  implements Listener {
	
	@SuppressWarnings("static-access")
	@EventHandler
	public static void handleStep4Click(InventoryClickEvent e) {
		Messages config = new Messages();
		// This runs before the title test, so every inventory click on the server passes through
		// it.
		Player p = (Player)e.getWhoClicked();
		
		// Only the Step 4 title, compared without regard to letter case, enables the handlers.
		if(e.getView().getTitle().equalsIgnoreCase("§9MoleCraft Setup §8» §9Step 4")) {
			
			// Clicking an empty slot or an item without meta throws here, and the empty catch
			// below discards that click unhandled.
			try{
				// A §c label stores true and the matching §a label stores false, so the two labels
				// of one setting map to opposite values. The same pairing holds for Actionbar,
				// Tablist and AutoTNT.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cAutoLapis")) {
					e.setCancelled(true);
					
					Main.instance.setupConfig.set("Settings.AutoLapis", true);
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					// Steps 1 to 3 close the inventory before acting, but toggles here do not.
					// updateInventory resends the player's inventory, and the Step 4 menu is then
					// opened over the current view.
					p.updateInventory();
					
					SetupStep4Menu.open(p);
				}
				
				// Because the ifs are not chained with else, each remaining label is still
				// compared after a match. Distinct names keep a single click from writing twice.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAutoLapis")) {
					e.setCancelled(true);
					
					Main.instance.setupConfig.set("Settings.AutoLapis", false);
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					p.updateInventory();
					
					SetupStep4Menu.open(p);
				}
				
				// Actionbar uses the same colour rule: the §c label writes true and the §a label
				// writes false.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cActionbar")) {
					e.setCancelled(true);
					
					Main.instance.setupConfig.set("Settings.Actionbar", true);
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					p.updateInventory();
					
					SetupStep4Menu.open(p);
				}
				
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aActionbar")) {
					e.setCancelled(true);
					
					Main.instance.setupConfig.set("Settings.Actionbar", false);
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					p.updateInventory();
					
					SetupStep4Menu.open(p);
				}
				
				// Tablist uses the same colour rule, writing true from §c and false from §a.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cTablist")) {
					e.setCancelled(true);
					
					Main.instance.setupConfig.set("Settings.Tablist", true);
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					p.updateInventory();
					
					SetupStep4Menu.open(p);
				}
				
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aTablist")) {
					e.setCancelled(true);
					
					Main.instance.setupConfig.set("Settings.Tablist", false);
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					p.updateInventory();
					
					SetupStep4Menu.open(p);
				}
				
				// AutoTNT is the last of the four settings that use the §c for true and §a for
				// false pairing.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cAutoTNT")) {
					e.setCancelled(true);
					
					Main.instance.setupConfig.set("Settings.AutoTNT", true);
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					p.updateInventory();
					
					SetupStep4Menu.open(p);
				}
				
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAutoTNT")) {
					e.setCancelled(true);
					
					Main.instance.setupConfig.set("Settings.AutoTNT", false);
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					p.updateInventory();
					
					SetupStep4Menu.open(p);
				}
				
				// The spectator gamemode cycles through its labels: Survival stores ADVENTURE,
				// Adventure stores SPECTATOR and Spectator stores SURVIVAL. Three clicks therefore
				// return to the starting mode.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSpectator Gamemode §7(§bSurvival§7)")) {
					e.setCancelled(true);
					
					// The value is stored as an upper-case mode name string, not as a boolean like
					// the other settings.
					Main.instance.setupConfig.set("Settings.SpecGamemode", "ADVENTURE");
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					p.updateInventory();
					
					SetupStep4Menu.open(p);
				}
				
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSpectator Gamemode §7(§bAdventure§7)")) {
					e.setCancelled(true);
					
					Main.instance.setupConfig.set("Settings.SpecGamemode", "SPECTATOR");
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					p.updateInventory();
					
					SetupStep4Menu.open(p);
				}
				
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSpectator Gamemode §7(§bSpectator§7)")) {
					e.setCancelled(true);
					
					Main.instance.setupConfig.set("Settings.SpecGamemode", "SURVIVAL");
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					p.updateInventory();
					
					SetupStep4Menu.open(p);
				}
				
				// PvP Cooldown keeps the colour rule: the §a label stores false and the §c label
				// stores true.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aPvP Cooldown")) {
					e.setCancelled(true);
					
					Main.instance.setupConfig.set("Settings.PvPCooldown", false);
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				p.updateInventory();
				
				SetupStep4Menu.open(p);
				}
				
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cPvP Cooldown")) {
					e.setCancelled(true);
					
					Main.instance.setupConfig.set("Settings.PvPCooldown", true);
					
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					p.updateInventory();
					
					SetupStep4Menu.open(p);
				}
				
				// The last forward button opens the setup check menu instead of another step menu,
				// and Setup becomes 5.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b»")) {
					e.setCancelled(true);
					p.closeInventory();
					SoundPlayer.play(p, "UI_BUTTON_CLICK");
					SetupCheckMenu.openSetupCheck(p);
					
					Main.instance.setupConfig.set("Setup", 5);
					try {
						Main.instance.setupConfig.save(Main.instance.setupFile);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
				
				// This back button reopens Step 3 and stores 3 under Setup, then saves the file.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b«")) {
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
