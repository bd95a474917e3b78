// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;

/**
 * Only stores range and selector, unlike Minecraft, whose class also tests entities against them.
 */
public class TargetingConditions {
    public double range;
    public Predicate<LivingEntity> selector;

    public static TargetingConditions m_148353_() { return new TargetingConditions(); }
    public TargetingConditions m_26883_(double range) { this.range = range; return this; }
    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) { this.selector = selector; return this; }
}
