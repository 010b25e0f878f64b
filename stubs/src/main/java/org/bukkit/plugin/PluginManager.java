// Stand-in for the server API type org.bukkit.plugin.PluginManager: plug-ins by name and the event handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private record Handler(Plugin plugin, Listener listener, Method method, EventHandler info) {
	}

	private final CraftServer server;
	private final List<Plugin> plugins = new CopyOnWriteArrayList<>();
	private final List<Handler> handlers = new CopyOnWriteArrayList<>();

	public PluginManager(CraftServer server) {
		this.server = server;
	}

	public Plugin getPlugin(String name) {
		for (Plugin p : plugins) {
			if (p.getName().equals(name))
				return p;
		}
		return null;
	}

	public Plugin[] getPlugins() {
		return plugins.toArray(new Plugin[0]);
	}

	public void addPlugin(Plugin plugin) {
		plugins.add(plugin);
	}

	public void removePlugin(Plugin plugin) {
		plugins.remove(plugin);
	}

	/**
	 * Unlike Bukkit, this does not refuse a disabled plugin, and it skips handlers with the wrong
	 * parameters without logging an error.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		Set<Method> methods = new LinkedHashSet<>(List.of(listener.getClass().getMethods()));
		methods.addAll(List.of(listener.getClass().getDeclaredMethods()));
		for (Method m : methods) {
			EventHandler info = m.getAnnotation(EventHandler.class);
			if (info == null || m.isBridge() || m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				continue;
			m.setAccessible(true);
			handlers.add(new Handler(plugin, listener, m, info));
		}
	}

	public void unregisterEvents(Plugin plugin) {
		handlers.removeIf(h -> h.plugin == plugin);
	}

	/**
	 * Handlers match by parameter type, not per-event handler lists. Unlike Bukkit, nothing checks
	 * which thread fires an async or sync event.
	 */
	public void callEvent(Event event) {
		List<Handler> due = new ArrayList<>();
		for (Handler h : handlers) {
			if (h.method.getParameterTypes()[0].isAssignableFrom(event.getClass()))
				due.add(h);
		}
		due.sort(Comparator.comparing(h -> h.info.priority()));
		for (Handler h : due) {
			if (!h.plugin.isEnabled() || h.info.ignoreCancelled() && event instanceof Cancellable c && c.isCancelled())
				continue;
			try {
				h.method.invoke(Modifier.isStatic(h.method.getModifiers()) ? null : h.listener, event);
			} catch (InvocationTargetException e) {
				server.error("Could not pass event " + event.getEventName() + " to " + h.plugin.getName(), e.getCause());
			} catch (IllegalAccessException e) {
				server.error("Could not pass event " + event.getEventName() + " to " + h.plugin.getName(), e);
			}
		}
	}
}
