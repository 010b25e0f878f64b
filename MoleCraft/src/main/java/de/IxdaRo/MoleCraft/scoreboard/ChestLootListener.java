/*
 * Turns chests into shared loot inventories while a game runs: a right-click on a chest by a
 * non-spectator cancels the normal opening and shows the inventory stored for that location in
 * openChests. On the first click at a location, the inventory is filled from the "Chest.Loot" list
 * in inventoriesConfig and stored, so later clicks by any player reopen the same object and see
 * what others took or left.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import de.IxdaRo.MoleCraft.GameState;
import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;
import de.IxdaRo.MoleCraft.scoreboard.utils.SoundPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ChestLootListener implements Listener {
   public static HashMap openChests = new HashMap();

   @EventHandler
   public void onPlayerInteract(PlayerInteractEvent e) {
      Messages settings = new Messages();
      Player player = e.getPlayer();
      if (Main.gameState == GameState.INGAME && e.getAction() == Action.RIGHT_CLICK_BLOCK && !Main.spectators.contains(player) && e.getClickedBlock().getType() == BlockType.CHEST.getMaterial())
         {Location location = e.getClickedBlock().getLocation();
         Inventory chestInventory;
         // Nothing in this class removes entries, so a location keeps its first inventory.
         if (openChests.containsKey(location)) {
            e.setCancelled(true);
            SoundPlayer.play(player, "BLOCK_CHEST_OPEN");
            player.openInventory((Inventory)openChests.get(location));
         } else {
            e.setCancelled(true);
            // Gives 0 to 14 draws; a draw can land on a slot that is already filled and overwrite
            // it, so the chest holds at most 14 stacks.
            int itemAmount = (new Random()).nextInt(15);
            chestInventory = Bukkit.createInventory(null, InventoryType.CHEST, settings.chestTitle);
            List lootTable = new ArrayList();
            Iterator iterator = Main.inventoriesConfig.getStringList("Chest.Loot").iterator();

            while(iterator.hasNext()) {
               // entry format: "MATERIAL:data, amount, weight"
               String lootEntry = (String)iterator.next();
               // Worked example: "IRON_INGOT:0, 3, 5" gives material IRON_INGOT, damage 0 (the
               // text between ':' and the first ','), amount 3 and weight 5; "STONE, 1, 2" has no
               // colon, so the name is the whole first field and damage stays 0.
               String materialName = lootEntry.split(", ")[0];
               int damage = 0;
               int amount = 0;
               int chance = 0;
               if (lootEntry.contains(":")) {
                  String[] splited = lootEntry.split(":");
                  materialName = splited[0];
                  damage = Integer.valueOf(splited[1].split(",")[0]);
               }

               String[] splitedItem = lootEntry.split(", ");
               amount = Integer.valueOf(splitedItem[1]);
               chance = Integer.valueOf(splitedItem[2]);

               // Weight is the number of copies added, so an entry with weight 5 is five times as
               // likely to be drawn as one with weight 1; weight 0 or less adds nothing.
               for(int i = 0; i < chance; ++i) {
                  lootTable.add(new ItemStack(Material.matchMaterial(materialName), amount, (short)damage));
               }
            }

            while(itemAmount != 0) {
               --itemAmount;
               Random slotPicker = new Random();
               Random itemPicker = new Random();
               // Slots are 0 to 26, matching the 27 slots of a chest inventory; if the loot table
               // is empty and a draw happens, nextInt(0) throws IllegalArgumentException.
               chestInventory.setItem(slotPicker.nextInt(27), (ItemStack)lootTable.get(itemPicker.nextInt(lootTable.size())));
            }

            openChests.put(location, chestInventory);
            player.openInventory((Inventory)openChests.get(location));
         }
      }

   }
}
