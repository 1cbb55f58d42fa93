// Stand-in for Minecraft 1.14.4 (stubs/): an AI goal; the stand-in's goals only record what they are given.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
