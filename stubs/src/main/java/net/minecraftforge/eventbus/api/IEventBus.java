// Stand-in for Forge 28 (stubs/): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Takes an instance (its @SubscribeEvent instance methods) or a class (its static ones). */
	void register(Object target);

	/** Returns true if the event was cancelled; nothing cancels in the stand-in. */
	boolean post(Event event);
}
