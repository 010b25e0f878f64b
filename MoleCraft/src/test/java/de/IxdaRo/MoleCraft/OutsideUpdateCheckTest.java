/*
 * Drives the plugin's update check through PluginTest's https handler, where updateAnswer sets the
 * body of the next request and null makes it fail. One check runs at startup and one for each
 * joining player holding molecraft.checkupdate, all on async threads. Among these players only
 * nina, who holds the permission and whose check returns 2.0, gets the notice and link. An answer
 * of 1.0 or a failed check brings no notice, and the notice comes exactly 30 ticks after joining.
 */
package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.junit.Test;

public class OutsideUpdateCheckTest extends PluginTest {

	private static final String NOTICE = "§cA new §bMoleCraft §cversion is available!";

	@Test
	public void updateCheckRunsOffTheMainThreadAndNotifiesPermittedPlayersOfAnotherVersion() throws Exception {
		start(true);
		server.waitForAsync();
		assertEquals(List.of("Async task https://api.spigotmc.org/legacy/update.php?resource=98047"), updateRequests);
		assertEquals(1, console.stream().filter(l -> l.equals("[MoleCraft] Failed to check for Updates on SpigotMC.org (api.spigotmc.org)")).count());
		Player unreached = join("OutsideUna", null, "molecraft.checkupdate");
		Player current = join("OutsideCurt", "1.0", "molecraft.checkupdate");
		Actions.quit(unreached);
		Actions.quit(current);
		Player plain = join("OutsidePeter", "2.0");
		Player notified = join("OutsideNina", "2.0", "molecraft.checkupdate");
		// Four requests: startup, una, curt and nina. peter lacks the permission, so his join
		// makes none.
		assertEquals(4, updateRequests.size());
		assertTrue(updateRequests.stream().allMatch(r -> r.startsWith("Async task ")));
		// Two failures: startup and una's null answer.
		assertEquals(2, console.stream().filter(l -> l.startsWith("[MoleCraft] Failed to check for Updates")).count());
		server.tick(29);
		assertFalse(notified.messages.contains(NOTICE));
		// The notice arrives on the 30th tick after nina's join, not before.
		server.tick(1);
		assertTrue(notified.messages.contains(NOTICE));
		assertTrue(notified.messages.contains("§bhttps://www.spigotmc.org/resources/98047"));
		for (Player p : List.of(unreached, current, plain))
			assertFalse(p.getName(), p.messages.contains(NOTICE));
		assertTrue(server.errors.isEmpty());
	}

	private Player join(String name, String version, String... permissions) {
		// Set before joining because the join starts the request. waitForAsync makes it finish
		// before the next answer replaces this one.
		updateAnswer = version;
		Player p = Actions.join(name, false, permissions);
		server.waitForAsync();
		return p;
	}
}
