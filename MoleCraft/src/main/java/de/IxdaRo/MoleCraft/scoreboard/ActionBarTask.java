/*
 * Sends action-bar text to every online player on each run, using the Messages instance passed in
 * by ActionBarScheduler. In the lobby, with teams of two or more players, a player sees either a
 * prompt to pick a team or the name of their team; in game, spectators see a spectator line.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.MessageSender;

import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

class ActionBarTask implements Runnable {
   final ActionBarScheduler owner;
   private final Messages settings;

   ActionBarTask(ActionBarScheduler owner, Messages settings) {
      this.owner = owner;
      this.settings = settings;
   }

   @Override
   public void run() {
      Iterator iterator = Bukkit.getOnlinePlayers().iterator();

      while(true) {
         Player player;
         // While setup is below 6 this loop only drains the iterator and returns, so nobody gets a
         // message; the check does not depend on the player.
         do {
            if (!iterator.hasNext()) {
               return;
            }

            player = (Player)iterator.next();
         } while(this.settings.setup < 6);

         if (Main.getGameState() == GameState.INGAME && Main.spectators.contains(player)) {
            MessageSender.send(player, this.settings.actionbarSpectator);
         }

         if (Main.getGameState() == GameState.LOBBY && this.settings.playersPerTeam >= 2) {
            if (Main.getGameManager().getTeam(player) == null) {
               MessageSender.send(player, this.settings.actionbarSelectTeam);
            } else {
               MessageSender.send(player, this.settings.actionbarInTeam.replace("%team%", Main.getGameManager().getTeam(player).getChatColor() + Main.getGameManager().getTeam(player).getName()).replace("Blue", this.settings.teamsBlue).replace("Red", this.settings.teamsRed).replace("Green", this.settings.teamsGreen).replace("Yellow", this.settings.teamsYellow).replace("Orange", this.settings.teamsOrange).replace("Black", this.settings.teamsBlack).replace("Pink", this.settings.teamsPink).replace("Purple", this.settings.teamsPurple));
            }
         }
      }
   }
}
