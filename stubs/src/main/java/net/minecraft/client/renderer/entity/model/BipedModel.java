// Stand-in for Minecraft 1.14.4 (stubs/): the humanoid model: head, body, arms and legs.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	/**
	 * Minecraft's biped adds headwear and poses limbs; here six unposed parts.
	 */
	private final RendererModel[] parts = new RendererModel[6];

	public BipedModel() {
		int[][] boxes = {{0, 0, -4, -8, -4, 8, 8, 8, 0, 0}, {16, 16, -4, 0, -2, 8, 12, 4, 0, 0}, {40, 16, -3, -2, -2, 4, 12, 4, -5, 2}, {40, 16, -1, -2, -2, 4, 12, 4, 5, 2},
				{0, 16, -2, 0, -2, 4, 12, 4, -2, 12}, {0, 16, -2, 0, -2, 4, 12, 4, 2, 12}};
		for (int i = 0; i < parts.length; i++) {
			int[] box = boxes[i];
			parts[i] = new RendererModel(this);
			parts[i].func_78793_a(box[8], box[9], 0);
			parts[i].field_78804_l.add(new ModelBox(parts[i], box[0], box[1], box[2], box[3], box[4], box[5], box[6], box[7], 0, false));
		}
	}

	@Override
	public void func_78088_a(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		for (RendererModel part : parts)
			part.func_78785_a(scale);
	}
}
