// Stand-in host: plays Forge and a Minecraft server for the mod, then prints what each job did.
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.welmenix.ZombiesReworked;
import net.welmenix.event.Zombification;

public class Example {
    public static void main(String[] args) {
        new ZombiesReworked();
        MinecraftForge.EVENT_BUS.register(ZombiesReworked.class);
        MinecraftForge.EVENT_BUS.register(Zombification.class);

        ServerLevel level = new ServerLevel();
        Zombie leaper = new Zombie(), follower = new Zombie();
        Player player = new Player();
        Villager villager = new Villager();
        follower.m_6027_(3, 0, 4);
        player.m_6027_(12, 0, 0);
        villager.m_6027_(-5, 0, 2);
        player.name = new Component("Steve");
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack("iron_sword"));
        for (Entity entity : new Entity[] {leaper, follower, player, villager}) level.m_7967_(entity);

        leaper.target = player;
        leaper.random = bound -> 0;
        follower.random = bound -> 1;
        for (int tick = 0; tick < 2; tick++) {
            leaper.f_21345_.m_25373_();
            follower.f_21345_.m_25373_();
        }
        for (LivingEntity dead : new LivingEntity[] {player, villager}) {
            dead.lastDamage = new DamageSource(leaper);
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(dead));
        }

        System.out.println("Leap: motion x " + leaper.motion.f_82479_ + ", y " + leaper.motion.f_82480_);
        System.out.println("Follow: heads for the zombie at x " + follower.m_21573_().destination.x);
        Zombie risen = (Zombie) level.entities.get(4);
        System.out.println("Player: rises as " + risen.name.text() + " at x " + risen.x + " with " + risen.equipment);
        Entity converted = level.entities.get(5);
        System.out.println("Villager: becomes a " + converted.getClass().getSimpleName() + " at x " + converted.x);
    }
}
