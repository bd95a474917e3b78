/*
 * A movement-and-look goal that steers the mob toward the nearest entity of a partner class found
 * in a box around it. getFreePartner picks that entity, and the partner field holds it between
 * calls. m_8036_ and m_8045_ may refresh partner, m_8037_ paths toward it, and m_8041_ clears it.
 * The two shorter constructors default the partner class to the mob's own runtime class and the
 * selector to null.
 */
package net.welmenix.entity.ai;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.Level;

public class FollowOthersGoal extends Goal {

    private final TargetingConditions partnerTargeting;
    protected final Level level;
    protected final PathfinderMob mob;
    private final Class<? extends PathfinderMob> partnerClass;
    @Nullable
    protected PathfinderMob partner;
    private final double speedModifier;

    public FollowOthersGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, mob.getClass());
    }

    public FollowOthersGoal(PathfinderMob mob, double speedModifier, Class<? extends PathfinderMob> partnerClass) {
        this(mob, speedModifier, partnerClass, null);
    }

    public FollowOthersGoal(PathfinderMob mob, double speedModifier, Class<? extends PathfinderMob> partnerClass, @Nullable Predicate<LivingEntity> selector) {
        this.level = mob.m_9236_();
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.partnerClass = partnerClass;
        // Built with 32 and the selector, which is null when reached through either shorter
        // constructor.
        this.partnerTargeting = TargetingConditions.m_148353_().m_26883_(32D).m_26888_(selector);
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Returns false whenever mob.m_5448_() is non-null. If m_188503_(15) yields 0, a search runs
     * and the method gives up when nothing is found. If a separate m_188503_(5) yields 1, partner
     * is refreshed. The final result depends only on partnerClass being non-null, so the goal can
     * start with partner still null.
     */
    public boolean m_8036_() {
        if(mob.m_5448_() != null) return false;

        if(mob.m_217043_().m_188503_(15) == 0 && getFreePartner() == null) {
            return false;
        }

        if(mob.m_217043_().m_188503_(5) == 1) {
            this.partner = this.getFreePartner();
        }

        return partnerClass != null;
    }

    public boolean m_8045_() {
        if(partner != null) {
            // The assignment on the right runs only when m_6084_() is false, so a partner failing
            // that check is swapped for a fresh nearest candidate and the goal goes on only if one
            // exists.
            return this.partner.m_6084_() || (this.partner = getFreePartner()) != null;
        }
        return false;
    }

    public void m_8041_() {
        // Cleared so a stale partner is not reused after the goal ends.
        this.partner = null;
    }

    public void m_8037_() {
        // The null check is needed because m_8036_ can return true without setting partner.
        if(partner != null) mob.m_21573_().m_5624_(this.partner, speedModifier);
    }

    @Nullable
    private PathfinderMob getFreePartner() {
        // The search box is the mob's bounds grown by its f_22277_ attribute value, and the mob
        // itself is passed to the conditions as the searcher.
        List<? extends PathfinderMob> list = this.level.m_45971_(partnerClass, this.partnerTargeting, this.mob, this.mob.m_20191_().m_82400_(this.mob.m_21172_(Attributes.f_22277_)));
        double nearestDistanceSqr = Double.MAX_VALUE;
        PathfinderMob nearest = null;
        // Keeps the strictly nearest candidate by squared distance, and an empty list yields null.
        // With squared distances 50, 20, 20 the second candidate wins, because the tie does not
        // replace it.
        for (PathfinderMob candidate : list) {
            if (this.mob.m_20280_(candidate) < nearestDistanceSqr) {
                nearest = candidate;
                nearestDistanceSqr = this.mob.m_20280_(candidate);
            }
        }

        return nearest;
    }
}
