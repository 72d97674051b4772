// Stand-in for Minecraft's Component: chat/tooltip text, literal or translatable, resolved by getString().
package net.minecraft.network.chat;

public interface Component {
    // The plain text: a translation (from the assets/*/lang/en_us.json files on the class path, else the key)
    // with its arguments filled in, followed by the siblings' text.
    String getString();

    static MutableComponent empty() {
        return m_237113_("");
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }
}
