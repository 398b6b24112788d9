/*
 * Tells whether the second field of the Bukkit version, split on dots and dashes, is above 8.
 * "1.8.8-R0.1-SNAPSHOT" splits into 1, 8, 8, R0, 1, SNAPSHOT, so the result is false. A
 * non-numeric second field throws NumberFormatException.
 */
package me.frep.vulcan.spigot;

import org.bukkit.Bukkit;

public final class ServerUtil {

    public static boolean isModern(Object[] args) {
        return Integer.parseInt(Bukkit.getBukkitVersion().split("[.-]")[1]) > 8;
    }
}
