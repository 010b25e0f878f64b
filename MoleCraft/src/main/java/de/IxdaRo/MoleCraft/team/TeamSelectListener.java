/*
 * Handles clicks in the team-selection inventory. When the clicked item's display name matches a
 * team label, the click is cancelled, the menu closes and the player is moved into that team
 * through the game manager. Each team has its own block: it builds the expected label, looks the
 * team up by a fixed internal name and, if the player is not already in that team, stores the new
 * team, gives a leather helmet dyed and named for it, and recolors the tab-list name. The first
 * eight labels come from the Messages template, and the last four are compared against fixed
 * strings.
 */
package de.IxdaRo.MoleCraft.team;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.team2.GameTeam;
import de.IxdaRo.MoleCraft.team2.Teams;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * A Bukkit listener with no fields and one static handler, so it keeps nothing between clicks;
 * team membership lives in the game manager.
 */
public class TeamSelectListener
  implements Listener
{
  /**
   * Runs for every inventory click but acts only when the open view's title equals the selector
   * title, ignoring case, so clicks in other inventories pass through uncancelled. Inside the
   * selector, a click is cancelled only when the item's name matches a team label, and clicks on
   * other items are left alone.
   */
  @EventHandler
  public static void onInventoryClick(InventoryClickEvent e)
  {
    // A new Messages is built on every click and supplies the selector title, the label template,
    // the translated team names and the chat texts used below.
    Messages messages = new Messages();
    
    // The clicker is cast to Player because the team, inventory and list-name calls below need a
    // Player rather than a HumanEntity.
    Player p = (Player)e.getWhoClicked();
    if (e.getView().getTitle().equalsIgnoreCase(messages.teamSelectorTitle)) {
      try
      {
        // The expected label is the item-name template with %teamcolor% replaced by the team's
        // color code and %team% by the translated team name. For example, a template of
        // "%teamcolor%Team %team%" with teamsBlue set to "Blue" yields "§9Team Blue". These blocks
        // are separate ifs rather than else-ifs, so every later label is still tested after a
        // match.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(messages.teamSelectorItemName.replace("%teamcolor%", "§9").replace("%team%", messages.teamsBlue)))
        {
          // The click is cancelled before the team check, so the icon stays in the menu even when
          // the player turns out to be in this team already.
          e.setCancelled(true);
          p.closeInventory();
          
          // The team is looked up by its fixed internal name, not by the translated one.
          GameTeam team = Teams.getTeamByName("Blue");
          // The != compares references, so the player counts as already in this team only when
          // getTeam returns the same object that getTeamByName just returned; a player with no
          // team always passes.
          if ((Main.getGameManager().getTeam(p) == null) || (Main.getGameManager().getTeam(p) != team))
          {
            // The team must be stored before the helmet is built, because the dye color is read
            // back through getTeam(p) rather than taken from the team variable.
            Main.getGameManager().setTeam(p, team);
            
            ItemStack item = new ItemStack(BlockType.LEATHER_HELMET.getMaterial());
            // The cast to LeatherArmorMeta holds because the item was created from the leather
            // helmet material, and it is this meta type that offers setColor.
            LeatherArmorMeta imeta = (LeatherArmorMeta)item.getItemMeta();
            imeta.setColor(Main.getGameManager().getTeam(p).getColor());
            item.setItemMeta(imeta);
            // The meta is read again after the dyed meta was stored, so the display name is
            // written on top of the color instead of onto a meta without it.
            ItemMeta meta = item.getItemMeta();
            // The helmet gets the same label that the blue check above matched against.
            meta.setDisplayName(messages.teamSelectorItemName.replace("%teamcolor%", "§9").replace("%team%", messages.teamsBlue));
            item.setItemMeta(meta);
            
            p.getInventory().setArmorContents(null);
            // The helmet is set after the armor reset, so the reset cannot clear it.
            p.getInventory().setHelmet(item);
            // The tab-list name becomes the team's chat color followed by the player's display
            // name, so the list shows each player in their team color.
            p.setPlayerListName(team.getChatColor() + p.getDisplayName());
          }
          else
          {
            // Reached only when the player is already in this team; the menu has still been closed
            // and the click cancelled.
            p.sendMessage(messages.prefix + messages.teamAlreadyJoined);
          }
        }
        // Red uses code §c and teamsRed, and otherwise follows the blue block step for step,
        // including the lookup by the fixed name "Red".
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(messages.teamSelectorItemName.replace("%teamcolor%", "§c").replace("%team%", messages.teamsRed)))
        {
          e.setCancelled(true);
          p.closeInventory();
          
          GameTeam team = Teams.getTeamByName("Red");
          if ((Main.getGameManager().getTeam(p) == null) || (Main.getGameManager().getTeam(p) != team))
          {
            Main.getGameManager().setTeam(p, team);
            
            ItemStack item = new ItemStack(BlockType.LEATHER_HELMET.getMaterial());
            LeatherArmorMeta imeta = (LeatherArmorMeta)item.getItemMeta();
            // Reads the color back through the game manager, so it reflects the team that was just
            // stored.
            imeta.setColor(Main.getGameManager().getTeam(p).getColor());
            item.setItemMeta(imeta);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(messages.teamSelectorItemName.replace("%teamcolor%", "§c").replace("%team%", messages.teamsRed));
            item.setItemMeta(meta);
            
            p.getInventory().setArmorContents(null);
            p.getInventory().setHelmet(item);
            p.setPlayerListName(team.getChatColor() + p.getDisplayName());
          }
          else
          {
            p.sendMessage(messages.prefix + messages.teamAlreadyJoined);
          }
        }
        // Green uses code §2 with teamsGreen, and its lookup name is "Green".
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(messages.teamSelectorItemName.replace("%teamcolor%", "§2").replace("%team%", messages.teamsGreen)))
        {
          e.setCancelled(true);
          p.closeInventory();
          
          GameTeam team = Teams.getTeamByName("Green");
          if ((Main.getGameManager().getTeam(p) == null) || (Main.getGameManager().getTeam(p) != team))
          {
            Main.getGameManager().setTeam(p, team);
            
            ItemStack item = new ItemStack(BlockType.LEATHER_HELMET.getMaterial());
            LeatherArmorMeta imeta = (LeatherArmorMeta)item.getItemMeta();
            // The leather dye comes from the team's own color value, while the §2 code only colors
            // the label text.
            imeta.setColor(Main.getGameManager().getTeam(p).getColor());
            item.setItemMeta(imeta);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(messages.teamSelectorItemName.replace("%teamcolor%", "§2").replace("%team%", messages.teamsGreen));
            item.setItemMeta(meta);
            
            p.getInventory().setArmorContents(null);
            p.getInventory().setHelmet(item);
            p.setPlayerListName(team.getChatColor() + p.getDisplayName());
          }
          else
          {
            p.sendMessage(messages.prefix + messages.teamAlreadyJoined);
          }
        }
        // Yellow uses code §e with teamsYellow, and its lookup name is "Yellow".
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(messages.teamSelectorItemName.replace("%teamcolor%", "§e").replace("%team%", messages.teamsYellow)))
        {
          e.setCancelled(true);
          p.closeInventory();
          
          GameTeam team = Teams.getTeamByName("Yellow");
          // A second click on Yellow by a Yellow member fails this check and leads to the
          // already-joined message instead of a new helmet.
          if ((Main.getGameManager().getTeam(p) == null) || (Main.getGameManager().getTeam(p) != team))
          {
            Main.getGameManager().setTeam(p, team);
            
            ItemStack item = new ItemStack(BlockType.LEATHER_HELMET.getMaterial());
            LeatherArmorMeta imeta = (LeatherArmorMeta)item.getItemMeta();
            imeta.setColor(Main.getGameManager().getTeam(p).getColor());
            item.setItemMeta(imeta);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(messages.teamSelectorItemName.replace("%teamcolor%", "§e").replace("%team%", messages.teamsYellow));
            item.setItemMeta(meta);
            
            p.getInventory().setArmorContents(null);
            p.getInventory().setHelmet(item);
            p.setPlayerListName(team.getChatColor() + p.getDisplayName());
          }
          else
          {
            p.sendMessage(messages.prefix + messages.teamAlreadyJoined);
          }
        }
        // Orange uses code §6 with teamsOrange, and its lookup name is "Orange".
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(messages.teamSelectorItemName.replace("%teamcolor%", "§6").replace("%team%", messages.teamsOrange)))
        {
          e.setCancelled(true);
          p.closeInventory();
          
          GameTeam team = Teams.getTeamByName("Orange");
          if ((Main.getGameManager().getTeam(p) == null) || (Main.getGameManager().getTeam(p) != team))
          {
            Main.getGameManager().setTeam(p, team);
            
            ItemStack item = new ItemStack(BlockType.LEATHER_HELMET.getMaterial());
            LeatherArmorMeta imeta = (LeatherArmorMeta)item.getItemMeta();
            imeta.setColor(Main.getGameManager().getTeam(p).getColor());
            item.setItemMeta(imeta);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(messages.teamSelectorItemName.replace("%teamcolor%", "§6").replace("%team%", messages.teamsOrange));
            item.setItemMeta(meta);
            
            // Switching teams runs this reset again, so the previous team's helmet is replaced by
            // the new one.
            p.getInventory().setArmorContents(null);
            p.getInventory().setHelmet(item);
            p.setPlayerListName(team.getChatColor() + p.getDisplayName());
          }
          else
          {
            p.sendMessage(messages.prefix + messages.teamAlreadyJoined);
          }
        }
        // Black uses code §0 with teamsBlack, and its lookup name is "Black".
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(messages.teamSelectorItemName.replace("%teamcolor%", "§0").replace("%team%", messages.teamsBlack)))
        {
          e.setCancelled(true);
          p.closeInventory();
          
          GameTeam team = Teams.getTeamByName("Black");
          if ((Main.getGameManager().getTeam(p) == null) || (Main.getGameManager().getTeam(p) != team))
          {
            Main.getGameManager().setTeam(p, team);
            
            ItemStack item = new ItemStack(BlockType.LEATHER_HELMET.getMaterial());
            LeatherArmorMeta imeta = (LeatherArmorMeta)item.getItemMeta();
            // Calls getColor on the team held by the game manager for this player, which is the
            // Black team set just before.
            imeta.setColor(Main.getGameManager().getTeam(p).getColor());
            item.setItemMeta(imeta);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(messages.teamSelectorItemName.replace("%teamcolor%", "§0").replace("%team%", messages.teamsBlack));
            item.setItemMeta(meta);
            
            p.getInventory().setArmorContents(null);
            p.getInventory().setHelmet(item);
            p.setPlayerListName(team.getChatColor() + p.getDisplayName());
          }
          else
          {
            p.sendMessage(messages.prefix + messages.teamAlreadyJoined);
          }
        }
        // Pink uses code §d with teamsPink, and its lookup name is "Pink".
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(messages.teamSelectorItemName.replace("%teamcolor%", "§d").replace("%team%", messages.teamsPink)))
        {
          e.setCancelled(true);
          p.closeInventory();
          
          GameTeam team = Teams.getTeamByName("Pink");
          if ((Main.getGameManager().getTeam(p) == null) || (Main.getGameManager().getTeam(p) != team))
          {
            Main.getGameManager().setTeam(p, team);
            
            ItemStack item = new ItemStack(BlockType.LEATHER_HELMET.getMaterial());
            LeatherArmorMeta imeta = (LeatherArmorMeta)item.getItemMeta();
            imeta.setColor(Main.getGameManager().getTeam(p).getColor());
            item.setItemMeta(imeta);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(messages.teamSelectorItemName.replace("%teamcolor%", "§d").replace("%team%", messages.teamsPink));
            item.setItemMeta(meta);
            
            p.getInventory().setArmorContents(null);
            p.getInventory().setHelmet(item);
            // The list name is built from the display name at the moment of the click, so later
            // display-name changes are not reflected here.
            p.setPlayerListName(team.getChatColor() + p.getDisplayName());
          }
          else
          {
            p.sendMessage(messages.prefix + messages.teamAlreadyJoined);
          }
        }
        // Purple uses code §5 with teamsPurple; it is the last team whose label comes from the
        // Messages template.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(messages.teamSelectorItemName.replace("%teamcolor%", "§5").replace("%team%", messages.teamsPurple)))
        {
          e.setCancelled(true);
          p.closeInventory();
          
          GameTeam team = Teams.getTeamByName("Purple");
          if ((Main.getGameManager().getTeam(p) == null) || (Main.getGameManager().getTeam(p) != team))
          {
            Main.getGameManager().setTeam(p, team);
            
            ItemStack item = new ItemStack(BlockType.LEATHER_HELMET.getMaterial());
            LeatherArmorMeta imeta = (LeatherArmorMeta)item.getItemMeta();
            imeta.setColor(Main.getGameManager().getTeam(p).getColor());
            item.setItemMeta(imeta);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(messages.teamSelectorItemName.replace("%teamcolor%", "§5").replace("%team%", messages.teamsPurple));
            item.setItemMeta(meta);
            
            p.getInventory().setArmorContents(null);
            p.getInventory().setHelmet(item);
            p.setPlayerListName(team.getChatColor() + p.getDisplayName());
          }
          else
          {
            // Same already-joined text as every other team, prefixed with the message prefix.
            p.sendMessage(messages.prefix + messages.teamAlreadyJoined);
          }
        }
        // Gray and the three teams after it are matched against a fixed English label instead of
        // the template, so changing teamSelectorItemName or the translated team names does not
        // affect them.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Team Gray"))
        {
          e.setCancelled(true);
          p.closeInventory();
          
          GameTeam team = Teams.getTeamByName("Gray");
          if ((Main.getGameManager().getTeam(p) == null) || (Main.getGameManager().getTeam(p) != team))
          {
            Main.getGameManager().setTeam(p, team);
            
            ItemStack item = new ItemStack(BlockType.LEATHER_HELMET.getMaterial());
            LeatherArmorMeta imeta = (LeatherArmorMeta)item.getItemMeta();
            imeta.setColor(Main.getGameManager().getTeam(p).getColor());
            item.setItemMeta(imeta);
            ItemMeta meta = item.getItemMeta();
            // The helmet name here is built from the label prefix, the team's chat color and its
            // internal name, rather than copied from the matched label string.
            meta.setDisplayName("§7Team " + team.getChatColor() + team.getName());
            item.setItemMeta(meta);
            
            p.getInventory().setArmorContents(null);
            p.getInventory().setHelmet(item);
            p.setPlayerListName(team.getChatColor() + p.getDisplayName());
          }
          else
          {
            p.sendMessage(messages.prefix + messages.teamAlreadyJoined);
          }
        }
        // Turquoise uses the fixed label with code §b, and its lookup name is "Turquoise".
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bTeam Turquoise"))
        {
          e.setCancelled(true);
          p.closeInventory();
          
          GameTeam team = Teams.getTeamByName("Turquoise");
          if ((Main.getGameManager().getTeam(p) == null) || (Main.getGameManager().getTeam(p) != team))
          {
            Main.getGameManager().setTeam(p, team);
            
            ItemStack item = new ItemStack(BlockType.LEATHER_HELMET.getMaterial());
            LeatherArmorMeta imeta = (LeatherArmorMeta)item.getItemMeta();
            imeta.setColor(Main.getGameManager().getTeam(p).getColor());
            item.setItemMeta(imeta);
            ItemMeta meta = item.getItemMeta();
            // As with Gray, the chat color is inserted between "Team " and the name, so the helmet
            // name carries two color codes.
            meta.setDisplayName("§bTeam " + team.getChatColor() + team.getName());
            item.setItemMeta(meta);
            
            p.getInventory().setArmorContents(null);
            p.getInventory().setHelmet(item);
            p.setPlayerListName(team.getChatColor() + p.getDisplayName());
          }
          else
          {
            p.sendMessage(messages.prefix + messages.teamAlreadyJoined);
          }
        }
        // White uses the fixed label with code §f, and its lookup name is "White".
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fTeam White"))
        {
          e.setCancelled(true);
          p.closeInventory();
          
          GameTeam team = Teams.getTeamByName("White");
          if ((Main.getGameManager().getTeam(p) == null) || (Main.getGameManager().getTeam(p) != team))
          {
            Main.getGameManager().setTeam(p, team);
            
            ItemStack item = new ItemStack(BlockType.LEATHER_HELMET.getMaterial());
            LeatherArmorMeta imeta = (LeatherArmorMeta)item.getItemMeta();
            imeta.setColor(Main.getGameManager().getTeam(p).getColor());
            item.setItemMeta(imeta);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("§fTeam " + team.getChatColor() + team.getName());
            item.setItemMeta(meta);
            
            p.getInventory().setArmorContents(null);
            p.getInventory().setHelmet(item);
            // Because of this line, a White member's list name is shown in the White team's chat
            // color.
            p.setPlayerListName(team.getChatColor() + p.getDisplayName());
          }
          else
          {
            p.sendMessage(messages.prefix + messages.teamAlreadyJoined);
          }
        }
        // The selector label spells the team "Light green" with a space, while the name used for
        // the lookup is "Lightgreen" without one.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aTeam Light green"))
        {
          e.setCancelled(true);
          p.closeInventory();
          
          // A lookup by the spaced form would not match the internal name, so the joined spelling
          // is used here.
          GameTeam team = Teams.getTeamByName("Lightgreen");
          if ((Main.getGameManager().getTeam(p) == null) || (Main.getGameManager().getTeam(p) != team))
          {
            Main.getGameManager().setTeam(p, team);
            
            ItemStack item = new ItemStack(BlockType.LEATHER_HELMET.getMaterial());
            LeatherArmorMeta imeta = (LeatherArmorMeta)item.getItemMeta();
            imeta.setColor(Main.getGameManager().getTeam(p).getColor());
            item.setItemMeta(imeta);
            ItemMeta meta = item.getItemMeta();
            // The replace turns the internal name "Lightgreen" into "Light green" for the helmet
            // text; for a name that does not contain "Lightgreen", it would leave the string
            // unchanged.
            meta.setDisplayName("§aTeam " + team.getChatColor() + team.getName().replace("Lightgreen", "Light green"));
            item.setItemMeta(meta);
            
            p.getInventory().setArmorContents(null);
            p.getInventory().setHelmet(item);
            p.setPlayerListName(team.getChatColor() + p.getDisplayName());
          }
          else
          {
            // Same already-joined message as the other teams; the helmet and list name are left as
            // they were.
            p.sendMessage(messages.prefix + messages.teamAlreadyJoined);
          }
        }
      }
      // clicks on empty slots or items without meta end here
      catch (Exception ignored) {}
    }
  }
}
