// Stand-in for FML's FMLClientSetupEvent: the client setup event (not posted by the host).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
