/*
 * Places a green mossy block at the death spot when that spot is air. It needs x, y, z and world,
 * and reports the first missing one in that order.
 */
package mellevel.procedures;

import mellevel.EyesCaveModElements;
import mellevel.block.GreenmossyBlock;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@EyesCaveModElements.ModElement.Tag
public class MossyzombieEntityDiesProcedure extends EyesCaveModElements.ModElement {
	public MossyzombieEntityDiesProcedure(EyesCaveModElements instance) {
		super(instance, 183);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MossyzombieEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MossyzombieEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MossyzombieEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MossyzombieEntityDies!");
			return;
		}
		// A zombie dying at -3.7, 5, 2.2 leaves moss at -3, 5, 2 in MobsTest, because the
		// coordinates arrive cut toward zero.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Where it died, on an air block, a green mossy plant grows.
		if (!world.field_72995_K && world.func_175623_d(new BlockPos(x, y, z)))
			world.func_180501_a(new BlockPos(x, y, z), GreenmossyBlock.block.func_176223_P(), 3);
	}
}
