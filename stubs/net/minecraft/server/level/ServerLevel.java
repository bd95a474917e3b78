// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public int particlesSent;

    /**
     * Only adds count to particlesSent, unlike Minecraft, where particles are spawned for players.
     */
    public void m_8767_(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particlesSent += count; }
}
