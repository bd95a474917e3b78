/*
 * Defines the mod's server settings on one shared builder: a switch that defaults to true and a
 * chance that defaults to 1.0, kept within 0 to 1.
 */
package net.welmenix.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ZombiesReworkedConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final Server SERVER = new Server();
    /**
     * Must come after SERVER. Static fields initialise in text order, and build() only sees the
     * values already defined on BUILDER.
     */
    public static final ForgeConfigSpec SERVER_SPEC = BUILDER.build();

    public static class Server {
        public final ForgeConfigSpec.ConfigValue<Boolean> player_assimilation = BUILDER.define("player_assimilation", true);
        public final ForgeConfigSpec.ConfigValue<Double> assimilation_chance = BUILDER.defineInRange("assimilation_chance", 1.0D, 0.0D, 1.0D);
    }
}
