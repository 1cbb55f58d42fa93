package mellevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mellevel.block.FlintoreBlock;
import mellevel.block.GreenmossyBlock;
import mellevel.block.MossyandsoggystoneBlock;
import mellevel.procedures.DungeaonstoneroomOnStructureInstanceGeneratedProcedure;
import mellevel.world.dimension.CAVEDEMENSIONDimension;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.PlantType;

public class WorldGenTest {
	static {
		Host.load();
	}

	private static List<ItemStack> drops(Block block, ServerWorld world) {
		// The stub Block returns an empty list here, so any drop must come from the mod block's
		// own override; the builder is given no loot parameters.
		return block.func_220076_a(block.func_176223_P(), new LootContext.Builder(world));
	}

	/** Decorates chunk x of row 0 of a fresh world of the type, whose chunk is stone up to height. */
	private static ServerWorld decorated(DimensionType type, int chunkX, int height) {
		ServerWorld world = new ServerWorld(type);
		// The stone is laid before decorate runs, and only chunk (chunkX, 0) is filled and
		// decorated.
		Host.stone(world, chunkX, 0, height);
		world.func_201675_m().func_186060_c().decorate(chunkX, 0);
		return world;
	}

	@Test
	public void flintOreDropsFlintAndGeneratesInTheCaveDimensionAndTheOverworldOnly() {
		List<ItemStack> drops = drops(FlintoreBlock.block, new ServerWorld(DimensionType.field_223227_a_));
		assertEquals(1, drops.size());
		assertSame(Items.field_151145_ak, drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E());
		assertTrue(Host.count(decorated(CAVEDEMENSIONDimension.type, 0, 200), 0, 0, FlintoreBlock.block) > 0);
		assertTrue(Host.count(decorated(DimensionType.field_223227_a_, 0, 200), 0, 0, FlintoreBlock.block) > 0);
		assertEquals(0, Host.count(decorated(DimensionType.field_223228_b_, 0, 200), 0, 0, FlintoreBlock.block));
	}

	@Test
	public void greenMossyGrowsOnlyInStonelandAndHumidCaveChunksOfTheCaveDimension() {
		// Checkerboard cells are 32 blocks wide: chunks 0, 2 and 4 lie in stoneland, humid cave and cave desert.
		assertTrue(Host.count(decorated(CAVEDEMENSIONDimension.type, 0, 4), 0, 0, GreenmossyBlock.block) > 0);
		// Chunk 2 starts at block x 32 = 2 * 16, the first block of the second 32-wide cell; chunk
		// 4 starts at 64, the first block of the third.
		assertTrue(Host.count(decorated(CAVEDEMENSIONDimension.type, 2, 4), 2, 0, GreenmossyBlock.block) > 0);
		assertEquals(0, Host.count(decorated(CAVEDEMENSIONDimension.type, 4, 4), 4, 0, GreenmossyBlock.block));
		assertEquals(0, Host.count(decorated(DimensionType.field_223227_a_, 0, 4), 0, 0, GreenmossyBlock.block));
		assertSame(PlantType.Cave, ((GreenmossyBlock.BlockCustomFlower) GreenmossyBlock.block).getPlantType(null, null));
	}

	@Test
	public void mossyAndSoggyStoneDropsItselfAndGeneratesInTheCaveDimensionOnly() {
		List<ItemStack> drops = drops(MossyandsoggystoneBlock.block, new ServerWorld(DimensionType.field_223227_a_));
		assertEquals(1, drops.size());
		assertSame(MossyandsoggystoneBlock.block.func_199767_j(), drops.get(0).func_77973_b());
		assertTrue(Host.count(decorated(CAVEDEMENSIONDimension.type, 0, 105), 0, 0, MossyandsoggystoneBlock.block) > 0);
		assertEquals(0, Host.count(decorated(DimensionType.field_223227_a_, 0, 105), 0, 0, MossyandsoggystoneBlock.block));
	}

	@Test
	public void dungeonPlacesARoomAndSeventeenMoreBeyondItInTheCaveDimensionOnly() {
		ServerWorld cave = new ServerWorld(CAVEDEMENSIONDimension.type);
		ServerWorld overworld = new ServerWorld(DimensionType.field_223227_a_);
		int chunk = 0;
		// The cave and overworld worlds are decorated over the same chunks, so the overworld check
		// below covers exactly the range searched. If no template appears in 1000 chunks, the loop
		// stops and the size check fails.
		for (; chunk < 1000 && cave.placedTemplates.isEmpty(); chunk++) {
			cave.func_201675_m().func_186060_c().decorate(chunk, 0);
			overworld.func_201675_m().func_186060_c().decorate(chunk, 0);
		}
		assertTrue(overworld.placedTemplates.isEmpty());
		List<Map.Entry<ResourceLocation, BlockPos>> rooms = cave.placedTemplates;
		// 18 is the first room plus the 17 that the procedure test expects from one procedure
		// call.
		assertEquals(18, rooms.size());
		BlockPos first = rooms.get(0).getValue();
		assertEquals(new ResourceLocation("mellevel:dungeaon_normal_room"), rooms.get(0).getKey());
		// The first room's y must lie in 8..63.
		assertTrue(first.func_177956_o() >= 8 && first.func_177956_o() < 64);
		// The loop increments chunk once more after the decorating pass, so the placing chunk is
		// chunk - 1; for example, placement in chunk 3 exits with chunk = 4. Shifting by 4 turns
		// block x into chunk x, so x = 53 gives chunk 3.
		assertEquals(chunk - 1, first.func_177958_n() >> 4);
		for (int step = 1; step < 18; step++) {
			BlockPos room = rooms.get(step).getValue();
			// Room n lies 5 * n blocks from the first along +x or +z, and the axis may differ per
			// step; step 3 sits at first + 15 on x or z.
			assertTrue(room.equals(first.func_177982_a(5 * step, 0, 0)) || room.equals(first.func_177982_a(0, 0, 5 * step)), room.toString());
			// Only the path is matched, and it must be one of the two room names; the namespace is
			// not checked.
			assertTrue(rooms.get(step).getKey().func_110623_a().matches("dungeaon_(normal_room|lootroom)"));
		}
	}

	@Test
	public void dungeonProcedurePlacesNothingOnAClientWorldOrWithoutADependency() {
		ClientWorld client = new ClientWorld(CAVEDEMENSIONDimension.type);
		DungeaonstoneroomOnStructureInstanceGeneratedProcedure.executeProcedure(dependencies(client));
		// A client world must receive no template at all.
		assertTrue(client.placedTemplates.isEmpty());
		ServerWorld server = new ServerWorld(CAVEDEMENSIONDimension.type);
		HashMap<String, Object> missing = dependencies(server);
		// Both y and world are removed, so the expected message shows that y is checked before
		// world.
		missing.remove("y");
		missing.remove("world");
		// Only the first missing key, in the order x, y, z, world, is reported.
		assertEquals("Failed to load dependency y for procedure DungeaonstoneroomOnStructureInstanceGenerated!" + System.lineSeparator(),
				Host.stderr(() -> DungeaonstoneroomOnStructureInstanceGeneratedProcedure.executeProcedure(missing)));
		DungeaonstoneroomOnStructureInstanceGeneratedProcedure.executeProcedure(dependencies(server));
		// Templates are counted only on this call with all four keys; the call with keys missing
		// is expected to add none.
		assertEquals(17, server.placedTemplates.size());
	}

	private static HashMap<String, Object> dependencies(World world) {
		HashMap<String, Object> dependencies = new HashMap<>();
		// Boxed Integers; y 20 lies inside the 8..63 range the dungeon test allows for a first
		// room.
		dependencies.put("x", 100);
		dependencies.put("y", 20);
		dependencies.put("z", 200);
		dependencies.put("world", world);
		return dependencies;
	}
}
