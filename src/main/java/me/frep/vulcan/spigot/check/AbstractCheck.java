/*
 * Base for checks. It holds the player's data, a buffer that rises by 1 per increase and falls by
 * 0.25 per decay but never below zero, and a violation count that fail raises and logs. Subclasses
 * must carry @CheckInfo, which fail reads by reflection.
 */
package me.frep.vulcan.spigot.check;

import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.VulcanPlugin;
import me.frep.vulcan.spigot.check.api.CheckInfo;

public abstract class AbstractCheck {

    protected final PlayerData data;
    /**
     * Protected so subclasses can set their own threshold; this class never reads it.
     */
    protected double maxBuffer = 3.0;
    private double buffer;
    private int violations;

    public AbstractCheck(PlayerData data) {
        this.data = data;
    }

    public abstract void handle(Object[] args);

    public boolean isExempt(Object[] args) {
        return data.getExemptProcessor(new Object[0]).isExempt(args);
    }

    public double increaseBuffer(Object[] args) {
        return ++buffer;
    }

    public void decayBuffer(Object[] args) {
        // After three increases and one decay the buffer is 3 - 0.25 = 2.75; from 0.1 a decay
        // gives 0.0.
        buffer = Math.max(0.0, buffer - 0.25);
    }

    public void fail(Object[] args) {
        CheckInfo info = getClass().getAnnotation(CheckInfo.class);
        // Produces messages like "Player failed Air Place (Type A) STONE x1", where args[0] is the
        // detail and the count is kept per check instance. A class without @CheckInfo makes info
        // null, and this line throws.
        VulcanPlugin.INSTANCE.getLogger().info(data.getPlayer().getName() + " failed " + info.name() + " (Type " + info.type() + ") " + args[0] + " x" + ++violations);
    }
}
