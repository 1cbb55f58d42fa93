/*
 * Strikes a lightning bolt at the given block coordinates. It needs no entity, only x, y, z and
 * world, and prints the first missing one in that order, then returns.
 */
package mellevel.procedures;

import mellevel.EyesCaveModElements;

import java.util.Map;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@EyesCaveModElements.ModElement.Tag
public class BlessedredeyesEntityDiesProcedure extends EyesCaveModElements.ModElement {
	public BlessedredeyesEntityDiesProcedure(EyesCaveModElements instance) {
		super(instance, 181);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BlessedredeyesEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BlessedredeyesEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BlessedredeyesEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BlessedredeyesEntityDies!");
			return;
		}
		// MobsTest kills the mob at 10.5, 64, -3.7 and finds the bolt at 10, 64, -3, so
		// coordinates arrive already cut toward zero.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Lightning strikes where it died.
		if (!world.field_72995_K)
			((ServerWorld) world).func_217468_a(new LightningBoltEntity(world, x, y, z, false));
	}
}
