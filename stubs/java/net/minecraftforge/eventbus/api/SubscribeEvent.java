// Stand-in for Forge's @SubscribeEvent: marks a listener method bound by IEventBus.register.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
    /** Whether the listener still gets the event after an earlier one cancelled it. */
    boolean receiveCanceled() default false;
}
