/*
 * Maps right-clicks with special items to actions: lobby start and team selection, the
 * achievements menu, leaving to the lobby, the spectator teleporter and the setup wizard. An item
 * counts only when both its material, read from config, and its exact display name, from Messages,
 * match. Between these checks it decides whether the interaction is cancelled from spectator
 * status, build mode and game state. getNearestPlayer finds the closest living non-spectator
 * around a player within 500 blocks on each axis.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;
import de.IxdaRo.MoleCraft.achievement.AchievementMenu;
import de.IxdaRo.MoleCraft.team.TeamMenu;
import de.IxdaRo.MoleCraft.setup.SetupCheckMenu;
import de.IxdaRo.MoleCraft.setup.SetupStep1Menu;
import de.IxdaRo.MoleCraft.setup.SetupStep2Menu;
import de.IxdaRo.MoleCraft.setup.SetupStep3Menu;
import de.IxdaRo.MoleCraft.setup.SetupStep4Menu;
import de.IxdaRo.MoleCraft.team2.Teams;
import de.dytanic.cloudnet.ext.bridge.BridgePlayerManager;

import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class PlayerInteractListener implements Listener {

    public static HashMap cache = new HashMap();

    @SuppressWarnings("deprecation")
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Messages is built fresh for each event, so its texts and the setup step are read per
        // click.
        Messages msg = new Messages();
        Teams teams = Main.getGameManager();

        Player p = event.getPlayer();

        // Lobby items: start the game or open the team selector
        if (Main.gameState == GameState.LOBBY || Main.gameState == GameState.RESTART) {
            // Right-clicks on air and on blocks are handled the same way throughout.
            if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
                // The null checks come first so a bare hand or an item without a display name
                // never reaches equals; a renamed item or one of another material does nothing.
                if (event.getItem() != null && event.getItem().getItemMeta().getDisplayName() != null
                        && event.getItem().getType() == Main.getItemMaterial("Items.Join.StartGame.Item")
                        && event.getItem().getItemMeta().getDisplayName().equals(msg.joinStartGameItemName)) {
                    // Runs the start command with the clicking player as sender.
                    p.performCommand("start");
                }
                if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
                    if (event.getItem() != null && event.getItem().getItemMeta().getDisplayName() != null
                            && event.getItem().getType() == Main.getItemMaterial("Items.Join.TeamSelector.Item")
                            && event.getItem().getItemMeta().getDisplayName().equals(msg.joinTeamSelectorItemName)) {
                        // Offered only while the game state is LOBBY or RESTART.
                        TeamMenu.openTeamMenu(p);
                    }
                }
            }
        }

        // Open the achievements menu
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (event.getItem() != null && event.getItem().getItemMeta().getDisplayName() != null
                    && event.getItem().getType() == Main.getItemMaterial("Items.Achievements.Item")
                    && event.getItem().getItemMeta().getDisplayName().equals(msg.achievementsItemName)) {
                AchievementMenu.openAchievementMenu(p);
            }

            // Let player go back to the lobby
            if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
                if (event.getItem() != null && event.getItem().getItemMeta().getDisplayName() != null
                        && event.getItem().getType() == Main.getItemMaterial("Items.Leave.Item") && event.getItem().getItemMeta().getDisplayName().equals(msg.leaveItemName)) {
                    // With the CloudNet plugin loaded the player is sent through the CloudNet
                    // bridge to the server named by msg.backToLobby; otherwise Main.sendToServer
                    // is used.
                    if (Bukkit.getPluginManager().getPlugin("CloudNet") != null) {
                        BridgePlayerManager.getInstance().proxySendPlayer(p.getUniqueId(), msg.backToLobby);
                    } else {
                        Main.sendToServer(p, msg.backToLobby);
                    }
                }
            }

            // Only right-clicks reach this: spectators are cancelled, build-mode players are
            // allowed, and anyone else is cancelled outside INGAME and left unchanged during
            // INGAME; left-clicks are not touched here.
            if (Main.spectators.contains(p)) {
                event.setCancelled(true);
            } else {
                if (Main.buildModePlayers.contains(p)) {
                    event.setCancelled(false);
                } else {
                    if (Main.getGameState() == GameState.INGAME && Main.spectators.contains(p)) {
                        event.setCancelled(true);
                    } else if (Main.getGameState() != GameState.INGAME) {
                        event.setCancelled(true);
                    }
                }
            }
        }

        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (event.getItem() != null && event.getItem().getItemMeta().getDisplayName() != null
                    && event.getItem().getType() == Main.getItemMaterial("Items.Spectator.Teleporter.Item")
                    && event.getItem().getItemMeta().getDisplayName().equals(msg.spectatorTeleporterItemName)) {
                // Only spectators can open the teleporter; others holding the item get nothing.
                if (Main.spectators.contains(p)) {
                    // One 27-slot menu gets a head per living player, named in the player's team
                    // color.
                    Inventory inventory = Bukkit.createInventory(null, 27, msg.teleporterTitle);
                    for (Player alive : Main.alivePlayers) {
                        // Each head is built off the server thread and added to the menu on the
                        // server thread; the menu opens below before they are added, so heads
                        // appear shortly after it opens.
                        Bukkit.getServer().getScheduler().runTaskAsynchronously(Main.instance, () -> {
                            ItemStack skull = new ItemStack(BlockType.PLAYER_HEAD.getMaterial(), 1, (short) 3);
                            SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();
                            skullMeta.setOwner(alive.getName());
                            skullMeta.setDisplayName(teams.getTeam(alive).getChatColor() + alive.getDisplayName());
                            skull.setItemMeta(skullMeta);
                            Bukkit.getScheduler().runTask(Main.instance, () -> inventory.addItem(skull));
                        });
                    }
                    p.openInventory(inventory);
                }
            }
        }

        // The setup chest is found by chest material plus a fixed display name, not config.
        if ((event.getAction() == Action.RIGHT_CLICK_AIR
                || event.getAction() == Action.RIGHT_CLICK_BLOCK)
                && event.getItem() != null && event.getItem().getItemMeta().getDisplayName() != null && event.getItem().getType() == BlockType.CHEST.getMaterial() && event.getItem().getItemMeta().getDisplayName().equals("§bMoleCraft Setup")) {
            SoundPlayer.play(p, "BLOCK_CHEST_OPEN");
            // msg.setup picks the wizard step: 1 to 4 open the step menus, 5 opens the final
            // check, any other value plays only the sound.
            if (msg.setup == 1) {
                SetupStep1Menu.open(p);
            }
            if (msg.setup == 2) {
                SetupStep2Menu.open(p);
            }
            if (msg.setup == 3) {
                SetupStep3Menu.open(p);
            }
            if (msg.setup == 4) {
                SetupStep4Menu.open(p);
            }
            if (msg.setup == 5) {
                SetupCheckMenu.openSetupCheck(p);
            }
        }
    }

    @SuppressWarnings("rawtypes")
    public Player getNearestPlayer(Player p) {
        // Starts at the largest double so the first qualifying distance always wins.
        double lastdistance = Double.MAX_VALUE;
        Player nearestplayer = null;
        for (Iterator localIterator = p.getNearbyEntities(500, 500, 500).iterator(); localIterator.hasNext();) {
            Entity e = (Entity) localIterator.next();
            if (e instanceof Player) {
                if (!Main.spectators.contains(e)) {
                    double distance = p.getLocation().distance(e.getLocation());
                    if (distance < lastdistance && Main.alivePlayers.contains(e)) {
                        lastdistance = distance;
                        nearestplayer = (Player) e;
                    }
                }
            }
        }
        return nearestplayer;
    }
}
