// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    public Entity destination;

    /**
     * Only records the entity; no path is built.
     */
    public void m_5624_(Entity entity, double speed) { destination = entity; }
}
