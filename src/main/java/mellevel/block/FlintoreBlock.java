/*
 * Registers a pickaxe-mined stone-like block and its item, and at common setup adds an ore vein
 * feature for it to every registered biome. initElements only queues suppliers for the block and
 * its BlockItem; the BlockItem supplier reads the static block holder, so it has to run after the
 * block is registered. At generation time the feature rejects any dimension other than
 * CAVEDEMENSIONDimension.type or DimensionType.field_223227_a_, then lets the stock ore logic
 * place veins that replace only the Blocks.field_150348_b block. When the block's loot table
 * yields nothing, breaking it drops one Items.field_151145_ak instead.
 */
package mellevel.block;

import mellevel.EyesCaveModElements;
import mellevel.world.dimension.CAVEDEMENSIONDimension;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EyesCaveModElements.ModElement.Tag
public class FlintoreBlock extends EyesCaveModElements.ModElement {
	/**
	 * Stays null in code until Forge fills it with the block registered as mellevel:flintore; the
	 * item supplier and the ore config both read it.
	 */
	@ObjectHolder("mellevel:flintore")
	public static final Block block = null;
	public FlintoreBlock(EyesCaveModElements instance) {
		super(instance, 174);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda is only stored here, and when it is invoked block must already hold the
		// registered block, otherwise getRegistryName throws a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("flintore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot table result is returned unchanged, so table-defined drops always
			// win over the fallback below.
			List<ItemStack> dropsOriginal =  super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Items.field_151145_ak, 1));
		}

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A separate anonymous OreFeature is built for each biome in the loop, and every one
		// carries the same dimension gate and config values.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, Biome.func_222280_a(
					new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
							// Returning false before calling super places no vein at all, so only
							// the two dimension types compared below ever get this ore.
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							boolean dimensionCriteria = false;
							if (dimensionType == CAVEDEMENSIONDimension.type)
								dimensionCriteria = true;
							if (dimensionType == DimensionType.field_223227_a_)
								dimensionCriteria = true;
							if (!dimensionCriteria)
								return false;
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					}, new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("flintore", "flintore", blockAt -> {
				// The predicate compares block types rather than full states, so any state of
				// Blocks.field_150348_b can be replaced and nothing else can.
				boolean blockCriteria = false;
				if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}), block.func_176223_P(), 8),
					Placement.field_215028_n, new CountRangeConfig(7, 0, 0, 200)));
	}
}
