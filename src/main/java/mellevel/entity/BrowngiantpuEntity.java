/*
 * Defines a slow, passive-looking mob with a segmented model, along with its entity type, spawn
 * egg, biome spawning, drop and client renderer. initElements builds the type and queues registry
 * suppliers. The common setup step then adds a spawn entry to the one biome named
 * mellevel:humidcave and sets its ground placement rule. On death the mob drops one PupapieceItem,
 * and its model bends a chain of body segments as it moves. BlockingblessedredeyesEntity names
 * this class's CustomEntity as a target.
 */
package mellevel.entity;

import mellevel.EyesCaveModElements;
import mellevel.item.PupapieceItem;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@EyesCaveModElements.ModElement.Tag
public class BrowngiantpuEntity extends EyesCaveModElements.ModElement {
	/**
	 * Type handle, null until initElements; the packet constructor, the suppliers and init all
	 * read it.
	 */
	public static EntityType entity = null;
	public BrowngiantpuEntity(EyesCaveModElements instance) {
		super(instance, 148);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// MONSTER type with a 0.6 by 1.8 hitbox, tracking range 64 and velocity updates every 3
		// ticks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("browngiantpu")
				.setRegistryName("browngiantpu"));
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6711040, -10079488, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("browngiantpu"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each setup pass walks the whole biome registry and compares every key, so the cost grows
		// with the number of biomes installed.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Only the biome registered as mellevel:humidcave gets a spawn entry; every other
			// biome is skipped.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mellevel:humidcave")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 5, with groups of 3 to 8 per spawn attempt, in the monster category.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 5, 3, 8));
		}
		// Spawns must stand on the ground, measured against the heightmap that ignores leaves, and
		// must pass MobEntity's standard spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// A fresh renderer per entity, with a 0.5 shadow radius and one fixed texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelpupa(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("mellevel:textures/sdsddsds.png");
				}
			};
		});
	}
	/**
	 * Instance class. It has no target goals of its own, and its sounds, attributes and extra drop
	 * are set below.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// No experience on death, and AI stays on. Unlike the blocking mob, it never calls the
			// persistence method.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wandering has the highest priority here, then looking around, swimming and leaping
			// at a target with an upward push of 0.5.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 0.5F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the normal drops, exactly one PupapieceItem is dropped, whatever the looting
			// level or damage source.
			this.func_199701_a_(new ItemStack(PupapieceItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// A location with no namespace resolves to the minecraft namespace, so this looks up
			// the vanilla slime block hit sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	/**
	 * Five-box model: a head on its own, plus a body that chains body2, body3 and body4 as nested
	 * children.
	 */
	public static class Modelpupa extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel body2;
		private final RendererModel body3;
		private final RendererModel body4;

		public Modelpupa() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new RendererModel(this);
			// The head and the body share a pivot 24 units down, so their z rotations swing around
			// the same point.
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 26, 9, -3.0F, -4.0F, -8.0F, 6, 4, 2, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 21, -4.0F, -6.0F, -6.0F, 8, 6, 4, 0.0F, false));

			body2 = new RendererModel(this);
			body2.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each segment is a child of the one before it, so a rotation on an earlier segment
			// carries every later one along.
			body.func_78792_a(body2);
			body2.field_78804_l.add(new ModelBox(body2, 0, 0, -5.0F, -7.0F, -2.0F, 10, 7, 4, 0.0F, false));

			body3 = new RendererModel(this);
			body3.func_78793_a(0.0F, 0.0F, 0.0F);
			body2.func_78792_a(body3);
			body3.field_78804_l.add(new ModelBox(body3, 0, 11, -5.0F, -6.0F, 2.0F, 10, 6, 4, 0.0F, false));

			body4 = new RendererModel(this);
			body4.func_78793_a(0.0F, 0.0F, 0.0F);
			body3.func_78792_a(body4);
			body4.field_78804_l.add(new ModelBox(body4, 24, 24, -3.0F, -4.0F, 6.0F, 6, 4, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Drawing body draws the whole segment chain; the head is a separate root and has to
			// be drawn on its own.
			head.func_78785_a(scale);
			body.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// All five parts get the same angle a = cos(0.6662 limbSwing + pi) * limbSwingAmount. The
			// head stands alone, but the chained segments accumulate: body2 ends at 2a, body3 at 3a and
			// body4 at 4a. With limbSwing = 0 and limbSwingAmount = 0.5, a is -0.5 and body4 turns -2.0
			// rad in total.
			this.head.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.body2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.body3.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.body4.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.body.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
