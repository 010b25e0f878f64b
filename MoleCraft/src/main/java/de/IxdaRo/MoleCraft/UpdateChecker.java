/*
 * Fetches the latest published version string of a SpigotMC resource off the main thread and
 * passes it to a consumer supplied by the caller. The constructor stores the plugin and resource
 * id. checkForUpdates then runs the request as an asynchronous scheduler task.
 */
package de.IxdaRo.MoleCraft;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class UpdateChecker {

	private Plugin plugin;
	private int resourceId;

	public UpdateChecker(Plugin plugin, int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

    public void checkForUpdates(final Consumer<String> consumer) {
		Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
            // Both the stream and the scanner are closed by try-with-resources.
            try (InputStream inputStream = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + this.resourceId).openStream();
                Scanner scanner = new Scanner(inputStream)) {
                // The Scanner splits the body on whitespace, so only the first token is passed on,
                // and an empty body never reaches the consumer.
                if (scanner.hasNext()) {
                    // The consumer runs on the async thread, not the main server thread.
                    consumer.accept(scanner.next());
                }
            } catch (IOException exception) {
                // On a network or read failure only an info line is logged and the consumer is not
                // called.
                this.plugin.getLogger().info("Failed to check for Updates on SpigotMC.org (" + exception.getMessage() + ")");
            }
        });
	}

}
