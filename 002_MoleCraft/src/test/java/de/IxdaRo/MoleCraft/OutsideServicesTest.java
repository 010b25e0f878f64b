package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.junit.Test;

import de.IxdaRo.MoleCraft.scoreboard.EconomyHook;
import net.milkbowl.vault.economy.Economy;

public class OutsideServicesTest extends PluginTest {

	@Test
	public void metricsAreCreatedAtEnableAndWriteTheBStatsConfig() throws Exception {
		start(true);
		assertNotNull(plugin.metrics);
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/bStats/config.yml"));
		assertEquals("true", config.getString("enabled"));
		assertEquals(36, config.getString("serverUuid").length());
		assertTrue(server.errors.isEmpty());
	}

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
