/*
 * Drives the mod through the level and the event bus. Class setup constructs the mod and registers
 * both listener classes once. add() places an entity and fires its join event, and kill() posts a
 * death and returns whatever the listeners spawned. Ticking a zombie's goal selector runs its
 * goals, and the death tests check when a kill raises a zombie or a zombie villager. The bus and
 * the config are static and shared by every test, so the config is restored after each one, while
 * each test instance gets its own level.
 */
package net.welmenix;

import static net.welmenix.config.ZombiesReworkedConfig.*;
import static org.junit.Assert.*;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.welmenix.entity.ai.FollowOthersGoal;
import net.welmenix.event.Zombification;
import org.junit.*;

public class ZombiesReworkedTest {
    /**
     * JUnit 4 creates a new instance for each test method, so every test starts with an empty
     * level.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeClass
    public static void start() {
        // Constructing the mod is what registers SERVER_SPEC; the first test checks that it landed
        // under SERVER.
        new ZombiesReworked();
        MinecraftForge.EVENT_BUS.register(ZombiesReworked.class);
        MinecraftForge.EVENT_BUS.register(Zombification.class);
    }

    /**
     * Puts the static config back to its defaults, true and 1.0, so a test that turns a setting
     * off cannot change the outcome of later tests.
     */
    @After
    public void resetConfig() {
        SERVER.player_assimilation.set(true);
        SERVER.assimilation_chance.set(1.0D);
    }

    /**
     * Every entity sits at height 64 and z 0, so x alone sets the distance between entities; x 0
     * and x 10 are 10 apart.
     */
    private <T extends Entity> T add(T entity, double x) {
        entity.m_6027_(x, 64, 0);
        // Adding posts the join event, so a zombie already has its goals when the caller gets it
        // back.
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Returns the first entity that the death appended to the level, or null when nothing spawned;
     * the negative tests rely on that null.
     */
    private Entity kill(LivingEntity dead, Entity killer) {
        // Counted before the death, so the index of the first new entity is known; the dead entity
        // itself is never removed.
        int before = level.entities.size();
        // The listeners learn who the killer is only through this damage source.
        dead.lastDamage = new DamageSource(killer);
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(dead));
        return level.entities.size() > before ? level.entities.get(before) : null;
    }

    @Test
    public void startRegistersConfigAndGivesZombiesBothGoals() {
        assertSame(SERVER_SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.SERVER));
        // Goals keep their insertion order, so each entry reads as class name plus priority, in
        // the order the join listener added them.
        List<String> goals = add(new Zombie(), 0).f_21345_.goals.entrySet().stream()
                .map(e -> e.getKey().getClass().getSimpleName() + " " + e.getValue()).toList();
        assertEquals(List.of("LeapGoal 2", "FollowOthersGoal 7"), goals);
        // A villager is not a Zombie, so the join listener adds nothing to it.
        assertTrue(add(new Villager(), 0).f_21345_.goals.isEmpty());
    }

    @Test
    public void zombieLeapsAtFarTargetOnly() {
        // Both zombies start at the origin; the far one will target a player 10 away, the near one
        // a player 5 away.
        Zombie far = add(new Zombie(), 0), near = add(new Zombie(), 0);
        far.target = add(new Player(), 10);
        near.target = add(new Player(), 5);
        for (Zombie zombie : List.of(far, near)) {
            // Every random roll returns 0 and both zombies start with 0.2 motion on x, so the only
            // difference between them is the distance to the target.
            zombie.random = bound -> 0;
            zombie.m_20334_(0.2D, 0, 0);
            // A single tick only checks and starts each goal in this selector, so any change in
            // motion comes from a goal starting.
            zombie.f_21345_.m_25373_();
        }
        assertEquals(2.3D, far.motion.f_82479_, 1e-9);
        assertEquals(0.4D, far.motion.f_82480_, 1e-6);
        // The near zombie gets no upward motion: a target 5 away does not set off the leap that a
        // target 10 away does.
        assertEquals(0, near.motion.f_82480_, 0);
    }

    @Test
    public void idleZombieFollowsNearestZombie() {
        // Seen from idle, the hunter is 6 away, nearest is 4 away and the last zombie is 9 away.
        Zombie idle = add(new Zombie(), 0), hunter = add(new Zombie(), -6), nearest = add(new Zombie(), 4);
        add(new Zombie(), 9);
        // Giving the hunter a target is what keeps its destination null below.
        hunter.target = add(new Player(), -7);
        new FollowOthersGoal(hunter, 1.0D, Zombie.class, e -> false);
        for (Zombie zombie : List.of(idle, hunter)) {
            // Rolls fixed at 1 make the follow decision repeatable.
            zombie.random = bound -> 1;
            // Two ticks are needed: the first only starts goals, and the second runs the per-tick
            // step of each started goal.
            zombie.f_21345_.m_25373_();
            zombie.f_21345_.m_25373_();
        }
        // Idle picks the zombie 4 away over the hunter at 6 and the zombie at 9.
        assertSame(nearest, idle.m_21573_().destination);
        assertNull(hunter.m_21573_().destination);
    }

    @Test
    public void playerKilledByZombieRisesWithNamePlaceAndGear() {
        // The player stands at x 12 and holds an item in each of the six slots, each item named
        // after its slot.
        Player player = add(new Player(), 12);
        player.name = new Component("Steve");
        for (EquipmentSlot slot : EquipmentSlot.values()) player.m_8061_(slot, new ItemStack(slot.name()));
        // With the default config, a zombie kill should raise the player; the cast assumes the
        // first spawned entity is a Zombie.
        Zombie risen = (Zombie) kill(player, add(new Zombie(), 0));
        assertSame(player.name, risen.name);
        assertEquals(List.of(12D, 64D, 0D), List.of(risen.x, risen.y, risen.z));
        // Equal because stacks compare by item name; the next line shows the zombie got a copy
        // rather than the same FEET stack.
        assertEquals(player.equipment, risen.equipment);
        assertNotSame(player.m_6844_(EquipmentSlot.FEET), risen.m_6844_(EquipmentSlot.FEET));
        // Unset slots are absent from the EnumMap, so a count of six zero chances means every slot
        // was set to 0.
        assertEquals(6, risen.dropChances.values().stream().filter(chance -> chance == 0).count());
        // particlesSent adds up the count argument of every call, so 4 is the total number of
        // particles, not the number of calls.
        assertEquals(4, level.particlesSent);
    }

    @Test
    public void villagerKilledByZombieTurnsEvenWithPlayerAssimilationOff() {
        // Only the player switch is off; the chance stays at 1.0 from the reset.
        SERVER.player_assimilation.set(false);
        Entity risen = kill(add(new Villager(), 7), add(new Zombie(), 0));
        assertTrue(risen instanceof ZombieVillager);
        // The villager was at x 7, so the zombie villager appears where it died.
        assertEquals(7, risen.x, 0);
    }

    @Test
    public void configAndKillerKeepTheDeadDead() {
        Zombie zombie = add(new Zombie(), 0);
        // The second player is the killer for the first two deaths, where a kill by anything but a
        // zombie must spawn nothing.
        Player player = add(new Player(), 3), killer = add(new Player(), 1);
        Villager villager = add(new Villager(), 3);
        assertNull(kill(player, killer));
        assertNull(kill(villager, killer));
        // With the chance at 0, zombie kills also spawn nothing, for the player and the villager
        // alike.
        SERVER.assimilation_chance.set(0.0D);
        assertNull(kill(player, zombie));
        assertNull(kill(villager, zombie));
        // Restores the chance to 1.0, so the last null can only come from the player switch being
        // off.
        resetConfig();
        SERVER.player_assimilation.set(false);
        assertNull(kill(player, zombie));
    }
}
