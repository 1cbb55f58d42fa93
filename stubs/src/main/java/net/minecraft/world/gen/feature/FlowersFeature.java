// Stand-in for Minecraft 1.14.4 (stubs/): puts its flower on air over solid ground, tried 64 times around the position.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public abstract class FlowersFeature extends Feature<NoFeatureConfig> {
	public FlowersFeature(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
		super(configFactory);
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos, NoFeatureConfig config) {
		BlockState flower = func_202355_a(random, pos);
		boolean placed = false;
		for (int i = 0; i < 64; i++) {
			BlockPos at = pos.func_177982_a(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
			// Here any block other than air below will do, and there is no height cap. Minecraft
			// instead places the flower only where the flower's own placement check passes and
			// below y 255.
			if (world.func_175623_d(at) && !world.func_175623_d(at.func_177977_b()))
				placed |= world.func_180501_a(at, flower, 2);
		}
		return placed;
	}

	public abstract BlockState func_202355_a(Random random, BlockPos pos);
}
