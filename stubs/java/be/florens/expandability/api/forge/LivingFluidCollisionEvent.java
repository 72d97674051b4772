// Stand-in for Expandability's LivingFluidCollisionEvent: asks whether a living entity may stand on a fluid (result ALLOW = yes).
package be.florens.expandability.api.forge;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;

@Event.HasResult
public class LivingFluidCollisionEvent extends LivingEvent {
    private final FluidState fluidState;

    public LivingFluidCollisionEvent(LivingEntity entity, FluidState fluidState) {
        super(entity);
        this.fluidState = fluidState;
    }

    public FluidState getFluidState() {
        return fluidState;
    }
}
