/*
 * With Vault loaded, EconomyHook holds the same Economy provider the services manager registers.
 * Its deposit and withdraw calls move that provider's balance: 50 in and 20 out leave a new player
 * with 30.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.junit.Test;

import de.IxdaRo.MoleCraft.scoreboard.EconomyHook;
import net.milkbowl.vault.economy.Economy;

public class OutsideServicesTest extends PluginTest {

	@Test
	public void economyHookFindsVaultsEconomyAndMovesMoney() throws Exception {
		start(true, "Vault");
		Economy economy = server.getServicesManager().getRegistration(Economy.class).getProvider();
		assertSame(economy, EconomyHook.economy);
		Player p = Actions.join("OutsideVera", false);
		EconomyHook.depositMoney(p, 50);
		EconomyHook.withdrawMoney(p, 20);
		assertEquals(30.0, economy.getBalance(p), 0);
	}
}
