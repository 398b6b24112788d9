/*
 * Holds the yaw of the last flying packet; it is 0 before any arrives.
 */
package me.frep.vulcan.spigot;

public class RotationProcessor {

    private float yaw;

    public void handle(float yaw) {
        this.yaw = yaw;
    }

    public float getYaw(Object[] args) {
        return yaw;
    }
}
