/*
 * Builds and opens the fourth setup page, a 36-slot inventory of toggles for game settings. Each
 * on/off setting shows lime dye with a green name when its Messages string contains "true", and
 * red dye with a red name otherwise. The spectator gamemode slot picks its icon from the mode name
 * in the stored string. The PvP cooldown slot becomes a barrier when the server version string
 * contains "1.8.8". A manual head sits in the top middle slot, with back and forward arrows in the
 * bottom corners. The check listener's back arrow returns here.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.ItemBuilder;
import de.IxdaRo.MoleCraft.scoreboard.Messages;
import de.IxdaRo.MoleCraft.scoreboard.utils.BlockType;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class SetupStep4Menu implements Listener {

    public static void open(Player p){

        String title = "§9MoleCraft Setup §8» §9Step 4";

        Inventory inv = Bukkit.createInventory(null, 9*4, title);

        Messages ms = new Messages();

        ItemStack manual = BlockType.PLAYER_HEAD.createStack();
        SkullMeta manualM = (SkullMeta)manual.getItemMeta();
        manualM.setOwner("MHF_Question");
        manualM.setDisplayName("§bManual");
        // A raw ArrayList holds the lore lines in display order. The empty string adds a blank
        // spacer line between the text and the colour legend.
        ArrayList lore = new ArrayList<>();
        lore.add("§8§m----------------------------");
        lore.add("§7Here you can adjust some");
        lore.add("§7settings to customize the");
        lore.add("§7game experience for your server.");
        lore.add("");
        lore.add("§cRed§8: §7Deactivated");
        lore.add("§aGreen§8: §7Activated");
        manualM.setLore(lore);
        manual.setItemMeta(manualM);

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

        // The bound is 9*4-1 = 35 and is exclusive, so panes fill slots 0 to 34 only. Slot 35
        // stays empty until the scheduled task puts the forward arrow there.
        for (int i = 0; i < 9 * 4 - 1; i++) {

            inv.setItem(i, ItemBuilder.create(BlockType.BLACK_STAINED_GLASS_PANE.getMaterial(), "§1", 15));

        }

        // Runs on the next tick, after openInventory. It replaces the pane at slot 4, the middle
        // of the top row, and the one at slot 27, and fills the empty slot 35.
        Bukkit.getServer().getScheduler().runTask(Main.getInstance(), () -> {
            inv.setItem(4, manual);
            inv.setItem((9*3), back);
            inv.setItem(9*4-1, next);
        });

        // The toggles fill slots 20 to 24 of the third row and slot 31, the middle of the bottom
        // row. Each test uses contains, so any value with "true" inside it counts as on.
        if(ms.settingsAutoLapis.contains("true")) {

            inv.setItem(20, ItemBuilder.create(BlockType.LIME_DYE.getMaterial(), 10, "§aAutoLapis", null, "§7Automatic lapis lazuli in", "§7the enchanting table.", null));

        }else{

            inv.setItem(20, ItemBuilder.create(BlockType.RED_DYE.getMaterial(), 1, "§cAutoLapis", null, "§7Automatic lapis lazuli in", "§7the enchanting table.", null));

        }

        // The three gamemode checks are separate ifs, not else-ifs, so when more than one name
        // matches, the last one wins. For example, a value containing both "SURVIVAL" and
        // "SPECTATOR" shows the ice item. If no name matches, slot 21 keeps its filler pane.
        if(ms.settingsSpecGamemode.contains("SURVIVAL")){

            inv.setItem(21, ItemBuilder.create(BlockType.SUGAR_CANE.getMaterial(), 0, "§aSpectator Gamemode §7(§bSurvival§7)", null, "§7Set in which gamemode", "§7the Spectator will be set.", null));

        }

        if(ms.settingsSpecGamemode.contains("ADVENTURE")){

            inv.setItem(21, ItemBuilder.create(BlockType.LILY_PAD.getMaterial(), 0, "§aSpectator Gamemode §7(§bAdventure§7)", null, "§7Set in which gamemode", "§7the Spectator will be set.", null));

        }

        if(ms.settingsSpecGamemode.contains("SPECTATOR")){

            inv.setItem(21, ItemBuilder.create(BlockType.ICE.getMaterial(), 0, "§aSpectator Gamemode §7(§bSpectator§7)", null, "§7Set in which gamemode", "§7the Spectator will be set.", null));

        }

        if(ms.settingsActionbar.contains("true")) {

            inv.setItem(22, ItemBuilder.create(BlockType.LIME_DYE.getMaterial(), 10, "§aActionbar", null, "§7The actionbar shows", "§7which team you are in.", null));

        }else{

            inv.setItem(22, ItemBuilder.create(BlockType.RED_DYE.getMaterial(), 1, "§cActionbar", null, "§7The actionbar shows", "§7which team you are in.", null));

        }

        // The version test comes first. On a server whose version string contains "1.8.8", the
        // barrier shows whatever settingsPvpCooldown holds.
        if(Bukkit.getVersion().contains("1.8.8")) {

            inv.setItem(23, ItemBuilder.create(BlockType.BARRIER.getMaterial(), 1, "§1§cPvP Cooldown", null, "§7Customize the combat system", "§7for the PvP experience.", "§cDisabled for this version!"));

        }else

        if(ms.settingsPvpCooldown.contains("true")) {

            inv.setItem(23, ItemBuilder.create(BlockType.LIME_DYE.getMaterial(), 10, "§aPvP Cooldown", null, "§7Customize the combat system", "§7for the PvP experience.", null));

        }else if(ms.settingsPvpCooldown.contains("false")){

            inv.setItem(23, ItemBuilder.create(BlockType.RED_DYE.getMaterial(), 1, "§cPvP Cooldown", null, "§7Customize the combat system", "§7for the PvP experience.", null));

        }

        if(ms.settingsTablist.contains("true")) {

            inv.setItem(24, ItemBuilder.create(BlockType.LIME_DYE.getMaterial(), 10, "§aTablist", null, "§7Clutches has a Tablist", "§7with some placeholders.", null));

        }else{

            inv.setItem(24, ItemBuilder.create(BlockType.RED_DYE.getMaterial(), 1, "§cTablist", null, "§7Clutches has a Tablist", "§7with some placeholders.", null));

        }

        // Slot 31 is the fifth slot of the bottom row, directly under slot 22.
        if(ms.settingsAutoTnt.contains("true")) {

            inv.setItem(31, ItemBuilder.create(BlockType.LIME_DYE.getMaterial(), 10, "§aAutoTNT", null, "§7TNT is automatically", "§7ignited when placed.", null));

        }else{

            inv.setItem(31, ItemBuilder.create(BlockType.RED_DYE.getMaterial(), 1, "§cAutoTNT", null, "§7TNT is automatically", "§7ignited when placed.", null));

        }

        // Opens the page with all setting slots already set. The manual and the arrows follow one
        // tick later.
        p.openInventory(inv);

    }

}
