// Stand-in for Minecraft 1.14.4 (stubs/).
package net.minecraft.world;

public interface IWorld extends IWorldReader, IWorldWriter {
	World func_201672_e();
}
