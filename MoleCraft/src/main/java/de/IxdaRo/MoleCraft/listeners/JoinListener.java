/*
 * Handles each player join by starting an asynchronous stats load, sending save-off to the console
 * once per listener instance, and then branching on m.setup. At 5 or below, the player gets a
 * setup title, an inventory holding only a chest item, creative mode and no potion effects, and
 * SetupTitleTask runs 300 ticks later. At 6 or above, lobby joins are reset, sent to the Lobby
 * location and given the configured items. Warmup or in-game joins become spectators, and
 * JoinSpectatorTeleportTask repeats the teleport and spectator setup 20 ticks later.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.TitleSender;
import de.IxdaRo.MoleCraft.stats.StatsHologram;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;

public class JoinListener
  implements Listener
{
  /**
   * Set on the first join this instance handles and never cleared, so save-off is dispatched at
   * most once while this listener lives.
   */
  private boolean saveOffSent = false;
  
  @EventHandler
  public void onPlayerJoin(PlayerJoinEvent e)
  {
    Messages m = new Messages();
    Player p = e.getPlayer();
    
    String uuid = p.getUniqueId().toString();
    // Runs off the main thread and the code below doesn't wait for it, so the player's counters
    // may be filled after this handler returns.
    new StatsLoadTask(this, uuid, p).runTaskAsynchronously(Main.instance);
    
    if (!this.saveOffSent)
    {
      this.saveOffSent = true;
      Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "save-off");
    }
    
    if (p.hasPermission("molecraft.checkupdate")) {
      Main.instance.scheduleVersionCheck(p);
    }
    if (m.settingsTablist.contains("true")) {
      TitleSender.sendTablist(p, m.tablistHeader.replace("%player%", p.getDisplayName()), m.tablistFooter.replace("%player%", p.getDisplayName()));
    }
    // Attack speed is changed only when the version string lacks 1.8.8 and the PvP cooldown
    // setting contains false.
    if ((!Bukkit.getVersion().contains("1.8.8")) && 
      (m.settingsPvpCooldown.contains("false"))) {
      setAttackSpeed(p);
    }
    // Values of 5 or less select setup mode; the block for 6 and above follows separately.
    if (m.setup <= 5)
    {
      e.setJoinMessage(null);
      TitleSender.sendTitle(p, 10, 300, 0, "§bMoleCraft", "§cSetup Mode");
      p.getInventory().clear();
      p.getInventory().setArmorContents(null);
      p.getInventory().setItem(4, ItemBuilder.createItem(BlockType.CHEST.getMaterial(), 1, 0, "§bMoleCraft Setup"));
      p.updateInventory();
      p.setGameMode(GameMode.CREATIVE);
      for (PotionEffect effects : p.getActivePotionEffects()) {
        p.removePotionEffect(effects.getType());
      }
      // 300 ticks is close to the end of the first title's 10-tick fade-in plus 300-tick stay, so
      // the follow-up subtitle takes over about then.
      Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new SetupTitleTask(this, p), 300L);
    }
    if (m.setup >= 6)
    {
      if (Main.getGameState() == GameState.LOBBY)
      {
        e.setJoinMessage(m.playerJoin.replace("%player%", p.getDisplayName()));
        Main.resetPlayer(p);
        p.teleport(loadLocation("Lobby"));
        // Holograms are created only when the version string contains neither 1.18 nor 1.17.
        if ((!Bukkit.getVersion().contains("1.18")) && (!Bukkit.getVersion().contains("1.17")))
        {
          new StatsHologram(p);
        }
        // Each item is placed only when its configured value lacks NOTHING. The team selector also
        // needs at least 2 players per team, and the start item needs molecraft.start.
        if (!m.achievementsItem.contains("NOTHING")) {
          p.getInventory().setItem(m.achievementsItemSlot, ItemBuilder.createItem(Main.getItemMaterial("Items.Achievements.Item"), 1, m.achievementsItemType, m.achievementsItemName));
        }
        if ((m.playersPerTeam >= 2) && (!m.joinTeamSelectorItem.contains("NOTHING"))) {
          p.getInventory().setItem(m.joinTeamSelectorItemSlot, ItemBuilder.createItem(Main.getItemMaterial("Items.Join.TeamSelector.Item"), 1, m.joinTeamSelectorItemType, m.joinTeamSelectorItemName));
        }
        if ((p.hasPermission("molecraft.start")) && (!m.joinStartGameItem.contains("NOTHING"))) {
          p.getInventory().setItem(m.joinStartGameItemSlot, ItemBuilder.createItem(Main.getItemMaterial("Items.Join.StartGame.Item"), 1, m.joinStartGameItemType, m.joinStartGameItemName));
        }
        if (!m.leaveItem.contains("NOTHING")) {
          p.getInventory().setItem(m.leaveItemSlot, ItemBuilder.createItem(Main.getItemMaterial("Items.Leave.Item"), 1, m.leaveItemType, m.leaveItemName));
        }
      }
      // A join during warmup or game makes the player a spectator. They leave the alive list, join
      // spectators, are hidden from alive players and cannot see anyone in spectators. Every player in
      // spectators is then hidden from everyone online.
      if ((Main.getGameState() == GameState.INGAME) || (Main.getGameState() == GameState.WARMUP))
      {
        // Reads the same keys loadLocation("Spectator") would read, with yaw and pitch set after
        // construction.
        World world = Bukkit.getWorld(Main.locationsConfig.getString("Spectator.world"));
        double x = Main.locationsConfig.getDouble("Spectator.x");
        double y = Main.locationsConfig.getDouble("Spectator.y");
        double z = Main.locationsConfig.getDouble("Spectator.z");
        float yaw = (float)Main.locationsConfig.getDouble("Spectator.yaw");
        float pitch = (float)Main.locationsConfig.getDouble("Spectator.pitch");
        Location loc = new Location(world, x, y, z);
        loc.setYaw(yaw);
        loc.setPitch(pitch);
        e.setJoinMessage(null);
        Main.alivePlayers.remove(p);
        Main.spectators.add(p);
        Main.setupSpectator(p);
        p.teleport(loc);
        for (Player alive : Main.alivePlayers) {
          alive.hidePlayer(p);
        }
        for (Player spectator : Main.spectators) {
          p.hidePlayer(spectator);
        }
        for (Player spectator : Main.spectators) {
          for (Player online : Bukkit.getOnlinePlayers()) {
            online.hidePlayer(spectator);
          }
        }
        // §8 gives the spectator's tab-list name the dark gray color.
        p.setPlayerListName("§8" + p.getDisplayName());
        // resetPlayer runs after setupSpectator here, and the delayed task below calls
        // setupSpectator again.
        Main.resetPlayer(p);
        // 20 ticks is one second at the normal tick rate.
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.instance, new JoinSpectatorTeleportTask(this, p, loc), 20L);
      }
    }
  }
  
  public void setAttackSpeed(Player p)
  {
    AttributeInstance attribute = p.getAttribute(Attribute.GENERIC_ATTACK_SPEED);
    // Sets 1024 while the plugin is enabled, otherwise 4.0, the vanilla default attack speed.
    attribute.setBaseValue(Main.instance.isEnabled() ? 1024.0D : 4.0D);
  }
  
  /**
   * Builds a Location from the locationsConfig keys id.world, id.x, id.y, id.z, id.yaw and
   * id.pitch; getDouble yields 0.0 for missing numbers.
   */
  private Location loadLocation(String id)
  {
    World world = Bukkit.getWorld(Main.locationsConfig.getString(id + ".world"));
    double x = Main.locationsConfig.getDouble(id + ".x");
    double y = Main.locationsConfig.getDouble(id + ".y");
    double z = Main.locationsConfig.getDouble(id + ".z");
    double yaw = Main.locationsConfig.getDouble(id + ".yaw");
    double pitch = Main.locationsConfig.getDouble(id + ".pitch");
    return new Location(world, x, y, z, (float)yaw, (float)pitch);
  }
}
