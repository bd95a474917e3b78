// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * As a record, two stacks with the same item compare equal here, unlike Minecraft's ItemStack,
 * which keeps identity equality.
 */
public record ItemStack(String item) {
    public ItemStack m_41777_() { return new ItemStack(item); }
}
