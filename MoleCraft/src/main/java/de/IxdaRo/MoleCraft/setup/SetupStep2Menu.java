/*
 * Builds and opens the second setup page, a 27-slot inventory of black filler panes. The bottom
 * row holds a back arrow in its first slot and a forward arrow in its last. The middle row shows
 * three items for team count, players per team and players to start. Each item is created with the
 * matching Messages value passed to ItemBuilder.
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

public class SetupStep2Menu implements Listener {

    public static void open(Player p){

        String title = "§9MoleCraft Setup §8» §9Step 2";

        Inventory inv = Bukkit.createInventory(null, 9*3, title);

        Messages ms = new Messages();

        ItemStack next = BlockType.PLAYER_HEAD.createStack();
        SkullMeta nextM = (SkullMeta)next.getItemMeta();
        nextM.setOwner("MHF_ArrowRight");
        nextM.setDisplayName("§b»");
        next.setItemMeta(nextM);

        ItemStack back = BlockType.PLAYER_HEAD.createStack();
        SkullMeta backM = (SkullMeta)back.getItemMeta();
        backM.setOwner("MHF_ArrowLeft");
        backM.setDisplayName("§b«");
        back.setItemMeta(backM);

        for (int i = 0; i < 9 * 3; i++) {

            inv.setItem(i, ItemBuilder.create(BlockType.BLACK_STAINED_GLASS_PANE.getMaterial(), "§1", 15));

        }

        // Both arrows are placed one tick later, after openInventory below has run. They replace
        // the panes at slot 18 (9*2, the first slot of the bottom row) and slot 26 (9*3-1, the
        // last slot).
        Bukkit.getServer().getScheduler().runTask(Main.getInstance(), () -> {
            inv.setItem(9 * 2, back);
            inv.setItem(9 * 3 - 1, next);
        });

        // ms.teamCount, ms.playersPerTeam and ms.playersToStart are read once, when the page
        // opens, so the page shows the values from that moment.
        inv.setItem(11, ItemBuilder.create(BlockType.BLUE_BANNER.getMaterial(), ms.teamCount, 0, "§bTeams", null, "§7Set here how many", "§7teams you want to have.", null));

        inv.setItem(13, ItemBuilder.create(BlockType.PLAYER_HEAD.getMaterial(), ms.playersPerTeam, 0, "§bPlayers per team", null, "§7Set here how many", "§7teams you want to have.", null));

        inv.setItem(15, ItemBuilder.create(BlockType.EMERALD.getMaterial(), ms.playersToStart, 0, "§bPlayers to start", null, "§7Set how many players the", "§7lobby can start counting down.", null));

        p.openInventory(inv);

    }

}
