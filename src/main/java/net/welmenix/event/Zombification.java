/*
 * Handles each living death on the side where f_46443_ is false. When the victim is a Player or a
 * Villager whose m_21225_() is non-null and whose m_7639_() is a Zombie, it rolls against the
 * configured assimilation chance. On a pass it spawns a replacement at the victim's position.
 * Players become a Zombie that carries their equipment and name, and this also requires
 * player_assimilation to be enabled. Villagers become a plain ZombieVillager with no further
 * switch. Both branches play the same sound and emit the same particle type just above the victim.
 */
package net.welmenix.event;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welmenix.config.ZombiesReworkedConfig;

@Mod.EventBusSubscriber
public class Zombification {

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        // The event and its entity are null-checked before use, and nothing happens when the
        // level's f_46443_ is true.
        if (event != null && event.getEntity() != null && !event.getEntity().m_9236_().f_46443_) {
            Level world = event.getEntity().m_9236_();

            final Entity entity = event.getEntity();

            if (entity instanceof Player) {
                Player player = (Player) entity;
                // Math.random() lies in [0, 1). With a chance of 0.25, a draw of 0.1 passes and
                // 0.6 fails, and a chance of 1.0 always passes.
                if (!world.f_46443_
                        && ZombiesReworkedConfig.SERVER.player_assimilation.get()
                        && Math.random() <= ZombiesReworkedConfig.SERVER.assimilation_chance.get()
                        && player.m_21225_() != null
                        && player.m_21225_().m_7639_() instanceof Zombie) {

                    Component name = player.m_7755_();

                    Zombie entityToSpawn = EntityType.f_20501_.m_20615_(world);
                    ItemStack head = player.m_6844_(EquipmentSlot.HEAD).m_41777_();
                    ItemStack chest = player.m_6844_(EquipmentSlot.CHEST).m_41777_();
                    ItemStack legs = player.m_6844_(EquipmentSlot.LEGS).m_41777_();
                    ItemStack feet = player.m_6844_(EquipmentSlot.FEET).m_41777_();
                    ItemStack mainhand = player.m_6844_(EquipmentSlot.MAINHAND).m_41777_();
                    ItemStack offhand = player.m_6844_(EquipmentSlot.OFFHAND).m_41777_();
                    // The zombie takes copies of the player's six stacks and name at the player's position.
                    assert entityToSpawn != null;
                    entityToSpawn.m_8061_(EquipmentSlot.HEAD, head);
                    entityToSpawn.m_8061_(EquipmentSlot.CHEST, chest);
                    entityToSpawn.m_8061_(EquipmentSlot.LEGS, legs);
                    entityToSpawn.m_8061_(EquipmentSlot.FEET, feet);
                    entityToSpawn.m_8061_(EquipmentSlot.MAINHAND, mainhand);
                    entityToSpawn.m_8061_(EquipmentSlot.OFFHAND, offhand);
                    entityToSpawn.m_6027_(event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_());
                    entityToSpawn.m_6593_(name);
                    // All six slots that were filled above get m_21409_ with 0, so none is left at
                    // its default.
                    entityToSpawn.m_21409_(EquipmentSlot.HEAD, 0);
                    entityToSpawn.m_21409_(EquipmentSlot.CHEST, 0);
                    entityToSpawn.m_21409_(EquipmentSlot.MAINHAND, 0);
                    entityToSpawn.m_21409_(EquipmentSlot.OFFHAND, 0);
                    entityToSpawn.m_21409_(EquipmentSlot.FEET, 0);
                    entityToSpawn.m_21409_(EquipmentSlot.LEGS, 0);
                    // Added to the world only after equipment, position and name are set, so it
                    // appears fully prepared.
                    world.m_7967_(entityToSpawn);
                    entityToSpawn.m_216990_(SoundEvents.f_12609_);
                    // The cast to ServerLevel is checked first because m_8767_ exists only there.
                    // The effect is centred one block above the victim's y.
                    if (player.m_9236_() instanceof ServerLevel) {
                        ((ServerLevel) player.m_9236_()).m_8767_(ParticleTypes.f_123813_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 4, 0.4D, 1.0D, 0.4D, 0.0D);
                    }
                }
            } else if (entity instanceof Villager) {
                Villager villager = (Villager) entity;
                // Unlike the player branch, this one uses the same chance but has no
                // player_assimilation switch.
                if (!world.f_46443_
                        && Math.random() <= ZombiesReworkedConfig.SERVER.assimilation_chance.get()
                        && villager.m_21225_() != null
                        && villager.m_21225_().m_7639_() instanceof Zombie) {
                    // Only the position is copied from the villager, not its equipment or name.
                    ZombieVillager entityToSpawn = EntityType.f_20530_.m_20615_(world);
                    assert entityToSpawn != null;
                    entityToSpawn.m_6027_(event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_());
                    world.m_7967_(entityToSpawn);
                    entityToSpawn.m_216990_(SoundEvents.f_12609_);
                    if (villager.m_9236_() instanceof ServerLevel) {
                        ((ServerLevel) villager.m_9236_()).m_8767_(ParticleTypes.f_123813_, villager.m_20185_(), villager.m_20186_() + 1, villager.m_20189_(), 4, 0.4D, 1.0D, 0.4D, 0.0D);
                    }
                }
            }
        }
    }
}
