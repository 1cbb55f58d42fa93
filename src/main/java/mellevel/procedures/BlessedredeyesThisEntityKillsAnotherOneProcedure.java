/*
 * Sets the given entity on fire. It needs only the entity key, prints one error line and returns
 * when that key is missing, and has no world-side check.
 */
package mellevel.procedures;

import mellevel.EyesCaveModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@EyesCaveModElements.ModElement.Tag
public class BlessedredeyesThisEntityKillsAnotherOneProcedure extends EyesCaveModElements.ModElement {
	public BlessedredeyesThisEntityKillsAnotherOneProcedure(EyesCaveModElements instance) {
		super(instance, 182);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BlessedredeyesThisEntityKillsAnotherOne!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The entity it killed burns for 5 seconds.
		entity.func_70015_d(5);
	}
}
