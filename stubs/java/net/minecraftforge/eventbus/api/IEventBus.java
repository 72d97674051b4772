// Stand-in for Forge's IEventBus: listeners bound by annotation or by consumer, and posting.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class binds its static @SubscribeEvent methods, any other object its instance ones; a second call is ignored. */
    void register(Object target);

    /** The event type is the consumer's parameter type. */
    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

    /** Calls every listener of the event's type or a supertype; returns whether the event ended cancelled. */
    boolean post(Event event);
}
