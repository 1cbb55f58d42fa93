/*
 * Registers a cave plant block with its item and, at common setup, scatters it as vegetation in
 * two named biomes, limited to the cave dimension. One anonymous FlowersFeature is built once and
 * added to each biome whose registry key is mellevel:stoneland or mellevel:humidcave. Its
 * generation refuses every dimension except CAVEDEMENSIONDimension.type and always picks the
 * block's default state. The block is a FlowerBlock that reports the Cave plant type and has a
 * loot fallback for an empty table result. The item supplier reads the static block holder, so it
 * only works once the block is registered.
 */
package mellevel.block;

import mellevel.EyesCaveModElements;
import mellevel.world.dimension.CAVEDEMENSIONDimension;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EyesCaveModElements.ModElement.Tag
public class GreenmossyBlock extends EyesCaveModElements.ModElement {
	/**
	 * Forge fills this with the block registered as mellevel:greenmossy; the item supplier and the
	 * feature's state choice both read it only after registration.
	 */
	@ObjectHolder("mellevel:greenmossy")
	public static final Block block = null;
	public GreenmossyBlock(EyesCaveModElements instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Built once before the loop, so the same feature instance is shared by every matching
		// biome.
		FlowersFeature feature = new FlowersFeature(NoFeatureConfig::func_214639_a) {
			// Every placement attempt gets the same default state of this block, so the random
			// source and position are ignored.
			public BlockState func_202355_a(Random random, BlockPos blockpos) {
				return GreenmossyBlock.block.func_176223_P();
			}

			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				// Outside CAVEDEMENSIONDimension.type this returns false and scatters nothing,
				// even though the feature stays attached to the matching biomes.
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == CAVEDEMENSIONDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				return super.func_212245_a(world, generator, random, pos, config);
			}
		};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// A biome qualifies when its registry key equals either of the two locations; any
			// other biome is skipped unchanged.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mellevel:stoneland")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mellevel:humidcave")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The shared feature goes into the vegetal decoration stage with
			// Placement.field_215017_c and a FrequencyConfig of 15.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215017_c, new FrequencyConfig(15)));
		}
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_200951_a(0));
			setRegistryName("greenmossy");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whenever the loot table produces any stack it is returned as is; only an empty
			// result reaches the fallback stack built from this block.
			List<ItemStack> dropsOriginal =  super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 0));
		}

		/**
		 * Reports PlantType.Cave to Forge's plant checks for every world and position.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Cave;
		}
	}

}
