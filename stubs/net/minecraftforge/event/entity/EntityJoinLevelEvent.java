// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Cannot be canceled here, unlike Forge.
 */
public record EntityJoinLevelEvent(Entity getEntity, Level getLevel) {}
