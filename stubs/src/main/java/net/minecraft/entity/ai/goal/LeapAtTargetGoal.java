// Stand-in for Minecraft 1.14.4 (stubs/).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	/**
	 * Keeps nothing, unlike Minecraft's goal.
	 */
	public LeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
	}
}
