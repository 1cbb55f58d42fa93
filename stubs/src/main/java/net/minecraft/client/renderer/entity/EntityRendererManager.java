// Stand-in for Minecraft 1.14.4 (stubs/): makes each entity class's renderer from its registered factory, once.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
	private final Map<Class<? extends Entity>, EntityRenderer<?>> renderers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.getClass(), type -> RenderingRegistry.createRenderer(type, this));
	}
}
