// Stand-in for Forge 28 (stubs/): the base of all events.
package net.minecraftforge.eventbus.api;

public class Event {
}
