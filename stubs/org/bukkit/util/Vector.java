// Stand-in for Bukkit's vector.
package org.bukkit.util;

public class Vector {

    private final double x;
    private final double y;
    private final double z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Returns a double, where Bukkit's angle returns a float.
     */
    public double angle(Vector other) {
        double cos = (x * other.x + y * other.y + z * other.z) / Math.sqrt((x * x + y * y + z * z) * (other.x * other.x + other.y * other.y + other.z * other.z));
        return Math.acos(Math.max(-1.0, Math.min(1.0, cos)));
    }
}
