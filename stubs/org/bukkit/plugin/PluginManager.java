// Stand-in for Bukkit's plugin manager: the server's part calls handlers itself.
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    /**
     * Empty; Bukkit registers the handler methods.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }
}
