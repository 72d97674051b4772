// Stand-in for Forge's GatherDataEvent: the data generation event (never posted by the host).
package net.minecraftforge.data.event;

import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
}
