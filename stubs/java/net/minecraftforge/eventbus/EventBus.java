// Stand-in for Forge's EventBus: the IEventBus used for the Forge bus and each mod's bus.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Listeners run in the order they were added, with none of Forge's priorities or generic events. A
 * consumer whose event type reflection cannot find is tried on each event. A ClassCastException
 * from its own cast marks that event class as not its type and is swallowed; one from deeper code
 * is rethrown. As in Forge, a cancelled event skips listeners that do not receive cancelled
 * events.
 */
public class EventBus implements IEventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> targets = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    /** type null: a lambda whose parameter type is only found out by calling it. */
    private record Listener(Class<?> type, boolean receiveCanceled, Consumer<Event> call, Set<Class<?>> rejected) {
    }

    @Override
    public void register(Object target) {
        if (!targets.add(target)) return;
        boolean statics = target instanceof Class;
        Class<?> owner = statics ? (Class<?>) target : target.getClass();
        for (Method method : owner.getMethods()) {
            SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(method.getModifiers()) != statics) continue;
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("@SubscribeEvent method " + method + " must take one Event");
            method.setAccessible(true);
            Object receiver = statics ? null : target;
            listeners.add(new Listener(params[0], sub.receiveCanceled(), event -> invoke(method, receiver, event), null));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = null;
        for (Method method : consumer.getClass().getDeclaredMethods())
            if (method.getName().equals("accept") && method.getParameterCount() == 1 && !method.isBridge())
                type = method.getParameterTypes()[0];
        Consumer<Event> call = (Consumer<Event>) consumer;
        listeners.add(type != null && type != Object.class
            ? new Listener(type, false, call, null)
            : new Listener(null, false, call, ConcurrentHashMap.newKeySet()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener(eventType, false, (Consumer<Event>) consumer, null));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            if (event.isCanceled() && !listener.receiveCanceled()) continue;
            if (listener.type() != null) {
                if (listener.type().isInstance(event)) listener.call().accept(event);
            } else if (!listener.rejected().contains(event.getClass())) {
                try {
                    listener.call().accept(event);
                } catch (ClassCastException e) {
                    // A lambda of another event type casts in its hidden proxy frame, so the top frame is this one.
                    StackTraceElement[] trace = e.getStackTrace();
                    boolean here = trace.length > 0 && (trace[0].getClassName().equals(EventBus.class.getName())
                        || trace[0].getClassName().contains("$$Lambda"));
                    if (!here) throw e;
                    listener.rejected().add(event.getClass());
                }
            }
        }
        return event.isCanceled();
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error r) throw r;
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
