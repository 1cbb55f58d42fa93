// Stand-in for Minecraft 1.14.4 (stubs/): the stand-in has no network.
package net.minecraft.network;

public class PacketBuffer {
}
