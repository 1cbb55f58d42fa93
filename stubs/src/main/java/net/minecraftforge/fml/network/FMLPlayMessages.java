// Stand-in for Forge 28 (stubs/): the spawn packet type; the stand-in has no network.
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	public static class SpawnEntity {
		SpawnEntity() {
		}
	}
}
