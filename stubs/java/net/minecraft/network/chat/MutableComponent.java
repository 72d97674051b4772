// Stand-in for Minecraft's MutableComponent: a literal or translatable text with a style and appended siblings.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");

    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    public MutableComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        return setStyle(style.applyFormat(format));
    }

    public MutableComponent m_130938_(UnaryOperator<Style> change) {
        return setStyle(change.apply(style));
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent append(String text) {
        return append(Component.m_237113_(text));
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(literal != null ? literal : translate());
        for (Component sibling : siblings) text.append(sibling.getString());
        return text.toString();
    }

    // As vanilla: %s and %n$s take an argument, %% is a percent sign; any other conversion (or a missing
    // argument) makes the whole translation show as it is written.
    private String translate() {
        String format = Translations.get(key);
        StringBuilder out = new StringBuilder();
        Matcher m = FORMAT.matcher(format);
        int next = 0;
        int end = 0;
        while (m.find()) {
            out.append(format, end, m.start());
            end = m.end();
            String conversion = m.group(2);
            if (conversion.equals("%") && m.group(1) == null) {
                out.append('%');
                continue;
            }
            if (!conversion.equals("s")) return format;
            int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            if (index < 0 || index >= args.length) return format;
            Object arg = args[index];
            out.append(arg instanceof Component c ? c.getString() : String.valueOf(arg));
        }
        out.append(format.substring(end));
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }

    // en_us translations of every assets/<namespace>/lang/en_us.json on the class path, read once.
    private static final class Translations {
        /**
         * Filled when Translations is first used, at the first translation, so lang files that
         * reach the class path after that are not seen.
         */
        private static final Map<String, String> TABLE = load();

        static String get(String key) {
            return TABLE.getOrDefault(key, key);
        }

        private static Map<String, String> load() {
            Map<String, String> table = new HashMap<>();
            try {
                Enumeration<URL> roots = MutableComponent.class.getClassLoader().getResources("assets");
                for (URL root : Collections.list(roots)) {
                    if (root.getProtocol().equals("file")) {
                        try (Stream<Path> namespaces = Files.list(Paths.get(root.toURI()))) {
                            for (Path ns : namespaces.toList()) {
                                Path lang = ns.resolve("lang/en_us.json");
                                if (Files.isRegularFile(lang)) {
                                    try (InputStream in = Files.newInputStream(lang)) {
                                        read(in, table);
                                    }
                                }
                            }
                        }
                    } else if (root.getProtocol().equals("jar")) {
                        // The whole jar is scanned, so the en_us.json of every namespace in that
                        // jar is read, not only one.
                        JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                        for (var entry : Collections.list(jar.entries())) {
                            if (entry.getName().matches("assets/[^/]+/lang/en_us\\.json")) {
                                try (InputStream in = jar.getInputStream(entry)) {
                                    read(in, table);
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // These are thrown while TABLE's static initializer runs, so a read failure shows
                // up as ExceptionInInitializerError at the first translation, and every later use
                // of Translations fails too.
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
            return table;
        }

        private static void read(InputStream in, Map<String, String> table) {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            // A key found in several files keeps the value from the one read last, in the order
            // the class loader lists the roots.
            json.entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
        }
    }
}
