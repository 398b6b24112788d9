/*
 * Holds the x and z of the last flying packet; both are 0.0 until the first one arrives.
 */
package me.frep.vulcan.spigot;

public class PositionProcessor {

    private double x;
    private double z;

    public void handle(double x, double z) {
        this.x = x;
        this.z = z;
    }

    public double getX(Object[] args) {
        return x;
    }

    public double getZ(Object[] args) {
        return z;
    }
}
