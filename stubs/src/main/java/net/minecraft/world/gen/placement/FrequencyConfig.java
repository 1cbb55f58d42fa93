// Stand-in for Minecraft 1.14.4 (stubs/).
package net.minecraft.world.gen.placement;

public class FrequencyConfig implements IPlacementConfig {
	final int count;

	public FrequencyConfig(int count) {
		this.count = count;
	}
}
