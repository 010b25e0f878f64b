// Stand-in for Vault's net.milkbowl.vault.economy.Economy: balances kept in memory.
package net.milkbowl.vault.economy;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.OfflinePlayer;

/**
 * Vault's Economy is an interface that an economy plugin implements. Here it is a class keeping
 * balances in this map, where an unknown player reads 0.0.
 */
public class Economy {
	private final Map<UUID, Double> balances = new ConcurrentHashMap<>();

	public double getBalance(OfflinePlayer player) {
		return balances.getOrDefault(player.getUniqueId(), 0.0);
	}

	public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
		double balance = balances.merge(player.getUniqueId(), amount, Double::sum);
		return new EconomyResponse(amount, balance, EconomyResponse.ResponseType.SUCCESS, null);
	}

	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
		double balance = getBalance(player);
		if (balance < amount)
			return new EconomyResponse(0, balance, EconomyResponse.ResponseType.FAILURE, "Insufficient funds");
		balances.put(player.getUniqueId(), balance - amount);
		return new EconomyResponse(amount, balance - amount, EconomyResponse.ResponseType.SUCCESS, null);
	}
}
