// Stand-in for Minecraft 1.14.4 (stubs/).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SwimmerPathNavigator extends PathNavigator {
	/**
	 * No water-only pathing, unlike Minecraft.
	 */
	public SwimmerPathNavigator(MobEntity mob, World world) {
		super(mob, world);
	}
}
