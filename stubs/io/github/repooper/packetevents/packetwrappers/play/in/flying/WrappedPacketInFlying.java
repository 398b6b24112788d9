// Stand-in for packetevents' wrapper of a received flying packet.
package io.github.repooper.packetevents.packetwrappers.play.in.flying;

public class WrappedPacketInFlying {

    private final double x;
    private final double z;
    private final float yaw;

    /**
     * Holds only x, z and yaw; the library's wrapper also gives y and pitch.
     */
    public WrappedPacketInFlying(double x, double z, float yaw) {
        this.x = x;
        this.z = z;
        this.yaw = yaw;
    }

    public double getX() {
        return x;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }
}
