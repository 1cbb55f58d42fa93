/*
 * Builds one underground feature at common setup and attaches it to every biome registered at that
 * moment, vanilla ones included. The feature itself rejects any world whose dimension type is not
 * CAVEDEMENSIONDimension.type. When the roll passes, it stamps the normal-room template at a
 * random spot and passes that corner to the procedure as boxed integers.
 */
package mellevel.world.structure;

import mellevel.EyesCaveModElements;
import mellevel.procedures.DungeaonstoneroomOnStructureInstanceGeneratedProcedure;
import mellevel.world.dimension.CAVEDEMENSIONDimension;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds the dungeon stone room to every biome, gated to the cave dimension: about one chunk in a
 * hundred gets a normal room, and the procedure lays out the rooms beyond it.
 */
@EyesCaveModElements.ModElement.Tag
public class DungeaonstoneroomStructure extends EyesCaveModElements.ModElement {
	public DungeaonstoneroomStructure(EyesCaveModElements instance) {
		super(instance, 184);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld iworld, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// This is an identity comparison with a field set at server start, so no world
				// matches until a server has registered the dimension.
				if (dimensionType == CAVEDEMENSIONDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// nextInt(100) is 0 once in 100 rolls on average, so most chunks stop here.
				if (random.nextInt(100) != 0)
					return false;
				// x and z land 0 to 15 blocks past the chunk corner and y between 8 and 63; for a
				// corner at x 32 with rolls 5 and 0, x is 37 and y is 8.
				int x = pos.func_177958_n() + random.nextInt(16);
				int y = 8 + random.nextInt(56);
				int z = pos.func_177952_p() + random.nextInt(16);
				World world = iworld.func_201672_e();
				// The cast requires the world behind iworld to be a ServerWorld, which holds the
				// template manager.
				Template template = ((ServerWorld) world).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
				// The template's origin goes at the chosen spot, with no rotation or mirroring.
				template.func_186260_a(iworld, new BlockPos(x, y, z),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				HashMap<String, Object> dependencies = new HashMap<>();
				// These are autoboxed to Integer, which the procedure's int casts require.
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				DungeaonstoneroomOnStructureInstanceGeneratedProcedure.executeProcedure(dependencies);
				return true;
			}
		};
		// No placement, so the feature is tried once per chunk, from the chunk's corner.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h, IPlacementConfig.field_202468_e));
	}
}
