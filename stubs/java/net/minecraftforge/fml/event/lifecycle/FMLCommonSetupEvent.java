// Stand-in for FML's FMLCommonSetupEvent: posted on each mod bus after registration and config loading.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
