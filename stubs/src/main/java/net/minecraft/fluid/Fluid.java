// Stand-in for Minecraft 1.14.4 (stubs/): a fluid, only named through its tags here.
package net.minecraft.fluid;

public abstract class Fluid {
}
