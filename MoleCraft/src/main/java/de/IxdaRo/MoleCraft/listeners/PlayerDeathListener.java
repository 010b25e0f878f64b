/*
 * Handles each player death in a match by turning the victim into a spectator, broadcasting the
 * death, updating per-match counters and first-time achievements, and checking whether the match
 * is over. Two branches, killed by a player or not, share most steps; only the first credits a
 * killer. Both hide the victim from the living, schedule a respawn after 10 ticks and a teleport
 * to the configured spectator spot after 20 ticks, so the respawn always runs before the teleport.
 * Once the victim's team is empty it leaves remainingTeams, and when one team is left its players
 * get wins, everyone's counters are saved and a server restart begins.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.Stats.GameCountdown;
import de.IxdaRo.MoleCraft.Stats.ServerRestart;
import de.IxdaRo.MoleCraft.scoreboard.ScoreboardBuilder;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.PlayerCounters;
import de.IxdaRo.MoleCraft.scoreboard.ScoreboardSetup;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;
import de.IxdaRo.MoleCraft.scoreboard.utils.TitleSender;
import de.IxdaRo.MoleCraft.stats.Achievements;
import de.IxdaRo.MoleCraft.stats.PlayerStats;
import de.IxdaRo.MoleCraft.team2.GameTeam;
import de.IxdaRo.MoleCraft.team2.Teams;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener {

    /**
     * Set on the first player kill this listener handles, whether or not an achievement is
     * granted, so the first-blood check runs for one kill per listener instance.
     */
    private boolean killerAchievementGiven = false;
    /**
     * Set by the first death of either kind, so first-death is checked only once per listener
     * instance.
     */
    private boolean victimAchievementGiven = false;

    @SuppressWarnings("deprecation")
    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        Messages msg = new Messages();
        // Null when no player caused the death; the branch at the player-kill check relies on
        // that.
        Player killer = e.getEntity().getKiller();
        // Looked up before the player is removed from it, so the later empty-team check sees the
        // victim's own team.
        GameTeam team = Main.getGameManager().getTeam(e.getEntity());
        Player p = e.getEntity();
        Teams teams = Main.getGameManager();
        // Hides the default death message; the broadcasts below replace it.
        e.setDeathMessage(null);

        // instanceof is false for null, so this branch runs only when a player made the kill.
        if (p.getKiller() instanceof Player) {
            // The spectator spot comes from the Spectator.* keys of locationsConfig; yaw and pitch
            // are set afterwards because this Location constructor takes only coordinates.
            World world = Bukkit.getWorld(Main.locationsConfig.getString("Spectator.world"));
            double x = Main.locationsConfig.getDouble("Spectator.x");
            double y = Main.locationsConfig.getDouble("Spectator.y");
            double z = Main.locationsConfig.getDouble("Spectator.z");
            float yaw = (float) Main.locationsConfig.getDouble("Spectator.yaw");
            float pitch = (float) Main.locationsConfig.getDouble("Spectator.pitch");
            Location location = new Location(world, x, y, z);
            location.setYaw(yaw);
            location.setPitch(pitch);
            p.setLevel(0);
            // %health% shows the killer's hearts: health 7.0 gives ceil 7.0 / 2 = 3.5, printed as
            // "3.5"; full health 20.0 prints "10.0".
            Bukkit.broadcastMessage(msg.prefix + msg.kill
                    .replace("%player%", teams.getTeam(p).getChatColor() + p.getDisplayName())
                    .replace("%killer%", Main.getGameManager().getTeam(killer).getChatColor() + killer.getDisplayName())
                    .replace("%health%", Double.toString(Math.ceil(killer.getHealth()) / 2)));
            // The victim leaves their team and the alive list, and joins spectators, which this
            // listener and the others use as the spectator set.
            team.removePlayer(p);
            Main.alivePlayers.remove(p);
            Main.spectators.add(p);
            // These counters hold values for the current match only; they are written to
            // PlayerStats and Achievements for everyone when the match ends.
            PlayerCounters.addKill(killer);
            PlayerCounters.addDeath(p);
            SoundPlayer.play(killer, "ENTITY_PLAYER_LEVELUP");
            SoundPlayer.play(p, "BLOCK_ANVIL_LAND");
            ScoreboardSetup.showSidebar(killer);
            if (!killerAchievementGiven) {
                killerAchievementGiven = true;
                if (PlayerCounters.getFirstBlood(killer) == 0) {
                    PlayerCounters.setFirstBlood(killer, 1);
                    killer.sendMessage(msg.achievementUnlocked.replace("%achievement%", msg.achievementFirstBloodName));
                }
            }
            if (!victimAchievementGiven) {
                victimAchievementGiven = true;
                if (PlayerCounters.getFirstDeath(p) == 0) {
                    PlayerCounters.setFirstDeath(p, 1);
                    p.sendMessage(msg.achievementUnlocked.replace("%achievement%", msg.achievementFirstDeathName));
                }
            }
            // Granted only when the killer is left with exactly 1.0 health at the time of the
            // kill.
            if (PlayerCounters.getThatWasClose(killer) == 0) {
                if (killer.getHealth() == 1.0) {
                    PlayerCounters.setThatWasClose(killer, 1);
                    killer.sendMessage(msg.achievementUnlocked.replace("%achievement%", msg.achievementThatWasCloseName));
                }
            }
            // Includes the victim, who was just added to spectators.
            for (Player players : Main.spectators) {
                ScoreboardBuilder.createScoreboard(players);
            }
            // remainingTeams still counts the victim's team here even if this death emptied it,
            // since that removal happens further down; e.g. 3 alive on 2 teams prints "3".
            if (Main.alivePlayers.size() >= 2 && Main.remainingTeams.size() != 1) {
                Bukkit.broadcastMessage(msg.prefix + msg.remainingPlayers
                        .replace("%alive%", "" + Main.alivePlayers.size()));
            }
            // Living players stop seeing the victim, the victim stops seeing spectators, then
            // every online player hides every spectator.
            for (Player players : Main.alivePlayers) {
                players.hidePlayer(p);
            }
            for (Player players : Main.spectators) {
                p.hidePlayer(players);
            }
            for (Player players : Main.spectators) {
                for (Player online : Bukkit.getOnlinePlayers()) {
                    online.hidePlayer(players);
                }
            }
            // Spectator setup is applied now and again by the delayed task after the teleport.
            Main.setupSpectator(p);
            // Queued in the same tick as the respawn task but 10 ticks later, so it teleports an
            // already respawned player.
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new DeathTeleportTask(p, location, team), 20L);
        } else {
            // No player killer: the death counts for the victim but no kill is credited, and the
            // victim's scoreboard is built at once and again in the spectator loop.
            Bukkit.broadcastMessage(msg.prefix + msg.death.replace("%player%", Main.getGameManager().getTeam(p).getChatColor() + p.getDisplayName()));
            team.removePlayer(p);
            Main.alivePlayers.remove(p);
            Main.spectators.add(p);
            ScoreboardBuilder.createScoreboard(p);
            PlayerCounters.addDeath(p);
            SoundPlayer.play(p, "BLOCK_ANVIL_LAND");
            if (!victimAchievementGiven) {
                victimAchievementGiven = true;
                if (PlayerCounters.getFirstDeath(p) == 0) {
                    PlayerCounters.setFirstDeath(p, 1);
                    p.sendMessage(msg.achievementUnlocked.replace("%achievement%", msg.achievementFirstDeathName));
                }
            }
            for (Player players : Main.spectators) {
                ScoreboardBuilder.createScoreboard(players);
            }
            if (Main.alivePlayers.size() >= 2 && Main.remainingTeams.size() != 1) {
                Bukkit.broadcastMessage(msg.prefix + msg.remainingPlayers
                        .replace("%alive%", "" + Main.alivePlayers.size()));
            }
            // Same spectator location as the player-kill branch, read from the same config keys.
            World world = Bukkit.getWorld(Main.locationsConfig.getString("Spectator.world"));
            double x = Main.locationsConfig.getDouble("Spectator.x");
            double y = Main.locationsConfig.getDouble("Spectator.y");
            double z = Main.locationsConfig.getDouble("Spectator.z");
            float yaw = (float) Main.locationsConfig.getDouble("Spectator.yaw");
            float pitch = (float) Main.locationsConfig.getDouble("Spectator.pitch");
            Location location = new Location(world, x, y, z);
            location.setYaw(yaw);
            location.setPitch(pitch);
            for (Player players : Main.alivePlayers) {
                players.hidePlayer(p);
            }
            for (Player players : Main.spectators) {
                p.hidePlayer(players);
            }
            for (Player players : Main.spectators) {
                for (Player online : Bukkit.getOnlinePlayers()) {
                    online.hidePlayer(players);
                }
            }
            Main.setupSpectator(p);
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new NoKillerDeathTeleportTask(p, location, team), 20L);
        }
        // Runs for both branches and respawns the player without waiting for a respawn click.
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new RespawnTask(p), 10L);
        // An empty team is eliminated and dropped from remainingTeams.
        if (team.getPlayerCount() == 0) {
            Main.remainingTeams.remove(team);
            // Method calls bind tighter than +, so the color-name replacements apply to the team
            // name only, e.g. name "Blue" becomes msg.teamsBlue after the chat color.
            Bukkit.broadcastMessage(msg.prefix + msg.teamEliminated
                    .replace("%team%", team.getChatColor() + team.getName()
                            .replace("Blue", msg.teamsBlue)
                            .replace("Red", msg.teamsRed)
                            .replace("Green", msg.teamsGreen)
                            .replace("Yellow", msg.teamsYellow)
                            .replace("Orange", msg.teamsOrange)
                            .replace("Black", msg.teamsBlack)
                            .replace("Pink", msg.teamsPink)
                            .replace("Purple", msg.teamsPurple)));
            // With exactly one team left the match ends; get(0) is that team.
            if (Main.remainingTeams.size() == 1) {
                // Wins are credited to the team left standing, whatever killed its last enemy.
                    for (Player winnerLoop : Main.remainingTeams.get(0).getPlayers()) {
                        // Stats and achievements are keyed by the player's UUID as a string.
                        PlayerStats.addGamesWon(winnerLoop.getUniqueId().toString(), 1);
                        // Best Man is granted on a player's first recorded win.
                        if (Achievements.getBestMan(winnerLoop.getUniqueId().toString()) == 0) {
                            Achievements.setBestMan(winnerLoop.getUniqueId().toString(), 1);
                            winnerLoop.sendMessage(msg.achievementUnlocked.replace("%achievement%", msg.achievementBestManName));
                        }
                        // Quick Game is granted only while GameCountdown.countdown is not zero at
                        // the moment of the win.
                        if (GameCountdown.countdown != 0) {
                            if (Achievements.getQuickGame(winnerLoop.getUniqueId().toString()) == 0) {
                                Achievements.setQuickGame(winnerLoop.getUniqueId().toString(), 1);
                                winnerLoop.sendMessage(msg.achievementUnlocked.replace("%achievement%", msg.achievementQuickGameName));
                            }
                        }
                    }
                        // Titles and stat saving go to every online player, winners, losers and
                        // spectators alike.
                        for (Player players : Bukkit.getOnlinePlayers()) {
                            // Unlike the elimination message, the color-name replacements here run
                            // over the whole title text after %team% is filled in, so those words
                            // anywhere in titleTeamWin1 or titleTeamWin2 are replaced too.
                            TitleSender.send(players, 5, 100, 5, msg.titleTeamWin1.replace("%team%", Main.remainingTeams.get(0).getChatColor() + Main.remainingTeams.get(0).getName()).replace("Blue", msg.teamsBlue).replace("Red", msg.teamsRed).replace("Green", msg.teamsGreen).replace("Yellow", msg.teamsYellow).replace("Orange", msg.teamsOrange).replace("Black", msg.teamsBlack).replace("Pink", msg.teamsPink).replace("Purple", msg.teamsPurple), msg.titleTeamWin2.replace("%team%", Main.remainingTeams.get(0).getChatColor() + Main.remainingTeams.get(0).getName()).replace("Blue", msg.teamsBlue).replace("Red", msg.teamsRed).replace("Green", msg.teamsGreen).replace("Yellow", msg.teamsYellow).replace("Orange", msg.teamsOrange).replace("Black", msg.teamsBlack).replace("Pink", msg.teamsPink).replace("Purple", msg.teamsPurple));

                            // save the player´s stats
                            PlayerStats.addKills(players.getUniqueId().toString(), PlayerCounters.getKills(players));
                            PlayerStats.addDeaths(players.getUniqueId().toString(), PlayerCounters.getDeaths(players));
                            // save the player´s achievements
                            Achievements.setFirstBlood(players.getUniqueId().toString(), PlayerCounters.getFirstBlood(players));
                            Achievements.setFirstDeath(players.getUniqueId().toString(), PlayerCounters.getFirstDeath(players));
                            Achievements.setThatWasClose(players.getUniqueId().toString(), PlayerCounters.getThatWasClose(players));
                        }

                // Begins only after every online player's counters have been written.
                new ServerRestart().beginRestart();
            }
        }
    }
}
