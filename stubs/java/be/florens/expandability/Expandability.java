// Stand-in for the Expandability mod: the host asks it whether a living entity may stand on a fluid.
package be.florens.expandability;

import be.florens.expandability.api.forge.LivingFluidCollisionEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;

@Mod("expandability")
public class Expandability {
    public static boolean mayStandOnFluid(LivingEntity entity, FluidState fluidState) {
        LivingFluidCollisionEvent event = new LivingFluidCollisionEvent(entity, fluidState);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult() == Event.Result.ALLOW;
    }
}
