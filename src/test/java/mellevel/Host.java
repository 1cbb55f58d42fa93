package mellevel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod in the stand-in as Forge does, as a client, and starts a server; helpers to act in
 * its worlds.
 */
public class Host {
	static {
		try {
			ModLoader.load(true);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		ModLoader.startServer();
	}

	public static void load() {
	}

	/** The entity of the type, made in the world at the position. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> T spawn(EntityType<?> type, World world, double x, double y, double z) {
		T entity = (T) type.func_200721_a(world);
		entity.func_70012_b(x, y, z, 0, 0);
		return entity;
	}

	public static <T> List<T> entities(World world, Class<T> type) {
		return world.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	/** Stone from y 0 up to below height over a whole chunk. */
	public static void stone(World world, int chunkX, int chunkZ, int height) {
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < height; y++)
					world.func_175656_a(new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z), Blocks.field_150348_b.func_176223_P());
	}

	/** How many blocks of a chunk, up to y 255, hold the given block. */
	public static int count(World world, int chunkX, int chunkZ, net.minecraft.block.Block block) {
		int count = 0;
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < 256; y++)
					if (world.func_180495_p(new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z)).func_177230_c() == block)
						count++;
		return count;
	}

	/** Weight, smallest and largest group of the type's entry in the biome's list, or null. */
	public static int[] spawnEntry(String biome, EntityClassification classification, EntityType<?> type) {
		for (Biome.SpawnListEntry entry : ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)).func_76747_a(classification))
			if (entry.field_200702_b == type)
				return new int[]{entry.field_76292_a, entry.field_76301_c, entry.field_76299_d};
		return null;
	}

	/** The classes the nearest-target goals of the selector target. */
	public static List<Class<?>> targets(GoalSelector selector) {
		return selector.field_220892_d.stream().map(goal -> goal.func_220772_j()).filter(NearestAttackableTargetGoal.class::isInstance).map(goal -> {
			try {
				Field field = NearestAttackableTargetGoal.class.getDeclaredField("field_75307_b");
				field.setAccessible(true);
				return (Class<?>) field.get(goal);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}).collect(Collectors.toList());
	}

	/** What the action prints to standard error. */
	public static String stderr(Runnable action) {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setErr(err);
		}
		return out.toString();
	}
}
