/*
 * Renders each registered entity and the hog against a client world of the cave dimension through
 * the stub pipeline, where a missing texture resource throws and the GL flags are static booleans
 * shared by all tests.
 */
package mellevel;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.GlStateManager;

import mellevel.entity.AlphagreenhogEntity;
import mellevel.world.dimension.CAVEDEMENSIONDimension;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class RenderingTest {
	static {
		Host.load();
	}

	/**
	 * JUnit builds a new instance for each test, so each test gets its own world.
	 */
	private final ClientWorld world = new ClientWorld(CAVEDEMENSIONDimension.type);

	@Test
	public void everyEntityRendersWithItsTextureFound() {
		for (ResourceLocation id : ForgeRegistries.ENTITIES.getKeys()) {
			Entity entity = ForgeRegistries.ENTITIES.getValue(id).func_200721_a(world);
			EntityRenderer<? super Entity> renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity);
			assertNotNull(renderer, id.toString());
			// A LivingRenderer binds its texture before anything else, and that bind throws
			// IllegalStateException when the file is missing under assets/.
			renderer.func_76986_a(entity, 0, 0, 0, 0, 1);
		}
	}

	@Test
	public void hogGlowLayerLeavesBlendingOffAndDepthWritesOn() {
		Entity hog = AlphagreenhogEntity.entity.func_200721_a(world);
		// Each flag is set to the opposite of what is asserted below, so the test passes only if
		// rendering the hog resets all three.
		GlStateManager.enableBlend();
		GlStateManager.disableAlphaTest();
		GlStateManager.depthMask(false);
		Minecraft.func_71410_x().func_175598_ae().func_78713_a(hog).func_76986_a(hog, 0, 0, 0, 0, 1);
		assertFalse(GlStateManager.blend);
		assertTrue(GlStateManager.depthMask);
		assertTrue(GlStateManager.alphaTest);
	}
}
