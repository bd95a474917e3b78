// Stand-in for Minecraft.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final Object f_123813_ = new Object();
}
