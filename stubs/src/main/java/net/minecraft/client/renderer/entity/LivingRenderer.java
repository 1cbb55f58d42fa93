// Stand-in for Minecraft 1.14.4 (stubs/): binds the entity's texture, sets the model's angles, renders it, then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	protected M field_77045_g;
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return field_177097_h.add(layer);
	}

	@Override
	public M func_217764_d() {
		return field_77045_g;
	}

	/** The light map is a GL state the stand-in does not have. */
	@Override
	public void func_217758_e(T entity) {
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		float scale = 0.0625F;
		func_110776_a(func_110775_a(entity));
		field_77045_g.func_212844_a_(entity, 0, 0, 0, entityYaw, entity.field_70125_A, scale);
		field_77045_g.func_78088_a(entity, 0, 0, 0, entityYaw, entity.field_70125_A, scale);
		for (LayerRenderer<T, M> layer : field_177097_h)
			layer.func_212842_a_(entity, 0, 0, partialTicks, 0, entityYaw, entity.field_70125_A, scale);
	}
}
