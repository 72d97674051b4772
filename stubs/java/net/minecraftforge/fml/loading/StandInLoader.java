// Stand-in for FML's mod loading, and the host's start: finds the @Mod classes with ASM, constructs them, registers
// their @Mod.EventBusSubscriber classes, fires registration registry by registry and posts common setup.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

public class StandInLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final byte[] MARK = "net/minecraftforge/fml/common/Mod".getBytes(StandardCharsets.UTF_8);
    /** Mixin classes throw when loaded, so their files are not even read. */
    private static final String NEVER_READ = "com/zaldator/terra_equipment/Mixins/";
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static boolean started;
    private static Throwable failure;

    private record Subscriber(String className, String modid, boolean modBus) {
    }

    public static void main(String[] args) {
        load();
        System.out.println("Loaded mods: " + String.join(", ", ModList.get().ids()));
        for (Registry<?> registry : BuiltInRegistries.all()) {
            Map<String, Integer> counts = new TreeMap<>();
            for (ResourceLocation id : registry.keySet()) counts.merge(id.getNamespace(), 1, Integer::sum);
            System.out.println(registry.key().location() + ": " + counts);
        }
    }

    /** The game directory: system property host.gameDir, else the working directory. */
    public static Path gameDir() {
        return Path.of(System.getProperty("host.gameDir", System.getProperty("user.dir")));
    }

    /** Loads every mod once per JVM; later calls return at once (or rethrow the first failure). */
    public static synchronized void load() {
        if (failure != null) throw new IllegalStateException("Mod loading failed earlier", failure);
        if (started) return;
        started = true;
        try {
            loadMods();
        } catch (RuntimeException | Error e) {
            failure = e;
            throw e;
        }
    }

    private static void loadMods() {
        // Vanilla's own entries exist before any mod loads, as after Minecraft's bootstrap.
        for (String holder : List.of("net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.effect.MobEffects",
                "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType",
                "net.minecraft.world.damagesource.DamageTypes")) {
            try {
                Class.forName(holder, true, StandInLoader.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        Map<String, String> modClasses = new TreeMap<>();
        List<Subscriber> subscribers = new ArrayList<>();
        for (Path entry : classPath()) scan(entry, modClasses, subscribers);

        Set<String> absent = new LinkedHashSet<>();
        for (String id : System.getProperty("host.absentMods", "").split(",")) absent.add(id.trim());
        Set<String> present = new LinkedHashSet<>(List.of("forge", "minecraft"));
        for (String id : modClasses.keySet()) if (!absent.contains(id)) present.add(id);
        Map<String, List<String>> dependencies = readModsTomls(present);
        ModList.get().setLoaded(present);

        List<String> order = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        visit("forge", modClasses, present, dependencies, seen, order);
        for (String id : modClasses.keySet()) visit(id, modClasses, present, dependencies, seen, order);
        for (String id : order) construct(id, modClasses.get(id), subscribers, modClasses);

        List<Registry<?>> registries = new ArrayList<>(List.of(BuiltInRegistries.ATTRIBUTE, BuiltInRegistries.MOB_EFFECT,
            BuiltInRegistries.BLOCK, BuiltInRegistries.f_257033_, BuiltInRegistries.CREATIVE_MODE_TAB));
        for (Registry<?> registry : BuiltInRegistries.all()) if (!registries.contains(registry)) registries.add(registry);
        for (Registry<?> registry : registries)
            for (IEventBus bus : MOD_BUSES.values()) bus.post(new RegisterEvent(registry.key(), registry));
        // Unlike FML, which dispatches FMLCommonSetupEvent to the mods in parallel on worker
        // threads and runs enqueueWork tasks later on the main thread, this posts the event to one
        // mod bus after another on the calling thread, and ParallelDispatchEvent here runs
        // enqueued work at once.
        for (IEventBus bus : MOD_BUSES.values()) bus.post(new FMLCommonSetupEvent());
    }

    /** Orders mods so that a mod comes after the present mods it depends on. */
    private static void visit(String id, Map<String, String> modClasses, Set<String> present,
                              Map<String, List<String>> dependencies, Set<String> seen, List<String> order) {
        if (!present.contains(id) || !modClasses.containsKey(id) || !seen.add(id)) return;
        // Every present declared dependency is visited first, so it is always constructed earlier
        // whatever its ordering entry says; FML's sorter only orders mods by a dependency's BEFORE
        // or AFTER ordering and leaves NONE unordered.
        for (String dependency : dependencies.getOrDefault(id, List.of()))
            visit(dependency, modClasses, present, dependencies, seen, order);
        order.add(id);
    }

    private static void construct(String id, String className, List<Subscriber> subscribers, Map<String, String> modClasses) {
        IEventBus bus = new EventBus();
        MOD_BUSES.put(id, bus);
        FMLJavaModLoadingContext.get().setModEventBus(bus);
        ModLoadingContext.get().setActiveMod(id);
        try {
            ClassLoader loader = StandInLoader.class.getClassLoader();
            Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
            for (Subscriber subscriber : subscribers)
                if (id.equals(owner(subscriber, modClasses)))
                    (subscriber.modBus() ? bus : MinecraftForge.EVENT_BUS).register(Class.forName(subscriber.className(), true, loader));
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failed to construct mod " + id + " (" + className + ")", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + id + " (" + className + ")", e);
        } finally {
            FMLJavaModLoadingContext.get().setModEventBus(null);
            ModLoadingContext.get().setActiveMod(null);
        }
    }

    /** The subscriber's modid, or when empty the mod whose main class's package holds it. */
    private static String owner(Subscriber subscriber, Map<String, String> modClasses) {
        if (!subscriber.modid().isEmpty()) return subscriber.modid();
        String best = null;
        int bestLength = -1;
        for (Map.Entry<String, String> mod : modClasses.entrySet()) {
            String pkg = mod.getValue().substring(0, mod.getValue().lastIndexOf('.') + 1);
            if (subscriber.className().startsWith(pkg) && pkg.length() > bestLength) {
                best = mod.getKey();
                bestLength = pkg.length();
            }
        }
        return best;
    }

    /** Reads every META-INF/mods.toml; fails if a present mod misses a mandatory dependency. Returns the present dependencies. */
    private static Map<String, List<String>> readModsTomls(Set<String> present) {
        Map<String, List<String>> dependencies = new LinkedHashMap<>();
        List<String> missing = new ArrayList<>();
        try {
            Enumeration<URL> urls = StandInLoader.class.getClassLoader().getResources("META-INF/mods.toml");
            while (urls.hasMoreElements()) {
                Config toml;
                try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    toml = TomlFormat.instance().createParser().parse(reader);
                }
                List<Config> mods = toml.getOrElse("mods", List.of());
                for (Config mod : mods) {
                    String id = mod.get("modId");
                    if (!present.contains(id)) continue;
                    List<Config> declared = toml.getOrElse(List.of("dependencies", id), List.of());
                    for (Config dependency : declared) {
                        String depId = dependency.get("modId");
                        // Only presence and the mandatory flag are checked here; FML also rejects
                        // a mandatory dependency whose loaded version lies outside its declared
                        // versionRange, and it honours the side entry.
                        if (present.contains(depId)) dependencies.computeIfAbsent(id, k -> new ArrayList<>()).add(depId);
                        else if (Boolean.TRUE.equals(dependency.get("mandatory"))) missing.add(id + " needs " + depId);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (!missing.isEmpty()) throw new IllegalStateException("Missing mandatory dependencies: " + String.join(", ", missing));
        return dependencies;
    }

    /** The class path entries, with the Class-Path of jar manifests followed. */
    private static List<Path> classPath() {
        Deque<Path> todo = new ArrayDeque<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
            if (!entry.isEmpty()) todo.add(Path.of(entry).toAbsolutePath());
        Set<Path> entries = new LinkedHashSet<>();
        while (!todo.isEmpty()) {
            Path entry = todo.pop();
            if (!entries.add(entry) || !entry.toString().endsWith(".jar") || !Files.isRegularFile(entry)) continue;
            try (JarFile jar = new JarFile(entry.toFile())) {
                Manifest manifest = jar.getManifest();
                String extra = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
                if (extra != null)
                    for (String item : extra.trim().split("\\s+"))
                        if (!item.isEmpty()) todo.add(Path.of(entry.getParent().toUri().resolve(item)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return new ArrayList<>(entries);
    }

    /** Reads the class files of a directory, or of a jar that has a META-INF/mods.toml, for @Mod and subscriber annotations. */
    private static void scan(Path entry, Map<String, String> modClasses, List<Subscriber> subscribers) {
        try {
            if (Files.isDirectory(entry)) {
                try (Stream<Path> files = Files.walk(entry)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        String name = entry.relativize(file).toString().replace(File.separatorChar, '/');
                        if (name.endsWith(".class") && !name.startsWith(NEVER_READ))
                            read(Files.readAllBytes(file), modClasses, subscribers);
                    }
                }
            } else if (entry.toString().endsWith(".jar") && Files.isRegularFile(entry)) {
                try (JarFile jar = new JarFile(entry.toFile())) {
                    if (jar.getEntry("META-INF/mods.toml") == null) return;
                    for (JarEntry file : (Iterable<JarEntry>) jar.stream()::iterator)
                        if (file.getName().endsWith(".class") && !file.getName().startsWith(NEVER_READ))
                            read(jar.getInputStream(file).readAllBytes(), modClasses, subscribers);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void read(byte[] bytes, Map<String, String> modClasses, List<Subscriber> subscribers) {
        if (!contains(bytes, MARK)) return;
        ClassReader reader = new ClassReader(bytes);
        String className = reader.getClassName().replace('/', '.');
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (descriptor.equals(MOD)) return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        String previous = modClasses.putIfAbsent((String) value, className);
                        if (previous != null && !previous.equals(className))
                            throw new IllegalStateException("Mod id " + value + " used by " + previous + " and " + className);
                    }
                };
                if (descriptor.equals(SUBSCRIBER)) return new AnnotationVisitor(Opcodes.ASM9) {
                    private String modid = "";
                    private boolean modBus;

                    @Override
                    public void visit(String name, Object value) {
                        // FML also reads the annotation's value (the Dist list) and skips a
                        // subscriber that is not meant for the running side; here only modid and
                        // bus are read, so every subscriber found is registered.
                        if (name.equals("modid")) modid = (String) value;
                    }

                    @Override
                    public void visitEnum(String name, String enumDescriptor, String value) {
                        if (name.equals("bus")) modBus = value.equals("MOD");
                    }

                    @Override
                    public void visitEnd() {
                        if (subscribers.stream().noneMatch(s -> s.className().equals(className)))
                            subscribers.add(new Subscriber(className, modid, modBus));
                    }
                };
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    private static boolean contains(byte[] bytes, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= bytes.length; i++) {
            for (int j = 0; j < part.length; j++) if (bytes[i + j] != part[j]) continue outer;
            return true;
        }
        return false;
    }
}
