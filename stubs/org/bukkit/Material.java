// Stand-in for Bukkit's materials: those the example and tests use.
package org.bukkit;

public enum Material {
    AIR, STONE
}
