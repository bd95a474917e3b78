// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    /**
     * Does nothing here, unlike Minecraft, which turns the mob toward the entity.
     */
    public void m_24960_(Entity entity, float maxYaw, float maxPitch) {}
}
