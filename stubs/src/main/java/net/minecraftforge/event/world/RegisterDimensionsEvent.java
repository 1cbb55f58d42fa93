// Stand-in for Forge 28 (stubs/): posted on the Forge bus as a server loads its dimensions.
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

public class RegisterDimensionsEvent extends Event {
}
