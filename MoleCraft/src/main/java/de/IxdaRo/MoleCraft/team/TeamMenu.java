/*
 * Builds and opens a team-selection menu for a player. For each of twelve teams, looked up by
 * fixed names, it creates a wool item. The item's display name and lore come from Messages
 * templates, and the lore lists the team's current members, then placeholder lines up to the
 * configured team size. Which teams get lore depends on msg.teamCount: blue and red always do,
 * green and yellow do at 4, 8 or 12, the next four at 8 or 12, and the last four only at 12. A
 * one-row inventory holding the items for the active count is opened only when the count is 2, 4
 * or 8.
 */
package de.IxdaRo.MoleCraft.team;

import de.IxdaRo.MoleCraft.team2.GameTeam;
import de.IxdaRo.MoleCraft.team2.Teams;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * All work happens in the static openTeamMenu, so callers use it without an instance and the menu
 * keeps no state between calls.
 */
public class TeamMenu implements Listener{
		
		/**
		 * Rebuilds every item from the current team membership on each call, so the lore matches
		 * the teams at the moment the menu opens. For a team count other than 2, 4 or 8, such as
		 * 12, the items are built but no inventory is opened.
		 */
		public static void openTeamMenu(final Player p) {
			// One Messages object supplies the text templates, team names, teamCount,
			// playersPerTeam and the slot numbers used below.
			Messages msg = new Messages();
			
			// One index per team, in the same order as the teams below, used to read the member at
			// the current position of that team's player list.
			int num = 0;
			int num1 = 0;
			int num2 = 0;
			int num3 = 0;
			int num4 = 0;
			int num5 = 0;
			int num6 = 0;
			int num7 = 0;
			int num8 = 0;
			int num9 = 0;
			int num10 = 0;
			int num11 = 0;
			
			// One lore list per team; a team whose lore block is skipped for the current team
			// count keeps an empty list.
			ArrayList<String> blueLore = new ArrayList<String>();
			ArrayList<String> redLore = new ArrayList<String>();
			ArrayList<String> greenLore = new ArrayList<String>();
			ArrayList<String> yellowLore = new ArrayList<String>();
			ArrayList<String> orangeLore = new ArrayList<String>();
			ArrayList<String> blackLore = new ArrayList<String>();
			ArrayList<String> pinkLore = new ArrayList<String>();
			ArrayList<String> purpleLore = new ArrayList<String>();
			ArrayList<String> grayLore = new ArrayList<String>();
			ArrayList<String> turquoiseLore = new ArrayList<String>();
			ArrayList<String> whiteLore = new ArrayList<String>();
			ArrayList<String> lightgreenLore = new ArrayList<String>();
			
			// Each lookup uses a literal name, so these strings must match the names the teams
			// were registered under in Teams.
			GameTeam blue = Teams.getTeamByName("Blue");
			GameTeam red = Teams.getTeamByName("Red");
			GameTeam green = Teams.getTeamByName("Green");
			GameTeam yellow = Teams.getTeamByName("Yellow");
			GameTeam orange = Teams.getTeamByName("Orange");
			GameTeam black = Teams.getTeamByName("Black");
			GameTeam pink = Teams.getTeamByName("Pink");
			GameTeam purple = Teams.getTeamByName("Purple");
			GameTeam gray = Teams.getTeamByName("Gray");
			GameTeam turquoise = Teams.getTeamByName("Turquoise");
			GameTeam white = Teams.getTeamByName("White");
			GameTeam lightgreen = Teams.getTeamByName("Lightgreen");
			
			// Each team item lists its members, then is padded with empty lines up to the team size
			ItemStack selectBlue = new ItemStack(BlockType.BLUE_WOOL.getMaterial(), 1, (short) 11);
	        // The item's meta is edited on a separate object and only takes effect when
	        // setItemMeta writes it back at the end of the block.
	        ItemMeta saSelectBlue = selectBlue.getItemMeta();       
	        // The template's %teamcolor% is replaced with a section-sign color code and %team%
	        // with the configured team name, so one template serves all of the first eight teams.
	        saSelectBlue.setDisplayName(msg.teamSelectorItemName.replace("%teamcolor%", "§9").replace("%team%", msg.teamsBlue));
	        // The loop variable is never read; the member name is fetched by index num, which
	        // moves 0, 1, 2 in step with the loop, so a team of three members yields three name
	        // lines in list order.
	        for(@SuppressWarnings("unused") Player s : blue.getPlayers()) {
	        	blueLore.add(msg.teamSelectorLoreTakenTeam.replace("%player%", blue.getPlayers().get(num).getName()).replace("%teamcolor%", "§9"));
	        	num++;
	        	if(num > blue.getPlayers().size()) {	 
	        		num = 0;	
	        	}
	        }  
	        // The loop stops only when the lore length exactly equals playersPerTeam. For example,
	        // with playersPerTeam 4 and one member, this gives one name line followed by three
	        // teamSelectorLoreFreeTeam lines.
	        while(blueLore.size() != Integer.valueOf(msg.playersPerTeam)) {
	        	blueLore.add(msg.teamSelectorLoreFreeTeam);
	        	num++;
	        }
	        saSelectBlue.setLore(blueLore);
	        selectBlue.setItemMeta(saSelectBlue);
	        
	        
			// Red is filled the same way as blue and, like blue, for every team count, since both
			// appear in all menu layouts.
			ItemStack selectRed = new ItemStack(BlockType.RED_WOOL.getMaterial(), 1, (short) 14);
	        ItemMeta saSelectRed = selectRed.getItemMeta();       
	        saSelectRed.setDisplayName(msg.teamSelectorItemName.replace("%teamcolor%", "§c").replace("%team%", msg.teamsRed));
	        for(@SuppressWarnings("unused") Player s : red.getPlayers()) {
	        	redLore.add(msg.teamSelectorLoreTakenTeam.replace("%player%", red.getPlayers().get(num1).getName()).replace("%teamcolor%", "§c"));
	        	num1++;
	        	if(num1 > red.getPlayers().size()) {	 
	        		num1 = 0;	
	        	}
	        }  
	        while(redLore.size() != Integer.valueOf(msg.playersPerTeam)) {
	        	redLore.add(msg.teamSelectorLoreFreeTeam);
	        	num1++;
	        }
	        saSelectRed.setLore(redLore);
	        selectRed.setItemMeta(saSelectRed);

	        
			ItemStack selectGreen = new ItemStack(BlockType.GREEN_WOOL.getMaterial(), 1, (short) 13);
	        ItemMeta saSelectGreen = selectGreen.getItemMeta();       
	        saSelectGreen.setDisplayName(msg.teamSelectorItemName.replace("%teamcolor%", "§2").replace("%team%", msg.teamsGreen));
	        // Green lore is filled only for 4, 8 or 12 teams; for 2 teams the item gets an empty
	        // lore list and is not placed in the menu.
	        if(msg.teamCount == 4 || msg.teamCount == 8 || msg.teamCount == 12) {
		        for(@SuppressWarnings("unused") Player s : green.getPlayers()) {
		        	greenLore.add(msg.teamSelectorLoreTakenTeam.replace("%player%", green.getPlayers().get(num2).getName()).replace("%teamcolor%", "§2"));
		        	num2++;
		        	if(num2 > green.getPlayers().size()) {	 
		        		num2 = 0;	
		        	}
		        }   
		        while(greenLore.size() != Integer.valueOf(msg.playersPerTeam)) {
		        	greenLore.add(msg.teamSelectorLoreFreeTeam);
		        	num2++;
		        }
	        }
	        saSelectGreen.setLore(greenLore);
	        selectGreen.setItemMeta(saSelectGreen);
	        
	        
			ItemStack selectYellow = new ItemStack(BlockType.YELLOW_WOOL.getMaterial(), 1, (short) 4);
	        ItemMeta saSelectYellow = selectYellow.getItemMeta();       
	        saSelectYellow.setDisplayName(msg.teamSelectorItemName.replace("%teamcolor%", "§e").replace("%team%", msg.teamsYellow));
	        // Yellow uses the same condition as green, as both first appear in the four-team
	        // layout.
	        if(msg.teamCount == 4 || msg.teamCount == 8 || msg.teamCount == 12) {
		        for(@SuppressWarnings("unused") Player s : yellow.getPlayers()) {
		        	yellowLore.add(msg.teamSelectorLoreTakenTeam.replace("%player%", yellow.getPlayers().get(num3).getName()).replace("%teamcolor%", "§e"));
		        	num3++;
		        	if(num3 > yellow.getPlayers().size()) {	 
		        		num3 = 0;	
		        	}
		        }   
		        while(yellowLore.size() != Integer.valueOf(msg.playersPerTeam)) {
		        	yellowLore.add(msg.teamSelectorLoreFreeTeam);
		        	num3++;
		        }
	        }
	        saSelectYellow.setLore(yellowLore);
	        selectYellow.setItemMeta(saSelectYellow);  
	        
	        
			ItemStack selectOrange = new ItemStack(BlockType.ORANGE_WOOL.getMaterial(), 1, (short) 1);
	        ItemMeta saSelectOrange = selectOrange.getItemMeta();       
	        saSelectOrange.setDisplayName(msg.teamSelectorItemName.replace("%teamcolor%", "§6").replace("%team%", msg.teamsOrange));
	        // Orange, black, pink and purple are filled only for 8 or 12 teams, matching the
	        // eight-team layout in which they first appear.
	        if(msg.teamCount == 8 || msg.teamCount == 12) {
		        for(@SuppressWarnings("unused") Player s : orange.getPlayers()) {
		        	orangeLore.add(msg.teamSelectorLoreTakenTeam.replace("%player%", orange.getPlayers().get(num4).getName()).replace("%teamcolor%", "§6"));
		        	num4++;
		        	if(num4 > orange.getPlayers().size()) {	 
		        		num4 = 0;	
		        	}
		        }  
		        while(orangeLore.size() != Integer.valueOf(msg.playersPerTeam)) {
		        	orangeLore.add(msg.teamSelectorLoreFreeTeam);
		        	num4++;
		        }
	        }
	        saSelectOrange.setLore(orangeLore);
	        selectOrange.setItemMeta(saSelectOrange);
	        
	        
			ItemStack selectBlack = new ItemStack(BlockType.BLACK_WOOL.getMaterial(), 1, (short) 15);
	        ItemMeta saSelectBlack = selectBlack.getItemMeta();       
	        saSelectBlack.setDisplayName(msg.teamSelectorItemName.replace("%teamcolor%", "§0").replace("%team%", msg.teamsBlack));
	        if(msg.teamCount == 8 || msg.teamCount == 12) {
		        for(@SuppressWarnings("unused") Player s : black.getPlayers()) {
		        	blackLore.add(msg.teamSelectorLoreTakenTeam.replace("%player%", black.getPlayers().get(num5).getName()).replace("%teamcolor%", "§0"));
		        	num5++;
		        	if(num5 > black.getPlayers().size()) {	 
		        		num5 = 0;	
		        	}
		        }   
		        while(blackLore.size() != Integer.valueOf(msg.playersPerTeam)) {
		        	blackLore.add(msg.teamSelectorLoreFreeTeam);
		        	num5++;
		        }
	        }
	        saSelectBlack.setLore(blackLore);
	        selectBlack.setItemMeta(saSelectBlack);  
	        
	        
			ItemStack selectPink = new ItemStack(BlockType.PINK_WOOL.getMaterial(), 1, (short) 6);
	        ItemMeta saSelectPink = selectPink.getItemMeta();       
	        saSelectPink.setDisplayName(msg.teamSelectorItemName.replace("%teamcolor%", "§d").replace("%team%", msg.teamsPink));
	        if(msg.teamCount == 8 || msg.teamCount == 12) {
		        for(@SuppressWarnings("unused") Player s : pink.getPlayers()) {
		        	pinkLore.add(msg.teamSelectorLoreTakenTeam.replace("%player%", pink.getPlayers().get(num6).getName()).replace("%teamcolor%", "§d"));
		        	num6++;
		        	if(num6 > pink.getPlayers().size()) {	 
		        		num6 = 0;	
		        	}
		        }  
		        while(pinkLore.size() != Integer.valueOf(msg.playersPerTeam)) {
		        	pinkLore.add(msg.teamSelectorLoreFreeTeam);
		        	num6++;
		        }
	        }
	        saSelectPink.setLore(pinkLore);
	        selectPink.setItemMeta(saSelectPink);
	        
		
			ItemStack selectPurple = new ItemStack(BlockType.PURPLE_WOOL.getMaterial(), 1, (short) 10);
	        ItemMeta saSelectPurple = selectPurple.getItemMeta();       
	        saSelectPurple.setDisplayName(msg.teamSelectorItemName.replace("%teamcolor%", "§5").replace("%team%", msg.teamsPurple));
	        if(msg.teamCount == 8 || msg.teamCount == 12) {
		        for(@SuppressWarnings("unused") Player s : purple.getPlayers()) {
		        	purpleLore.add(msg.teamSelectorLoreTakenTeam.replace("%player%", purple.getPlayers().get(num7).getName()).replace("%teamcolor%", "§5"));
		        	num7++;
		        	if(num7 > purple.getPlayers().size()) {	 
		        		num7 = 0;	
		        	}
		        }   
		        while(purpleLore.size() != Integer.valueOf(msg.playersPerTeam)) {
		        	purpleLore.add(msg.teamSelectorLoreFreeTeam);
		        	num7++;
		        }
	        }
	        saSelectPurple.setLore(purpleLore);
	        selectPurple.setItemMeta(saSelectPurple);
	        
	        
			ItemStack selectGray = new ItemStack(BlockType.GRAY_WOOL.getMaterial(), 1, (short) 8);
	        ItemMeta saSelectGray  = selectGray.getItemMeta();       
	        // From gray onward, the name, member lines and free lines are hard-coded strings with
	        // fixed colors rather than Messages templates, so editing the message settings does
	        // not change these four items.
	        saSelectGray.setDisplayName("§7Team Gray");
	        // These last four teams are filled only for 12 teams, a count the menu-opening branch
	        // below does not handle.
	        if(msg.teamCount == 12) {
		        for(@SuppressWarnings("unused") Player s : gray.getPlayers()) {
		        	grayLore.add("§7» §a" + gray.getPlayers().get(num8).getName());
		        	num8++;
		        	if(num8 > gray.getPlayers().size()) {	 
		        		num8 = 0;	
		        	}
		        }   
		        while(grayLore.size() != Integer.valueOf(msg.playersPerTeam)) {
		        	grayLore.add("§7» §8-");
		        	num8++;
		        }
	        }
	        saSelectGray.setLore(grayLore);
	        selectGray.setItemMeta(saSelectGray);  
			
	       
	        ItemStack selectTurquoise = new ItemStack(BlockType.CYAN_WOOL.getMaterial(), 1, (short) 9);
	        ItemMeta saSelectTurquoise  = selectTurquoise.getItemMeta();       
	        saSelectTurquoise.setDisplayName("§bTeam Turquoise");
	        if(msg.teamCount == 12) {
		        for(@SuppressWarnings("unused") Player s : turquoise.getPlayers()) {
		        	turquoiseLore.add("§7» §a" + turquoise.getPlayers().get(num9).getName());
		        	num9++;
		        	if(num9 > turquoise.getPlayers().size()) {	 
		        		num9 = 0;	
		        	}
		        }  
		        while(turquoiseLore.size() != Integer.valueOf(msg.playersPerTeam)) {
		        	turquoiseLore.add("§7» §8-");
		        	num9++;
		        }
	        }
	        saSelectTurquoise.setLore(turquoiseLore);
	        selectTurquoise.setItemMeta(saSelectTurquoise); 
	        
	        
	        // As with the other items, the third constructor argument is the item's damage value,
	        // set next to the material that BlockType supplies.
	        ItemStack selectWhite = new ItemStack(BlockType.WHITE_WOOL.getMaterial(), 1, (short) 0);
	        ItemMeta saSelectWhite  = selectWhite.getItemMeta();       
	        saSelectWhite.setDisplayName("§fTeam White");
	        if(msg.teamCount == 12) {
		        for(@SuppressWarnings("unused") Player s : white.getPlayers()) {
		        	whiteLore.add("§7» §a" + white.getPlayers().get(num10).getName());
		        	num10++;
		        	if(num10 > white.getPlayers().size()) {	 
		        		num10 = 0;	
		        	}
		        }   
		        while(whiteLore.size() != Integer.valueOf(msg.playersPerTeam)) {
		        	whiteLore.add("§7» §8-");
		        	num10++;
		        }
	        }
	        saSelectWhite.setLore(whiteLore);
	        selectWhite.setItemMeta(saSelectWhite); 

	        
	        ItemStack selectLightgreen = new ItemStack(BlockType.LIME_WOOL.getMaterial(), 1, (short) 5);
	        ItemMeta saSelectLightgreen  = selectLightgreen.getItemMeta();       
	        saSelectLightgreen.setDisplayName("§aTeam Light green");
	        if(msg.teamCount == 12) {
		        for(@SuppressWarnings("unused") Player s : lightgreen.getPlayers()) {
		        	lightgreenLore.add("§7» §a" + lightgreen.getPlayers().get(num11).getName());
		        	num11++;
		        	if(num11 > lightgreen.getPlayers().size()) {	 
		        		num11 = 0;	
		        	}
		        }  
		        while(lightgreenLore.size() != Integer.valueOf(msg.playersPerTeam)) {
		        	lightgreenLore.add("§7» §8-");
		        	num11++;
		        }
	       }
	       saSelectLightgreen.setLore(lightgreenLore);
	       selectLightgreen.setItemMeta(saSelectLightgreen); 
	       
	       
			// Only layouts of 2, 4 and 8 teams are placed; each count has its own set of
			// configured slot fields.
			if(msg.teamCount == 2 || msg.teamCount == 4 || msg.teamCount == 8) {
				// A null holder gives an inventory not tied to any block or entity; 9 slots make a
				// single row, so every configured slot must lie between 0 and 8.
				Inventory menu = Bukkit.createInventory(null, 9, msg.teamSelectorTitle);
				// With 2 teams only blue and red are placed, at the two-team slots, even though
				// the other items were also built.
				if(msg.teamCount == 2) {
					menu.setItem(msg.teams2BlueItemSlot, selectBlue);
					menu.setItem(msg.teams2RedItemSlot, selectRed);
				}
				// The four-team layout reads its own slot fields, so blue and red can sit in
				// different places than in the two-team menu.
				if(msg.teamCount == 4) {
					menu.setItem(msg.teams4BlueItemSlot, selectBlue);
					menu.setItem(msg.teams4RedItemSlot, selectRed);
					menu.setItem(msg.teams4GreenItemSlot, selectGreen);
					menu.setItem(msg.teams4YellowItemSlot, selectYellow);
				}
				// The eight-team layout fills eight of the nine slots, using a separate configured
				// slot for each team.
				if(msg.teamCount == 8) {
					menu.setItem(msg.teams8BlueItemSlot, selectBlue);
					menu.setItem(msg.teams8RedItemSlot, selectRed);
					menu.setItem(msg.teams8GreenItemSlot, selectGreen);
					menu.setItem(msg.teams8YellowItemSlot, selectYellow);
					menu.setItem(msg.teams8OrangeItemSlot, selectOrange);
					menu.setItem(msg.teams8BlackItemSlot, selectBlack);
					menu.setItem(msg.teams8PinkItemSlot, selectPink);
					menu.setItem(msg.teams8PurpleItemSlot, selectPurple);
				}
				// The menu is shown to the player passed in; it opens only inside this branch,
				// after every item has been placed.
				p.openInventory(menu);
			}
		}
}
