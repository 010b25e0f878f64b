/*
 * Handles clicks in the final setup check inventory, which it recognises by its exact title. The
 * back arrow reopens the step 4 page and stores setup stage 4. The complete button kicks the
 * clicker, stores stage 6 and reloads the server. Filler panes only have the click cancelled.
 * Buttons are matched by display name, and any exception in the chain is swallowed by the empty
 * catch, such as a null current item or a null item meta.
 */
package de.IxdaRo.MoleCraft.setup;

import de.IxdaRo.MoleCraft.Main;
import de.IxdaRo.MoleCraft.scoreboard.utils.TitleSender;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class SetupCheckListener implements Listener {

    @EventHandler
    public static void onInventoryClick(InventoryClickEvent e){

        Player p = (Player)e.getWhoClicked();

        if(e.getView().getTitle().equalsIgnoreCase("§9MoleCraft Setup §8» §9Check")){

            try{

                if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b«")){
                    e.setCancelled(true);
                    p.closeInventory();
                    SetupStep4Menu.open(p);
                    // The stage is written after the step 4 page is open, so the saved value
                    // matches the page the player now sees.
                    Main.getInstance().setupConfig.set("Setup", 4);
                    try {
                        Main.getInstance().setupConfig.save(Main.getInstance().setupFile);
                    } catch (IOException err) {
                        err.printStackTrace();
                    }
                }

                if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bComplete setup")){
                    e.setCancelled(true);
                    TitleSender.sendTitle(p, 0, 5, 0, "", "");
                    p.closeInventory();
                    p.kickPlayer("§1\n§bMoleCraft\n§8§m------------------------------\n\n§aThe Setup was completed successfully.\n§aNow you can enter the Server again.\n\n§8§m------------------------------");
                    Main.getInstance().setupConfig.set("Setup", 6);
                    try {
                        Main.getInstance().setupConfig.save(Main.getInstance().setupFile);
                        // The reload sits inside the try after save, so it only runs when the
                        // stage 6 value was written to the file without an IOException.
                        Bukkit.reload();
                    } catch (IOException err) {
                        err.printStackTrace();
                    }
                }

                // "§1" is the display name every setup page gives its filler panes, so cancelling
                // here keeps them from being taken out.
                if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§1")){
                    e.setCancelled(true);
                }

            }catch (Exception err){}

        }
    }

}
