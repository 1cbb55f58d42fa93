/*
 * Spawns one giant pupa at the given block coordinates each time it runs, so two hurts give two
 * pupae in MobsTest.
 */
package mellevel.procedures;

import mellevel.EyesCaveModElements;
import mellevel.entity.GiantpupaEntity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

@EyesCaveModElements.ModElement.Tag
public class AlphagreenhogEntityIsHurtProcedure extends EyesCaveModElements.ModElement {
	public AlphagreenhogEntityIsHurtProcedure(EyesCaveModElements instance) {
		super(instance, 179);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in the order entity, x, y, z, world; the first missing one is printed
		// to standard error and the call returns with no effect.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AlphagreenhogEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AlphagreenhogEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AlphagreenhogEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AlphagreenhogEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AlphagreenhogEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// These casts unbox, so x, y and z must be Integer values; any other number type throws
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The hurt hog calls one giant pupa to its side, facing as the hog does.
		if (!world.field_72995_K) {
			Entity entityToSpawn = GiantpupaEntity.entity.func_200721_a(world);
			entityToSpawn.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
			world.func_217376_c(entityToSpawn);
		}
	}
}
