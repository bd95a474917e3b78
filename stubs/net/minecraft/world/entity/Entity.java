// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Random;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public Level level;
    public double x, y, z;
    public Vec3 motion = new Vec3(0, 0, 0);
    public boolean onGround = true, inWater, alive = true;
    public RandomSource random = new Random()::nextInt;
    public Component name;

    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6027_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 m_20184_() { return motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public boolean m_20096_() { return onGround; }
    public boolean m_20069_() { return inWater; }
    public boolean m_6084_() { return alive; }
    public RandomSource m_217043_() { return random; }
    /**
     * This is a fresh empty box each call, unlike Minecraft, which returns the entity's own
     * bounding box.
     */
    public AABB m_20191_() { return new AABB(); }
    public double m_20280_(Entity e) { return new Vec3(x - e.x, y - e.y, z - e.z).m_82556_(); }
    public Component m_7755_() { return name; }
    public void m_6593_(Component name) { this.name = name; }
    /**
     * Plays nothing here, unlike Minecraft.
     */
    public void m_216990_(Object sound) {}
}
