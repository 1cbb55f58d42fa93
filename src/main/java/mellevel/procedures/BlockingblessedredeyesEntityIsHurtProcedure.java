/*
 * Applies one potion effect to the entity passed in, but only when it is a living entity and the
 * world flag is clear; any other entity is left alone. MobsTest finds the effect on a mob that
 * took no damage from the hit.
 */
package mellevel.procedures;

import mellevel.EyesCaveModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

@EyesCaveModElements.ModElement.Tag
public class BlockingblessedredeyesEntityIsHurtProcedure extends EyesCaveModElements.ModElement {
	public BlockingblessedredeyesEntityIsHurtProcedure(EyesCaveModElements instance) {
		super(instance, 180);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// All five keys must be present; the first missing one, in the order checked, is printed
		// and ends the call.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BlockingblessedredeyesEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BlockingblessedredeyesEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BlockingblessedredeyesEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BlockingblessedredeyesEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BlockingblessedredeyesEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// Raises its shield: Resistance II for 60 ticks.
		if (!world.field_72995_K && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 1));
	}
}
