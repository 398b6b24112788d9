// Stand-in for the Bukkit server's entry point.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    /**
     * Fixed; Bukkit reports the running version.
     */
    public static String version = "1.8.8-R0.1-SNAPSHOT";
    private static final PluginManager pluginManager = new PluginManager();

    public static String getBukkitVersion() {
        return version;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }
}
