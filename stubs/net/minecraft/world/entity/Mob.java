// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

public class Mob extends LivingEntity {
    public LivingEntity target;
    public final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    public final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();

    public LivingEntity m_5448_() { return target; }
    public PathNavigation m_21573_() { return navigation; }
    /**
     * Gives a new LookControl on each call, unlike Minecraft, which returns the mob's single
     * instance.
     */
    public LookControl m_21563_() { return new LookControl(); }
    public int m_8132_() { return 40; }
    public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
}
