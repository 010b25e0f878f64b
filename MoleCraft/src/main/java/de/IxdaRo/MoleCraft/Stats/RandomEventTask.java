/*
 * Rolls one random event on each run of RandomEventScheduler's timer and applies it to alive
 * players. Each event first calls resetEffects, then sends a title with the event's text, applies
 * its effect and in most cases plays a sound. Most events act at once on health, potions, items,
 * TNT or positions. Four of them instead start their own timer and add players to a marker list in
 * Main.
 */
package de.IxdaRo.MoleCraft.Stats;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;
import de.IxdaRo.MoleCraft.scoreboard.utils.TitleSender;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

final class RandomEventTask
implements Runnable {
	final RandomEventScheduler scheduler;
	
	RandomEventTask(RandomEventScheduler randomEventScheduler) {
		this.scheduler = randomEventScheduler;
	}
	
	/**
	 * nextInt(30) returns 0 to 29, and only 1 to 15 have cases. About half of all runs therefore
	 * do nothing and also skip resetEffects. A new Random is created on each run.
	 */
	public void run() {
		Random random = new Random();
		switch (random.nextInt(30)) {
		case 1:
		    	  RandomEventScheduler.resetEffects();
		    	  new FireEffectTimer().start();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventLightTitle);
						// Membership in lightEventPlayers marks the light event; FireEffectTask removes
						// it when its countdown ends.
						Main.lightEventPlayers.add(players);
						SoundPlayer.playSound(players, "BLOCK_FIRE_EXTINGUISH");
		    	  }
		      break;
		     
		      case 2:
		    	  RandomEventScheduler.resetEffects();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventBonAppetitTitle);
						players.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, scheduler.settings.eventBonAppetitDuration * 20, scheduler.settings.eventBonAppetitPower, true));
						SoundPlayer.playSound(players, "ENTITY_PLAYER_BURP");
		    	  }
		      break;
		     
		      case 3:
		    	  RandomEventScheduler.resetEffects();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventHalfLifeTitle);
						// damage(0.0) gives the hurt feedback without lowering health. Health is
						// then set to 10.0, half of the default maximum of 20.
						players.damage(0.0);
						players.setHealth(10.0);
						SoundPlayer.playSound(players, "ENTITY_PLAYER_HURT");
		    	  }
		      break;
		     
		      case 4:
		    	  RandomEventScheduler.resetEffects();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventBonusChestTitle);
						// Drops one item of the material that BlockType.CHEST gives at each
						// player's feet.
						players.getWorld().dropItem(players.getLocation(), new ItemStack(BlockType.CHEST.getMaterial()));
						SoundPlayer.playSound(players, "BLOCK_LAVA_POP");
		    	  }
		      break;
		     
		      case 5:
		    	  RandomEventScheduler.resetEffects();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventInventoryDropTitle);
						ItemStack[] contents = players.getInventory().getContents();
						int length = contents.length;
						// Null entries are empty slots and are skipped. Each stack is dropped with
						// dropItemNaturally, which scatters it slightly, and is then removed from
						// the inventory.
						for (int i = 0; i < length; ++i) {
							ItemStack inventoryItems = contents[i];
			                if (inventoryItems != null) {
			                   players.getWorld().dropItemNaturally(players.getLocation(), inventoryItems);
			                   players.getInventory().remove(inventoryItems);
			            }
						}
		    	  }
		      break;
		     
		      case 6:
		    	  	RandomEventScheduler.resetEffects();
		    	  	for (Player players : Main.alivePlayers) {
		    	  		TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventFullLifeTitle);
		    	  		// 20.0 is the default maximum health, ten hearts.
		    	  		players.setHealth(20.0D);
		    	  		SoundPlayer.playSound(players, "ENTITY_GENERIC_EAT");
		    	  	}
		      break;
		      
		      case 7:
		    	  RandomEventScheduler.resetEffects();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventPoisonTitle);
						players.addPotionEffect(new PotionEffect(PotionEffectType.POISON, scheduler.settings.eventPoisonDuration * 20, scheduler.settings.eventPoisonPower, true));
						SoundPlayer.playSound(players, "ENTITY_FISHING_BOBBER_SPLASH");
		    	  }
		      break;
		      
		      case 8:
		    	  RandomEventScheduler.resetEffects();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventExplosionTitle);
						// Each player gets primed TNT at eye level. A fuse of 200 ticks gives 10
						// seconds to get away, incendiary sets fire, and a yield of 6.0 is larger
						// than the 4.0 of normal TNT. This event plays no sound.
						TNTPrimed tnt = (TNTPrimed)players.getWorld().spawnEntity(players.getEyeLocation(), EntityType.PRIMED_TNT);
						tnt.setFuseTicks(200);
						tnt.setIsIncendiary(true);
						tnt.setYield(6.0F);
		    	  }
		      break;
		     
		      case 9:
		    	  RandomEventScheduler.resetEffects();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventHalfHeartTitle);
						// 1.0 health is half a heart, so the player stays alive.
						players.setHealth(1.0D);
						SoundPlayer.playSound(players, "ENTITY_PLAYER_HURT");
		    	  }
		      break;
		     
		      case 10:
		    	  RandomEventScheduler.resetEffects();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventSpeedTitle);
						players.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, scheduler.settings.eventSpeedDuration * 20, scheduler.settings.eventSpeedPower, true));
						SoundPlayer.playSound(players, "ENTITY_CAT_HISS");
		    	  }
		      break;
		     
		      case 11:
		    	  RandomEventScheduler.resetEffects();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventFreezeTitle);
						players.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, scheduler.settings.eventFreezeDuration * 20, scheduler.settings.eventFreezePower, true));
						SoundPlayer.playSound(players, "ENTITY_ITEM_BREAK");
		    	  }
		      break;
		     
		      case 12:
		    	  RandomEventScheduler.resetEffects();
		    	  // Pairs SuperShovelEventTimer with membership in diggingPlayers. resetEffects
		    	  // cancels that timer and clears the list for alive players.
		    	  new SuperShovelEventTimer().start();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventSupershovelTitle);
						Main.diggingPlayers.add(players);
						SoundPlayer.playSound(players, "BLOCK_GRASS_BREAK");
		    	  }
		      break;
		     
		      case 13:
		    	  RandomEventScheduler.resetEffects();
		    	  // Pairs LadderEffectTimer with membership in regenerationEventPlayers.
		    	  // resetEffects cancels that timer and clears the list for alive players.
		    	  new LadderEffectTimer().start();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventRegenerationEarthTitle);
						Main.regenerationEventPlayers.add(players);
						SoundPlayer.playSound(players, "BLOCK_LADDER_STEP");
		    	  }
		      break;
		     
		      case 14:
		    	  RandomEventScheduler.resetEffects();
		    	  java.util.Random playerPicker = new java.util.Random();
		    	  // The two indices are drawn independently and may match. With one alive player
		    	  // they always match, and an empty list makes nextInt(0) throw
		    	  // IllegalArgumentException.
		    	  Player player1 = Main.alivePlayers.get(playerPicker.nextInt(Main.alivePlayers.size()));
		    	  Player player2 = Main.alivePlayers.get(playerPicker.nextInt(Main.alivePlayers.size()));
		    	  
		    	  // If both picks are the same player there is no swap, title or sound, but the
		    	  // effects were already reset above.
		    	  if (player1 != player2) {
			    	  // Both targets are taken before either teleport. A player at x 10.7, y 64.0,
			    	  // z -3.2 is in block 10, 64, -4 and lands at 10, 65, -4, the block corner
			    	  // one block higher.
			    	  Location player1Pos = player1.getLocation().getBlock().getLocation();
			    	  Location player2Pos = player2.getLocation().getBlock().getLocation();
			    	  player1Pos.add(0, 1, 0);
			    	  player2Pos.add(0, 1, 0);
			    	  player1.teleport(player2Pos);
			    	  player2.teleport(player1Pos);
			    	  SoundPlayer.playSound(player1, "ENTITY_ENDERMAN_TELEPORT");
			    	  SoundPlayer.playSound(player2, "ENTITY_ENDERMAN_TELEPORT");
			    	  TitleSender.sendTitle(player1, 5, 60, 5, "§r", scheduler.settings.eventSwitchTitle);
			    	  TitleSender.sendTitle(player2, 5, 60, 5, "§r", scheduler.settings.eventSwitchTitle);
		    	  }
		    	  break;
		    	  
		      case 15:
		    	  RandomEventScheduler.resetEffects();
		    	  // Players are added right after the timer starts, and its countdown begins at
		    	  // eventExperienceEarthDuration.
		    	  new OrbEffectTimer().start();
		    	  for (Player players : Main.alivePlayers) {
						TitleSender.sendTitle(players, 5, 60, 5, "§r", scheduler.settings.eventExperienceEarthTitle);
						Main.experienceEventPlayers.add(players);
						SoundPlayer.playSound(players, "ENTITY_EXPERIENCE_ORB_PICKUP");
		    	  }
		      break;
		     
		     
		}
	}
}
