/*
 * A jump-and-move goal that launches the mob horizontally toward its target with a fixed vertical
 * speed. m_8036_ caches target from mob.m_5448_(), and m_8056_ then uses that cached entity to set
 * the velocity. The goal continues while m_20096_() is false, and each tick m_8037_ turns the
 * mob's look toward its current m_5448_().
 */
package net.welmenix.entity.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class LeapGoal extends Goal {

    private final Mob mob;
    private LivingEntity target;
    private final float leapHeight;
    public LeapGoal(Mob mob, float leapHeight)
    {
        this.mob = mob;
        this.leapHeight = leapHeight;
        this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
    }
    @Override
    public boolean m_8036_()
    {
        target = mob.m_5448_();
        if(target == null) return false;
        // No leap while m_20069_() is true.
        if(this.mob.m_20069_()) return false;

        double distanceSqr = mob.m_20280_(target);
        double attackRange = 4.0D;

        // distanceSqr must exceed 8 × 4 = 32.
        if (distanceSqr > 8.0D * attackRange)
        {
            // A leap can only begin while m_20096_() is true, which also makes m_8045_ false until
            // the mob leaves that state.
            if(!mob.m_20096_()) return false;
            // Even when far enough away, it succeeds only when the roll bounded by m_186073_(5)
            // gives 0.
            return this.mob.m_217043_().m_188503_(m_186073_(5)) == 0;
        }
        return false;
    }
    @Override
    public boolean m_8045_()
    {
        return !this.mob.m_20096_();
    }
    @Override
    public void m_8037_()
    {
        if(mob.m_5448_() != null)
        {
            mob.m_21563_().m_24960_(mob.m_5448_(), 10.0F, mob.m_8132_());
        }
    }
    @Override
    public void m_8056_()
    {
        Vec3 motion = mob.m_20184_();
        // Only x and z are kept, so the height comes entirely from leapHeight.
        Vec3 leap = new Vec3(target.m_20185_() - mob.m_20185_(), 0.0D, target.m_20189_() - mob.m_20189_());
        // This skips normalising a near-zero vector when the target is straight above or below, so
        // the leap stays vertical.
        if (leap.m_82556_() > 1.0E-7D)
        {
            // The push is scaled to length 2 and adds 1.5 times the current motion. For a target
            // due east with x motion 0.2, x becomes 2 + 0.3 = 2.3.
            leap = leap.m_82541_().m_82490_(2D).m_82549_(motion.m_82490_(1.5D));
        }
        // The y part of leap is discarded here and leapHeight takes its place.
        mob.m_20334_(leap.f_82479_, leapHeight, leap.f_82481_);
    }
}
