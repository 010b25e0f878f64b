/*
 * Builds and opens the first setup page, a 27-slot inventory with a right-arrow head in the last
 * slot and three location items in the middle row. Every slot is first filled with a black pane
 * named "§1", and the real items then overwrite their slots. Each location item is passed "YES"
 * when the matching Messages field contains "true", and null otherwise. The title string is how
 * click handling tells the pages apart, just as the check listener matches its own page by title.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class SetupStep1Menu implements Listener {

    public static void open(Player p){

        String title = "§9MoleCraft Setup §8» §9Step 1";

        Inventory inv = Bukkit.createInventory(null, 9*3, title);

        Messages ms = new Messages();

        ItemStack next = BlockType.PLAYER_HEAD.createStack();
        SkullMeta nextM = (SkullMeta)next.getItemMeta();
        nextM.setOwner("MHF_ArrowRight");
        nextM.setDisplayName("§b»");
        next.setItemMeta(nextM);

        // Fills slots 0 to 26. The panes get the "§1" name that click handlers cancel on.
        for (int i = 0; i < 9 * 3; i++) {

            inv.setItem(i, ItemBuilder.create(BlockType.BLACK_STAINED_GLASS_PANE.getMaterial(), "§1", 15));

        }

        // runTask runs on the next server tick, so the arrow reaches slot 26 (9*3-1) after
        // openInventory at the end of this method has shown the page. Until then the slot holds a
        // pane.
        Bukkit.getServer().getScheduler().runTask(Main.getInstance(), () -> inv.setItem(9 * 3 - 1, next));

        // The test uses contains, not equals, so any stored value with "true" inside it counts as
        // set. Slots 11, 13 and 15 are the third, fifth and seventh places of the middle row,
        // which runs from slot 9 to 17.
        if(ms.lobby.contains("true")) {
            inv.setItem(11, ItemBuilder.create(BlockType.ENDER_PEARL.getMaterial(), 0, "§bLobby Location", "YES", "§7Set where the players spawn", "§7when entering or at the end", "§7of the round."));
        }else{
            inv.setItem(11, ItemBuilder.create(BlockType.ENDER_PEARL.getMaterial(), 0, "§bLobby Location", null, "§7Set where the players spawn", "§7when entering or at the end", "§7of the round."));
        }

        if(ms.hologram.contains("true")) {
            inv.setItem(13, ItemBuilder.create(BlockType.IRON_SWORD.getMaterial(), 0, "§bHologram Location", "YES", "§7Set where the stats", "§7hologram should spawn.", null));
        }else{
            inv.setItem(13, ItemBuilder.create(BlockType.IRON_SWORD.getMaterial(), 0, "§bHologram Location", null, "§7Set where the stats", "§7hologram should spawn.", null));
        }

        if(ms.spectator.contains("true")) {
            inv.setItem(15, ItemBuilder.create(BlockType.ENDER_EYE.getMaterial(), 0, "§bSpectator Location", "YES", "§7Set where spectators", "§7should spawn.", null));
        }else{
            inv.setItem(15, ItemBuilder.create(BlockType.ENDER_EYE.getMaterial(), 0, "§bSpectator Location", null, "§7Set where spectators", "§7should spawn.", null));
        }

        p.openInventory(inv);

    }

}
