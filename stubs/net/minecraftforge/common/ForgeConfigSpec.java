// Stand-in for Forge.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        public ConfigValue<Boolean> define(String path, boolean value) { return new ConfigValue<>(value); }
        /**
         * Path, min and max are ignored here, unlike Forge, which checks the value against the
         * range.
         */
        public ConfigValue<Double> defineInRange(String path, double value, double min, double max) { return new ConfigValue<>(value); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T value) { this.value = value; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }
}
