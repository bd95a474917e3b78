// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.PathfinderMob;

/**
 * Adds nothing to PathfinderMob, unlike Minecraft, whose Zombie extends Monster.
 */
public class Zombie extends PathfinderMob {}
