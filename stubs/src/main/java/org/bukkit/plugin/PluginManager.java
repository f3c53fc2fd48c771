/*
 * Stand-in for the Bukkit API (no registry serves it): hands each event to the @EventHandler
 * methods that take it, in the order their listeners were registered.
 */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Server server;
    private final List<Listener> listeners = new ArrayList<>();
    private final List<JavaPlugin> owners = new ArrayList<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
        owners.add(plugin);
    }

    /** A handler that throws is reported, and the next one still runs. */
    public void callEvent(Object event) {
        for (int i = 0; i < listeners.size(); i++) {
            for (Method method : listeners.get(i).getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listeners.get(i), event);
                    } catch (InvocationTargetException | IllegalAccessException e) {
                        Throwable cause = e.getCause() != null ? e.getCause() : e;
                        server.log("[Server] Could not pass event " + event.getClass().getSimpleName() + " to "
                                + owners.get(i).getDescription().getName() + ": " + cause);
                    }
                }
            }
        }
    }
}
