/*
 * Registers the mod's server config when the mod is constructed. As an event bus subscriber, it
 * also gives every zombie that joins a level a LeapGoal at priority 2 and a FollowOthersGoal at
 * priority 7.
 */
package net.welmenix;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.welmenix.config.ZombiesReworkedConfig;
import net.welmenix.entity.ai.FollowOthersGoal;
import net.welmenix.entity.ai.LeapGoal;

@Mod("zombiesreworked")
@Mod.EventBusSubscriber
public class ZombiesReworked {

    public ZombiesReworked() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ZombiesReworkedConfig.SERVER_SPEC);
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Subclasses such as ZombieVillager pass this check too, so they get both goals as well.
        if (event.getEntity() instanceof Zombie) {
            Zombie zombie = (Zombie) event.getEntity();
            zombie.f_21345_.m_25352_(2, new LeapGoal(zombie, 0.4F));
            zombie.f_21345_.m_25352_(7, new FollowOthersGoal(zombie, 1.0D));
        }
    }
}
