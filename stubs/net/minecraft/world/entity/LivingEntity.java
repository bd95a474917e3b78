// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public DamageSource lastDamage;

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, new ItemStack("air")); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public DamageSource m_21225_() { return lastDamage; }
    /**
     * Always gives the attribute's default, unlike Minecraft, which applies the entity's base
     * value and modifiers.
     */
    public double m_21172_(Attribute attribute) { return attribute.defaultValue(); }
}
