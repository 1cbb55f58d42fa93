// Stand-in for Minecraft 1.14.4 (stubs/).
package net.minecraft.entity.ai.goal;

public abstract class TargetGoal extends Goal {
}
