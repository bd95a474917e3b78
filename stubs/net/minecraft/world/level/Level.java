// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();

    public void m_7967_(Entity entity) {
        entity.level = this;
        entities.add(entity);
        // The entity is already added when the event is posted, so listeners cannot keep it out;
        // Forge's EntityJoinLevelEvent is cancelable, and cancelling it stops the join.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
    }

    public <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity looker, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e != looker && looker.m_20280_(e) <= conditions.range * conditions.range
                        && (conditions.selector == null || conditions.selector.test(e))).toList();
    }
}
