// Stand-in for Minecraft 1.14.4 (stubs/): a plain arrow; vanilla entity types are not modelled, so it has none.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class ArrowEntity extends AbstractArrowEntity {
	public ArrowEntity(World world, double x, double y, double z) {
		super(null, world);
		func_70012_b(x, y, z, 0, 0);
	}
}
