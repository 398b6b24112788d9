/*
 * Lists the exemption conditions; ExemptProcessor handles CANCELLED_PLACE in its default branch.
 */
package me.frep.vulcan.spigot;

public enum ExemptType {
    VEHICLE, BOAT, CREATIVE, SPECTATOR, DEAD, CANCELLED_PLACE
}
