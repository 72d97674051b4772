// Stand-in for ModLauncher's mixin launch: a Java agent that boots Mixin and MixinExtras and applies the mod's
// mixins to each class as it loads. Failures are logged, kept in a list and, unless mixin.failfast=false, end the JVM.
package cpw.mods.modlauncher.agent;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;

public class MixinAgent {
    public static final String CONFIG = "terra_equipment.mixins.json";
    private static final List<String> SKIPPED = new ArrayList<>(List.of("java/", "javax/", "jdk/", "sun/", "com/sun/",
            "org/spongepowered/", "com/llamalad7/mixinextras/", "org/objectweb/asm/", "cpw/mods/modlauncher/agent/"));
    private static final List<String> FAILURES = new ArrayList<>();
    private static final List<String> TRANSFORMED = new ArrayList<>();
    private static boolean active;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        Mixins.addConfiguration(CONFIG);
        // gotoPhase is looked up with getDeclaredMethod, made accessible and invoked with a null
        // target as a static method, moving Mixin to its DEFAULT phase before the class-file hook
        // is added.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinExtrasBootstrap.init();
        for (Config config : Mixins.getConfigs()) {
            // Each config's mixin package joins the skipped prefixes, so the mixin classes
            // themselves are never handed to the transformer.
            SKIPPED.add(config.getConfig().getMixinPackage().replace('.', '/'));
        }
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                return MixinAgent.transform(loader, name, redefined, bytes);
            }
        });
        // On stderr: the test JVMs' stdout is surefire's channel.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> System.err.println("[MixinAgent] mixins applied to "
                + transformed() + "; failures: " + failures().size())));
        active = true;
    }

    static byte[] transform(ClassLoader loader, String name, Class<?> redefined, byte[] bytes) {
        // Classes from the bootstrap loader (null loader) and redefinitions of loaded classes are
        // passed over; a null return tells the JVM to keep the bytes as they are.
        if (loader == null || redefined != null || name == null) return null;
        for (String prefix : SKIPPED) {
            if (name.startsWith(prefix)) return null;
        }
        String dotted = name.replace('/', '.');
        try {
            byte[] result = AgentMixinService.transformer().transformClassBytes(dotted, dotted, bytes);
            if (result == null || result == bytes) return null;
            synchronized (TRANSFORMED) {
                TRANSFORMED.add(dotted);
            }
            return result;
        } catch (Throwable t) {
            fail(dotted, t);
            return null;
        }
    }

    private static void fail(String className, Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null) cause = cause.getCause();
        String failure = className + ": " + cause;
        synchronized (FAILURES) {
            FAILURES.add(failure);
        }
        System.err.println("[MixinAgent] FAILED to apply mixins to " + failure);
        t.printStackTrace();
        if (Boolean.parseBoolean(System.getProperty("mixin.failfast", "true"))) {
            System.err.println("[MixinAgent] stopping the JVM (mixin.failfast=true)");
            System.out.flush();
            System.err.flush();
            // The JVM swallows what a transformer throws, so halting is the way to make the run fail.
            Runtime.getRuntime().halt(1);
        }
    }

    // True when the agent was started by -javaagent.
    public static boolean isActive() {
        return active;
    }

    // Classes whose bytes a mixin changed.
    public static List<String> transformed() {
        synchronized (TRANSFORMED) {
            return List.copyOf(TRANSFORMED);
        }
    }

    public static List<String> failures() {
        synchronized (FAILURES) {
            return List.copyOf(FAILURES);
        }
    }
}
