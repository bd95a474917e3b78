// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.function.Supplier;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(Supplier<T> factory) {
    public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new);
    public static final EntityType<ZombieVillager> f_20530_ = new EntityType<>(ZombieVillager::new);

    /**
     * Always builds a new entity, unlike Minecraft's version, which can return null.
     */
    public T m_20615_(Level level) { T entity = factory.get(); entity.level = level; return entity; }
}
