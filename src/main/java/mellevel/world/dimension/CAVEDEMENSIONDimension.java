/*
 * Three identical cave biomes are queued through the shared biome list. The dimension is
 * registered from this class's own mod-bus handler and looked up again at every server start from
 * the Forge bus. CustomDimension reads the three biome holders when it builds its chunk generator,
 * so that must happen after registration. The structure element compares worlds against type.
 */
package mellevel.world.dimension;

import mellevel.EyesCaveModElements;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProviderType;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.ChunkGeneratorType;
import net.minecraft.world.gen.NetherGenSettings;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the cave dimension and its three biomes. The dimension type exists once a server has
 * registered its dimensions; until then type stays null.
 */
@EyesCaveModElements.ModElement.Tag
public class CAVEDEMENSIONDimension extends EyesCaveModElements.ModElement {
	@ObjectHolder("mellevel:cavedemension")
	public static final ModDimension dimension = null;
	@ObjectHolder("mellevel:stoneland")
	public static final Biome stoneland = null;
	@ObjectHolder("mellevel:humidcave")
	public static final Biome humidcave = null;
	@ObjectHolder("mellevel:cavedesert")
	public static final Biome cavedesert = null;
	public static DimensionType type = null;
	/**
	 * Listens on both buses: the mod bus delivers the ModDimension registry event and the Forge
	 * bus delivers RegisterDimensionsEvent.
	 */
	public CAVEDEMENSIONDimension(EyesCaveModElements instance) {
		super(instance, 178);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The three suppliers build the same biome and differ only in registry name.
		elements.biomes.add(() -> new CustomBiome().setRegistryName("stoneland"));
		elements.biomes.add(() -> new CustomBiome().setRegistryName("humidcave"));
		elements.biomes.add(() -> new CustomBiome().setRegistryName("cavedesert"));
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(ModDimension.withFactory(CustomDimension::new).setRegistryName("cavedemension"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registers only when no type with this id exists yet, so a later server start reuses the
		// earlier one; the final false is the sky-light argument, which LoadingTest sees as a
		// false flag on the type.
		if (DimensionType.func_193417_a(new ResourceLocation("mellevel:cavedemension")) == null)
			DimensionManager.registerDimension(new ResourceLocation("mellevel:cavedemension"), dimension, null, false);
		// Looked up again, so type is set whether it was just registered or was already known.
		type = DimensionType.func_193417_a(new ResourceLocation("mellevel:cavedemension"));
	}

	public static class CustomBiome extends Biome {
		public CustomBiome() {
			// All three surface layers use the same stone state, rain is off and the category is
			// NONE, followed by fixed terrain, climate and water-color values.
			super(new Biome.Builder()
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P()))
					.func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.5f).func_205417_d(0f)
					.func_205412_a(4159204).func_205413_b(329011));
		}
	}

	/**
	 * A cave world of stone with water, without sky, over the three biomes in a checkerboard.
	 */
	public static class CustomDimension extends Dimension {
		public CustomDimension(World world, DimensionType type) {
			super(world, type);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// Starts from the generator type's default settings, then replaces the default block
			// with stone and the default fluid with water.
			NetherGenSettings settings = ChunkGeneratorType.field_206912_c.func_205483_a();
			settings.func_214969_a(Blocks.field_150348_b.func_176223_P());
			settings.func_214970_b(Blocks.field_150355_j.func_176223_P());
			// The checkerboard provider gets the biomes in the order stoneland, humidcave,
			// cavedesert; the holders are read at this call, so it must come after biome
			// registration.
			return ChunkGeneratorType.field_206912_c.create(this.field_76579_a, BiomeProviderType.field_205460_b
					.func_205457_a(BiomeProviderType.field_205460_b.func_205458_a().func_206860_a(new Biome[]{stoneland, humidcave, cavedesert})), settings);
		}

		@Override
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
			// Both spawn lookups return null whatever the input, so this dimension offers no spawn
			// position.
			return null;
		}

		@Override
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		@Override
		public float func_76563_a(long worldTime, float partialTicks) {
			// The same value for every time and partial tick, so the angle never moves.
			return 0.5f;
		}

		@Override
		public boolean func_76569_d() {
			return false;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
			// Zero in every channel, whatever the angle.
			return new Vec3d(0, 0, 0);
		}

		@Override
		public boolean func_76567_e() {
			return false;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_76568_b(int x, int z) {
			return true;
		}
	}
}
