// Stand-in for Forge 28 (stubs/): posted on the mod bus on the client, where renderers are registered.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
