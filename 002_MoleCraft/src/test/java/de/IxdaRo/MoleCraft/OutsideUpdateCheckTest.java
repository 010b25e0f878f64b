package de.IxdaRo.MoleCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.craftbukkit.v1_16_R3.Actions;
import org.bukkit.entity.Player;
import org.junit.Test;

public class OutsideUpdateCheckTest extends PluginTest {

	/** The site's answer; null: it can't be reached, as on this machine. */
	private static volatile String answer;
	/** "thread url" of each request made. */
	private static final List<String> requests = new CopyOnWriteArrayList<>();

	static {
		URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(URL url) {
				return new URLConnection(url) {
					@Override
					public void connect() {
					}

					@Override
					public InputStream getInputStream() throws UnknownHostException {
						requests.add(Thread.currentThread().getName() + " " + url);
						if (answer == null)
							throw new UnknownHostException(url.getHost());
						return new ByteArrayInputStream(answer.getBytes(StandardCharsets.UTF_8));
					}
				};
			}
		});
	}

	private static final String NOTICE = "§cA new §bMoleCraft §cversion is available!";

	@Test
	public void updateCheckRunsOffTheMainThreadAndNotifiesPermittedPlayersOfAnotherVersion() throws Exception {
		start(true);
		server.waitForAsync();
		assertEquals(List.of("Async task https://api.spigotmc.org/legacy/update.php?resource=98047"), requests);
		assertEquals(1, console.stream().filter(l -> l.equals("[MoleCraft] Failed to check for Updates on SpigotMC.org (api.spigotmc.org)")).count());
		Player unreached = join("OutsideUna", null, "molecraft.checkupdate");
		Player current = join("OutsideCurt", "1.0", "molecraft.checkupdate");
		Actions.quit(unreached);
		Actions.quit(current);
		Player plain = join("OutsidePeter", "2.0");
		Player notified = join("OutsideNina", "2.0", "molecraft.checkupdate");
		assertEquals(4, requests.size());
		assertTrue(requests.stream().allMatch(r -> r.startsWith("Async task ")));
		assertEquals(2, console.stream().filter(l -> l.startsWith("[MoleCraft] Failed to check for Updates")).count());
		server.tick(29);
		assertFalse(notified.messages.contains(NOTICE));
		server.tick(1);
		assertTrue(notified.messages.contains(NOTICE));
		assertTrue(notified.messages.contains("§bhttps://www.spigotmc.org/resources/98047"));
		for (Player p : List.of(unreached, current, plain))
			assertFalse(p.getName(), p.messages.contains(NOTICE));
		assertTrue(server.errors.isEmpty());
	}

	private Player join(String name, String version, String... permissions) {
		answer = version;
		Player p = Actions.join(name, false, permissions);
		server.waitForAsync();
		return p;
	}
}
