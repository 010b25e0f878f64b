/*
 * Builds and opens the third setup page, a 36-slot inventory for choosing team spawn points. Six
 * slots start as red barrier "Team not available" items. Coloured wool team items then fill in
 * according to how far Messages.teamCount reaches the thresholds 2, 4 and 8. A back arrow goes in
 * the first slot of the fourth row and a forward arrow in the last slot, both placed one tick
 * after the page opens.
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

public class SetupStep3Menu implements Listener {

    public static void open(Player p){

        String title = "§9MoleCraft Setup §8» §9Step 3";

        // 36 slots give four rows, so slot 27 (9*3) is the first slot of the bottom row and slot
        // 35 (9*4-1) is the last.
        Inventory inv = Bukkit.createInventory(null, 9*4, title);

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

        for (int i = 0; i < 9 * 4; i++) {

            inv.setItem(i, ItemBuilder.create(BlockType.BLACK_STAINED_GLASS_PANE.getMaterial(), "§1", 15));

        }

        // Runs on the next tick, after openInventory at the end of the method, and overwrites the
        // panes at 27 and 35.
        Bukkit.getServer().getScheduler().runTask(Main.getInstance(), () -> {
            inv.setItem((9*3), back);
            inv.setItem(9*4-1, next);
        });

        // The barriers are set before the teamCount checks on purpose, so that later team items
        // can overwrite them. If this order were swapped, available teams would show as barriers.
        inv.setItem(14, ItemBuilder.create(BlockType.BARRIER.getMaterial(), "§cTeam not available", null));

        inv.setItem(15, ItemBuilder.create(BlockType.BARRIER.getMaterial(), "§cTeam not available", null));

        inv.setItem(20, ItemBuilder.create(BlockType.BARRIER.getMaterial(), "§cTeam not available", null));

        inv.setItem(21, ItemBuilder.create(BlockType.BARRIER.getMaterial(), "§cTeam not available", null));

        inv.setItem(23, ItemBuilder.create(BlockType.BARRIER.getMaterial(), "§cTeam not available", null));

        inv.setItem(24, ItemBuilder.create(BlockType.BARRIER.getMaterial(), "§cTeam not available", null));

        // The thresholds add up. With a teamCount of 2 or 3, only Blue and Red appear, at 11 and
        // 12, and all six barriers stay. With 4 to 7, Green and Yellow replace the barriers at 14
        // and 15. With 8 or more, all eight teams show and no barrier is left. Below 2, slots 11
        // and 12 keep their filler panes.
        if(ms.teamCount >= 2) {

            inv.setItem(11, ItemBuilder.create(BlockType.BLUE_WOOL.getMaterial(), 11, "§9Team Blue", null, "§7Set the spawn point for this team.", null, null));

            inv.setItem(12, ItemBuilder.create(BlockType.RED_WOOL.getMaterial(), 14, "§cTeam Red", null, "§7Set the spawn point for this team.", null, null));

        }

        if(ms.teamCount >= 4) {

            inv.setItem(14, ItemBuilder.create(BlockType.GREEN_WOOL.getMaterial(), 13, "§2Team Green", null, "§7Set the spawn point for this team.", null, null));

            inv.setItem(15, ItemBuilder.create(BlockType.YELLOW_WOOL.getMaterial(), 4, "§eTeam Yellow", null, "§7Set the spawn point for this team.", null, null));
        }

        // The four teams here go in the third row, at slots 20, 21, 23 and 24. This mirrors the
        // layout of slots 11, 12, 14 and 15 in the row above.
        if(ms.teamCount >= 8) {

            inv.setItem(20, ItemBuilder.create(BlockType.ORANGE_WOOL.getMaterial(), 1, "§6Team Orange", null, "§7Set the spawn point for this team.", null, null));

            inv.setItem(21, ItemBuilder.create(BlockType.BLACK_WOOL.getMaterial(), 15, "§0Team Black", null, "§7Set the spawn point for this team.", null, null));

            inv.setItem(23, ItemBuilder.create(BlockType.PINK_WOOL.getMaterial(), 6, "§dTeam Pink", null, "§7Set the spawn point for this team.", null, null));

            inv.setItem(24, ItemBuilder.create(BlockType.PURPLE_WOOL.getMaterial(), 10, "§5Team Purple", null, "§7Set the spawn point for this team.", null, null));

        }

            // The page opens only after every team and barrier slot is set. Only the scheduled
            // arrows arrive later.
            p.openInventory(inv);

        }

}
