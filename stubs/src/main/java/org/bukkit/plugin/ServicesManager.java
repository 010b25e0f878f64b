// Stand-in for the server API type org.bukkit.plugin.ServicesManager: services that plug-ins offer each other.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

public class ServicesManager {
	private final List<RegisteredServiceProvider<?>> providers = new ArrayList<>();

	/**
	 * Unlike Bukkit, this stub fires no service register or unregister events.
	 */
	public <T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority) {
		providers.add(new RegisteredServiceProvider<>(service, provider, priority, plugin));
	}

	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		RegisteredServiceProvider<T> best = null;
		for (RegisteredServiceProvider<?> p : providers) {
			if (p.getService() == service && (best == null || p.getPriority().compareTo(best.getPriority()) > 0))
				best = (RegisteredServiceProvider<T>) p;
		}
		return best;
	}

	public void unregisterAll(Plugin plugin) {
		providers.removeIf(p -> p.getPlugin() == plugin);
	}
}
