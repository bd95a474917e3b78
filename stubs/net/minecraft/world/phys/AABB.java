// Stand-in for Minecraft: the stand-in level does not measure boxes.
package net.minecraft.world.phys;

public class AABB {
    public AABB m_82400_(double amount) { return this; }
}
