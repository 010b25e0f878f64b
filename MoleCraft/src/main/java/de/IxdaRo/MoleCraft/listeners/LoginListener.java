/*
 * Decides which logins pass. In setup mode only an admin may join, and only while at most one
 * player is online. In a full lobby, players without molecraft.vipkick are refused, while a VIP
 * login kicks the first online non-VIP to take its place. A separate handler refuses all logins
 * during restart.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LoginListener
  implements Listener
{
  /**
   * HIGH priority runs after the NORMAL-priority onLoginRestart, so a result set here is the later
   * one.
   */
  @EventHandler(priority=EventPriority.HIGH)
  public void onLoginHighPriority(PlayerLoginEvent e)
  {
    Messages m = new Messages();
    Player p = e.getPlayer();
    if (m.setup <= 5)
    {
      // The size counts players already online, not the one logging in, so the admin gets in while
      // at most one other player is there.
      if ((p.hasPermission("molecraft.admin")) && (Bukkit.getOnlinePlayers().size() <= 1)) {
        e.allow();
      } else {
        e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "§1\n§bMoleCraft\n§8§m------------------------------\n\n§cThe Setup was not completed.\n§cPlease try again later.\n\n§8§m------------------------------");
      }
    }
    // Capacity is players per team times team count, e.g. 2 per team and 4 teams give 8. Logins
    // below capacity pass through untouched.
    if (Main.gameState == GameState.LOBBY)
    {
      int current = Bukkit.getOnlinePlayers().size();
      int maxPlayers = m.playersPerTeam * m.teamCount;
      if (maxPlayers > current) {
        return;
      }
      if (maxPlayers <= current)
      {
        if (!p.hasPermission("molecraft.vipkick")) {
          e.disallow(PlayerLoginEvent.Result.KICK_OTHER, m.vipKickServerFull);
        }
        if (p.hasPermission("molecraft.vipkick"))
        {
          // Each VIP found sets the VIP-full refusal. If every online player is a VIP, the method
          // returns with that refusal; for example, with 8 online VIPs the count reaches 8 on the
          // last one.
          int onlineVips = 0;
          for (Player vip : Bukkit.getOnlinePlayers())
          {
            if (vip.hasPermission("molecraft.vipkick"))
            {
              onlineVips++;
              e.disallow(PlayerLoginEvent.Result.KICK_OTHER, m.vipKickServerFullVip);
              if (onlineVips == Bukkit.getOnlinePlayers().size()) {
                return;
              }
            }
          }
          // only goes on if someone online lacks the vipkick permission
          for (Player online : Bukkit.getOnlinePlayers()) {
            if (!online.hasPermission("molecraft.vipkick")) {
              // The first online player without vipkick is kicked, and the login is allowed,
              // replacing the refusal set above.
              online.kickPlayer(m.vipKickKickedByVip);
              e.allow();
              return;
            }
          }
        }
        else
        {
          p.sendMessage("");
          p.sendMessage("§cAn error has occurred, please report this to the developer. (#1)");
          p.sendMessage("");
        }
      }
    }
  }
  
  @EventHandler
  public void onLoginRestart(PlayerLoginEvent e)
  {
    Messages m = new Messages();
    if (Main.gameState == GameState.RESTART) {
      e.disallow(PlayerLoginEvent.Result.KICK_OTHER, m.noJoinPossible);
    }
  }
}
