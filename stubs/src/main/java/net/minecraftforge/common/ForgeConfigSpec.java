// Forge stand-in.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    // A value that is missing, or that its option refuses, leaves the default.
    public void load(Config data) {
        values.forEach(v -> v.set(data.get(v.path)));
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /**
         * Comments are dropped here; Forge's builder keeps them and writes them above the next
         * value in the file.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public BooleanValue define(String path, boolean def) {
            return add(new BooleanValue(), path, def, raw -> raw instanceof Boolean b ? b : null);
        }

        public IntValue defineInRange(String path, int def, int min, int max) {
            return add(new IntValue(), path, def, raw -> raw instanceof Integer i && i >= min && i <= max ? i : null);
        }

        public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V def) {
            return add(new EnumValue<>(), path, def, raw -> Arrays.stream(def.getDeclaringClass().getEnumConstants()).filter(c -> c.name().equalsIgnoreCase(raw.toString())).findFirst().orElse(null));
        }

        private <T, C extends ConfigValue<T>> C add(C value, String path, T def, Function<Object, T> convert) {
            value.path = path;
            value.def = def;
            value.convert = convert;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {
        String path;
        T def;
        Function<Object, T> convert;
        private T value;

        void set(Object raw) { value = raw == null ? null : convert.apply(raw); }
        public T get() { return value == null ? def : value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}

    public static class IntValue extends ConfigValue<Integer> {}

    public static class EnumValue<V extends Enum<V>> extends ConfigValue<V> {}
}
