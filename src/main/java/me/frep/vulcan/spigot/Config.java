/*
 * Holds a mutable static value shared by the checks of every player.
 */
package me.frep.vulcan.spigot;

public final class Config {

    public static double maxHitboxAngle = 50.0;
}
