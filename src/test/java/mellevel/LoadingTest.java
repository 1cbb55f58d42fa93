/*
 * Checks that every registry id resolves and that each holder field points at the registered
 * object. Then checks that the cave dimension type published at server start is the one a world
 * built for it reports.
 */
package mellevel;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mellevel.block.FlintoreBlock;
import mellevel.block.GreenmossyBlock;
import mellevel.block.MossyandsoggystoneBlock;
import mellevel.item.GreencrystalcoreItem;
import mellevel.item.PupapieceItem;
import mellevel.world.dimension.CAVEDEMENSIONDimension;

import org.junit.jupiter.api.Test;

import net.minecraft.item.BlockItem;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class LoadingTest {
	static {
		// Touching Host runs its static block, which loads the mod and starts the server once for
		// the JVM.
		Host.load();
	}

	private static ResourceLocation id(String path) {
		return new ResourceLocation("mellevel", path);
	}

	@Test
	public void registersEveryIdAndFillsEveryHolder() {
		// Each block also needs a BlockItem under the same id.
		for (String block : new String[]{"flintore", "greenmossy", "mossyandsoggystone"}) {
			assertNotNull(ForgeRegistries.BLOCKS.getValue(id(block)), block);
			assertTrue(ForgeRegistries.ITEMS.getValue(id(block)) instanceof BlockItem, block);
		}
		// Each entity id also names its spawn egg in the item registry.
		for (String entity : new String[]{"alphagreenhog", "blockingblessedredeyes", "browngiantpu", "giantpupa", "mossyzombie", "stonesnapper", "swampstrider", "stoneman"}) {
			assertNotNull(ForgeRegistries.ENTITIES.getValue(id(entity)), entity);
			assertTrue(ForgeRegistries.ITEMS.getValue(id(entity)) instanceof SpawnEggItem, entity);
		}
		for (String biome : new String[]{"stoneland", "humidcave", "cavedesert"})
			assertNotNull(ForgeRegistries.BIOMES.getValue(id(biome)), biome);
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(id("eyes")));
		// assertSame rather than equals: the holders must be the very objects the registries hold.
		assertSame(ForgeRegistries.BLOCKS.getValue(id("flintore")), FlintoreBlock.block);
		assertSame(ForgeRegistries.BLOCKS.getValue(id("greenmossy")), GreenmossyBlock.block);
		assertSame(ForgeRegistries.BLOCKS.getValue(id("mossyandsoggystone")), MossyandsoggystoneBlock.block);
		assertSame(ForgeRegistries.ITEMS.getValue(id("greencrystalcore")), GreencrystalcoreItem.item);
		assertSame(ForgeRegistries.ITEMS.getValue(id("pupapiece")), PupapieceItem.item);
		assertSame(ForgeRegistries.MOD_DIMENSIONS.getValue(id("cavedemension")), CAVEDEMENSIONDimension.dimension);
		assertSame(ForgeRegistries.BIOMES.getValue(id("stoneland")), CAVEDEMENSIONDimension.stoneland);
		assertSame(ForgeRegistries.BIOMES.getValue(id("humidcave")), CAVEDEMENSIONDimension.humidcave);
		assertSame(ForgeRegistries.BIOMES.getValue(id("cavedesert")), CAVEDEMENSIONDimension.cavedesert);
	}

	@Test
	public void serverStartSetsTheCaveDimensionWithoutSkyLight() {
		// Set by onRegisterDimensionsEvent during the server start Host performs.
		DimensionType type = CAVEDEMENSIONDimension.type;
		assertSame(DimensionType.func_193417_a(id("cavedemension")), type);
		// A world built for the type reports it back, which the structure's identity check depends
		// on.
		assertSame(type, new ServerWorld(type).func_201675_m().func_186058_p());
		// Expects false, matching the false passed to registerDimension.
		assertFalse(type.func_218272_d());
	}
}
