// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    public final Map<Goal, Integer> goals = new LinkedHashMap<>();
    private final Set<Goal> running = new HashSet<>();

    /**
     * Priority is only recorded here and goals run in insertion order; Minecraft's goal selector
     * uses priorities to settle conflicts between goals.
     */
    public void m_25352_(int priority, Goal goal) { goals.put(goal, priority); }

    public void m_25373_() {
        for (Goal goal : goals.keySet()) {
            if (!running.contains(goal)) { if (goal.m_8036_()) { goal.m_8056_(); running.add(goal); } }
            else if (goal.m_8045_()) goal.m_8037_();
            else { goal.m_8041_(); running.remove(goal); }
        }
    }
}
