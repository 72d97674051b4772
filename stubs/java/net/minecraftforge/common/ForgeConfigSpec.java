// Stand-in for Forge's ForgeConfigSpec: values defined with a builder, loaded from and saved to a toml file by night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Loading is a host call, load(Path), not Forge's registration through the mod loading context. It
 * reads the toml file with night-config and gives each value its stored number clamped to range,
 * or its default. It then always rewrites the file in definition order. The builder makes only int
 * and double ranges. In Forge, set changes the loaded config and save writes it. Here set writes
 * the whole file at once after load, and before load changes only the cached value.
 */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private Path file;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
    }

    /** Host: reads the file (made if absent); missing or unusable values get their defaults, numbers out of range are clamped; then saves it. */
    public synchronized void load(Path path) {
        file = path;
        edit(config -> values.forEach(value -> value.read(config)));
    }

    /** Reads the file, lets read take what it needs, then writes every value in definition order. */
    private synchronized void edit(Consumer<CommentedConfig> read) {
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
            config.load();
            read.accept(config);
            config.clear();
            config.clearComments();
            for (ConfigValue<?> value : values) {
                config.set(value.path, value.value);
                if (value.comment != null) config.setComment(value.path, value.comment);
            }
            config.save();
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Function<Object, T> reader;
        private final String comment;
        private ForgeConfigSpec spec;
        private T value;

        ConfigValue(List<String> path, T defaultValue, Function<Object, T> reader, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.reader = reader;
            this.comment = comment;
        }

        public List<String> getPath() {
            return path;
        }

        public T getDefault() {
            return defaultValue;
        }

        @Override
        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + String.join(".", path));
            return value;
        }

        /** Sets the value, and writes it to the file when the spec was loaded from one. */
        public void set(T newValue) {
            value = newValue;
            if (spec.file != null) spec.edit(config -> { });
        }

        private void read(CommentedConfig config) {
            Object raw = config.get(path);
            T read = raw == null ? null : reader.apply(raw);
            value = read == null ? defaultValue : read;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double defaultValue, double min, double max, String comment) {
            super(path, defaultValue, raw -> raw instanceof Number n ? Math.min(max, Math.max(min, n.doubleValue())) : null, comment);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int defaultValue, int min, int max, String comment) {
            super(path, defaultValue, raw -> raw instanceof Number n ? (int) Math.min(max, Math.max(min, n.longValue())) : null, comment);
        }
    }

    public static class Builder {
        private final List<String> current = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String path) {
            current.addAll(split(path));
            return this;
        }

        public Builder pop() {
            current.remove(current.size() - 1);
            return this;
        }

        /** Comment written above the next value. */
        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(fullPath(path), defaultValue, min, max, takeComment("Range: " + min + " ~ " + max)));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(fullPath(path), defaultValue, min, max, takeComment("Range: " + min + " ~ " + max)));
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(values);
            values.forEach(value -> value.spec = spec);
            return spec;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(current);
            full.addAll(split(path));
            return List.copyOf(full);
        }

        private String takeComment(String range) {
            String text = comment == null ? range : range == null ? comment : comment + "\n" + range;
            comment = null;
            return text;
        }

        private static List<String> split(String path) {
            return Arrays.asList(path.split("\\."));
        }
    }
}
