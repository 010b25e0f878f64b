/*
 * Reacts to clicks on the in-game items during INGAME and WARMUP by matching the clicked item's
 * display name, ignoring case, against configured names. The leave item sends the player back to
 * the lobby server, the achievements item opens the achievement menu, and the teleporter item
 * builds a menu of heads for alive players. Any exception, such as a click on an empty slot with
 * no item meta, is swallowed, so such clicks do nothing.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.team2.Teams;
import de.IxdaRo.MoleCraft.achievement.AchievementMenu;
import de.dytanic.cloudnet.ext.bridge.BridgePlayerManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class GameItemClickListener implements Listener {

	@EventHandler
	public void onGameItemClick(InventoryClickEvent event) {
		Messages m = new Messages();
		final Teams teams = Main.getGameManager();
		Player p = (Player) event.getWhoClicked();
		try {
			if (Main.getGameState() == GameState.INGAME || Main.getGameState() == GameState.WARMUP) {
				if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(m.leaveItemName)) {
					p.closeInventory();
					// When the CloudNet plugin is loaded, the move goes through its proxy bridge;
					// otherwise Main.sendToServer handles it.
					if (Bukkit.getPluginManager().getPlugin("CloudNet") != null) {
						BridgePlayerManager.getInstance().proxySendPlayer(p.getUniqueId(), m.backToLobby);
					} else {
						Main.sendToServer(p, m.backToLobby);
					}
				}

				if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(m.achievementsItemName)) {
					p.closeInventory();
					AchievementMenu.openAchievementMenu(p);
				}

				if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(m.spectatorTeleporterItemName)) {
					p.closeInventory();
					// The teleporter opens only for Main.spectators players.
					if(Main.spectators.contains(p)) {
						final Inventory targetMenu = Bukkit.createInventory(null, 27, m.teleporterTitle);
						for(Player alive : Main.alivePlayers) {
							// Each head is built off the main thread and then added to the menu by
							// a task on the main thread, so heads appear after the menu is already
							// open.
							Bukkit.getServer().getScheduler().runTaskAsynchronously(Main.instance, () -> {
								ItemStack head = new ItemStack(BlockType.PLAYER_HEAD.toMaterial(), 1, (short) 3);
								SkullMeta headMeta = (SkullMeta) head.getItemMeta();
								headMeta.setOwner(alive.getName());
								// PlayerTeleportMenuListener reads this name back with the colors
								// stripped to find the target.
								headMeta.setDisplayName(teams.getTeam(alive).getChatColor() + alive.getDisplayName());
								head.setItemMeta(headMeta);
								Bukkit.getScheduler().runTask(Main.instance, () -> {
									targetMenu.addItem(head);
								});
							});
						}
						p.openInventory(targetMenu);
						return;
					}
				}
			}
		} catch (Exception exception) {

		}
	}
}
