package me.frep.vulcan.spigot.check.impl.combat.hitbox;

import io.github.repooper.packetevents.packetwrappers.play.in.useentity.WrappedPacketInUseEntity;

import me.frep.vulcan.spigot.Config;
import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.ServerUtil;
import me.frep.vulcan.spigot.VulcanPlugin;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

@CheckInfo(name = "Hitbox", type = 'B', complexType = "Simple", description = "Attacked while not looking at target.")
public class HitboxB extends AbstractCheck {

    private boolean targetFound;
    private Player target;
    private static AbstractCheck[] checks;
    private static final String[] messages;

    static {
        String[] decoded = new String[2];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char chunkLength = '\u0006';
        int offset = -1;
        setChecks(null);
        outer: while (true) {
            offset++;
            char[] chunk = encoded.substring(offset, Math.min(offset + chunkLength, encodedLength)).toCharArray();
            int chunkSize = chunk.length;
            int position = 0;
            int limit = chunkSize;
            char[] chars = chunk;
            int seed = 10;
            int state;
            if (chunkSize == 1) {
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                if (state == 0) {
                    int seedCopy = seed;
                    char[] source = chars;
                    int sourcePosition = position;
                    while (true) {
                        char[] out = source;
                        int outPosition = sourcePosition;
                        int mix = seedCopy;
                        char current = source[sourcePosition];
                        int key;
                        switch (position % 7) {
                            case 0:
                                key = 3;
                                break;
                            case 1:
                                key = 109;
                                break;
                            case 2:
                                key = 36;
                                break;
                            case 3:
                                key = 123;
                                break;
                            case 4:
                                key = 113;
                                break;
                            case 5:
                                key = 35;
                                break;
                            default:
                                key = 112;
                                break;
                        }
                        out[outPosition] = (char) (current ^ (mix ^ key));
                        position++;
                        if (seed != 0) {
                            break;
                        }
                        seedCopy = seed;
                        source = chars;
                        sourcePosition = seed;
                    }
                    state = 1;
                    continue;
                }
                int limitCopy = limit;
                char[] source = chars;
                int seedCopy = seed;
                limit = limitCopy;
                if (limitCopy <= position) {
                    String value = new String(chars).intern();
                    int limitAfter = limit;
                    decoded[count++] = value;
                    if ((offset += chunkLength) < encodedLength) {
                        chunkLength = encoded.charAt(offset);
                        break;
                    }
                    messages = decoded;
                    break outer;
                }
                state = 0;
            }
        }
    }

    public HitboxB(PlayerData player) {
        super(player);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long) args[0];
        Packet packet = (Packet) args[1];

        long keyA = key ^ 0x56834ee882deL;
        long keyB = key ^ 0x742161cd6ed5L;
        long keyC = key ^ 0x407b5943d406L;
        long keyD = key ^ 0x8509af7224cL;

        int entityKeyHigh = (int) (keyD >>> 48);
        int entityKeyMid = (int) (keyD << 16 >>> 32);
        int entityKeyLow = (int) (keyD << 48 >>> 48);

        long keyE = key ^ 0x3a8cd33d1775L;
        long keyF = key ^ 0x24c8cb9532daL;
        long keyG = key ^ 0x1da0aa72d5f8L;
        long keyH = key ^ 0x776b4a2f304fL;

        if (packet.isUseEntity(new Object[] { keyB })) {
            WrappedPacketInUseEntity wrappedPacketInUseEntity = data.getUseEntityWrapper(new Object[0]);

            if (wrappedPacketInUseEntity.getAction(new Object[] { keyE }) != WrappedPacketInUseEntity.EntityUseAction.ATTACK || !(wrappedPacketInUseEntity.getEntity(new Object[] { entityKeyHigh, entityKeyMid, entityKeyLow }) instanceof Player)) {
                return;
            }

            target = (Player) wrappedPacketInUseEntity.getEntity(new Object[] { entityKeyHigh, entityKeyMid, entityKeyLow });
            targetFound = true;
        } else if (packet.isFlying(new Object[] { keyF }) && targetFound) {
            if (target != null) {
                PlayerData targetData = VulcanPlugin.INSTANCE.getPlayerDataManager().getPlayerData(new Object[] { target });
                // Without data for the target, the pending attack is kept
                if (targetData == null) return;

                double deltaX = targetData.getPositionProcessor(new Object[0]).getX(new Object[0]) - data.getPositionProcessor(new Object[0]).getX(new Object[0]);
                double deltaZ = targetData.getPositionProcessor(new Object[0]).getZ(new Object[0]) - data.getPositionProcessor(new Object[0]).getZ(new Object[0]);
                float yaw = data.getRotationProcessor(new Object[0]).getYaw(new Object[0]);
                Vector rotation = new Vector(-Math.sin(yaw * 3.1415927F / 180.0F) * 0.5, 0.0, Math.cos(yaw * 3.1415927F / 180.0F) * 0.5);
                Vector toEntity = new Vector(deltaX, 0.0, deltaZ);
                double horizontalDistance = data.getCombatProcessor(new Object[0]).getDistance(new Object[0]);
                double angleDegrees = Math.toDegrees(toEntity.angle(rotation));
                double maxAngle = Config.maxHitboxAngle;
                boolean targetExempt = targetData.getExemptProcessor(new Object[0]).isExempt(new Object[] { keyA, new ExemptType[] { ExemptType.VEHICLE, ExemptType.BOAT } });
                boolean exempt = isExempt(new Object[] { keyG, new ExemptType[] { ExemptType.CREATIVE, ExemptType.VEHICLE, ExemptType.DEAD } });
                double minDistance = ServerUtil.isModern(new Object[0]) ? 0.3 : 0.8;

                // Close-range attacks allow a wider angle
                if (horizontalDistance < 1.0) {
                    maxAngle += 0.45;
                }

                if (angleDegrees > maxAngle && horizontalDistance > minDistance && horizontalDistance < 10.0 && !exempt && !targetExempt) {
                    if (increaseBuffer(new Object[] { keyC }) > maxBuffer) {
                        String debug = messages[0] + angleDegrees + messages[1] + horizontalDistance;

                        fail(new Object[] { debug, keyH });
                    }
                } else {
                    decayBuffer(new Object[0]);
                }
            }

            targetFound = false;
        }
    }

    public static void setChecks(AbstractCheck[] checks) {
        HitboxB.checks = checks;
    }

    public static AbstractCheck[] getChecks() {
        return checks;
    }
}
