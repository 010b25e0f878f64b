/*
 * Finds the economy service registered through Vault and keeps it in the shared static economy
 * field, which withdrawMoney and depositMoney then use. hookEconomy must set it first, since both
 * throw NullPointerException while it is null.
 */
package de.IxdaRo.MoleCraft.scoreboard;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;

public class EconomyHook {

	public static Economy economy = null;
	
	public static void hookEconomy(Plugin plugin) {
		if (plugin.getServer().getPluginManager().getPlugin("Vault") == null)
			return;
		RegisteredServiceProvider<Economy> economyProvider = plugin.getServer().getServicesManager().getRegistration(Economy.class);
		if (economyProvider == null)
			return;
		economy = economyProvider.getProvider();
	}
	
	public static void withdrawMoney(Player player, double amount) {
		economy.withdrawPlayer(player, amount);
	}
	
	public static void depositMoney(Player player, double amount) {
		economy.depositPlayer(player, amount);
	}
}
