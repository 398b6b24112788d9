// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

public abstract class JavaPlugin {

    private final Logger logger = Logger.getLogger(getClass().getSimpleName());

    public void onEnable() {
    }

    public Logger getLogger() {
        return logger;
    }
}
