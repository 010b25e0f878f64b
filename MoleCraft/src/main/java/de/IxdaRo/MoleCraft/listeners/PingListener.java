/*
 * Shapes the server-list entry. In setup mode it shows a maximum of 1 and a setup MOTD. Otherwise
 * the maximum is players per team times team count, and the MOTD follows the game state, using the
 * full message in the lobby when the online count equals that maximum.
 */
package de.IxdaRo.MoleCraft.listeners;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.Messages;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class PingListener
  implements Listener
{
  @EventHandler
  public void onServerListPing(ServerListPingEvent e)
  {
    Messages m = new Messages();
    if (m.setup <= 5)
    {
      e.setMaxPlayers(1);
      e.setMotd("§bMoleCraft §8- §cSetup Mode");
    }
    if (m.setup >= 6)
    {
      e.setMaxPlayers(m.playersPerTeam * m.teamCount);
      if (Main.gameState == GameState.LOBBY)
      {
        if (Bukkit.getOnlinePlayers().size() == e.getMaxPlayers()) {
          e.setMotd(m.motdFull);
        } else {
          e.setMotd(m.motdLobby);
        }
      }
      else if (Main.gameState == GameState.INGAME) {
        e.setMotd(m.motdInGame);
      } else if (Main.gameState == GameState.RESTART) {
        e.setMotd(m.motdRestart);
      }
    }
  }
}
