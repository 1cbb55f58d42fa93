// Stand-in for Minecraft 1.14.4 (stubs/): a server world of one dimension type.
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.SaveHandler;

public class ServerWorld extends World {
	private final SaveHandler saveHandler = new SaveHandler();

	public ServerWorld(DimensionType type) {
		super(type, false);
	}

	public SaveHandler func_217485_w() {
		return saveHandler;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		// Always adds and returns true; the game's server world can refuse an entity and return
		// false.
		return entities.add(entity);
	}

	public void func_217468_a(LightningBoltEntity bolt) {
		entities.add(bolt);
	}
}
