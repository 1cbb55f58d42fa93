/*
 * Registers a monster-class entity type named giantpupa with a spawn egg, adds it to the MONSTER
 * spawn lists of five named biomes at common setup, and on the client binds a renderer that draws
 * a five-box segmented model. initElements must run first, because it fills the static entity
 * field. init, the egg supplier, the packet constructor and the breeding method all read that
 * field. CustomEntity holds the behaviour: goals, attributes, drops and breeding item. Modelpupa
 * holds the shape, whose five parts hang from two roots and all get the same swing value from
 * limbSwing and limbSwingAmount.
 */
package mellevel.entity;

import mellevel.EyesCaveModElements;
import mellevel.item.PupapieceItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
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
public class GiantpupaEntity extends EyesCaveModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every use below reads it, so nothing in this class
	 * may run before that assignment.
	 */
	public static EntityType entity = null;
	public GiantpupaEntity(EyesCaveModElements instance) {
		super(instance, 145);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// One method reference, CustomEntity::new, serves two roles, picked by each target's
		// parameter types. For the builder it resolves to the (EntityType, World) constructor. For
		// setCustomClientFactory it resolves to the (SpawnEntity, World) one.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("giantpupa")
				.setRegistryName("giantpupa");
		// Suppliers defer reading entity until the registry asks for it, which is after the
		// assignment above.
		elements.entities.add(() -> entity);
		// The egg shares the registry name giantpupa with the entity type, and the two ints are
		// its colours.
		elements.items.add(()
				-> new SpawnEggItem(entity, -3355648, -6711040, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("giantpupa"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is tested against five ids, and the flag is only the OR of those
		// tests. Biomes that match none are skipped before anything is added.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mellevel:stoneland")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mellevel:cavedesert")))
				biomeCriteria = true;
			// Ids without a namespace, here mountains, forest and taiga, fall into
			// ResourceLocation's default minecraft namespace.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each pass appends a new entry with 7, 3 and 8, with no check for an entry already
			// present.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 7, 3, 8));
		}
		// Runs once, after the loop, for the type as a whole rather than per biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each CustomEntity gets a MobRenderer around a fresh Modelpupa. The anonymous subclass
		// returns one fixed texture path whatever entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelpupa(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mellevel:textures/xdddd.png");
					}
				});
	}
	/**
	 * The type is registered under MONSTER, but the class extends AnimalEntity, so the breeding
	 * overrides below apply to it.
	 */
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client builds this from a spawn packet, but the packet is ignored and the static
			// entity type is used instead, so that field must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals are added after super's, at priorities 1 to 5 in the order listed. When goals
			// conflict, the selector prefers the lower number.
			this.field_70714_bg.func_75776_a(1, new FollowMobGoal(this, 1, 10, 5));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 0.5F));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One PupapieceItem.item is dropped on top of whatever super drops, whatever the
			// looting level.
			this.func_199701_a_(new ItemStack(PupapieceItem.item, 1));
		}

		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, and the same slime block hit sound is looked up every
			// time.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.hit"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			// Each of the first three values is set only if super already registered that
			// attribute, so a missing one is skipped silently. field_111264_e differs: it is
			// registered here when absent, so the unconditional set two lines below cannot meet
			// null.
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

		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The partner argument is ignored; the child comes from the static entity type and
			// this entity's field_70170_p, cast back to CustomEntity.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Null stacks are rejected first. Otherwise the stack matches only when its item
			// equals the item of a one-block stack of Blocks.field_196617_K. Count and other stack
			// data play no part.
			if (stack == null)
				return false;
			if ((new ItemStack(Blocks.field_196617_K, 1)).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}

	/**
	 * The two roots are head and body. body2 hangs from body, body3 from body2 and body4 from
	 * body3, each joined with func_78792_a at a zero offset.
	 */
	public static class Modelpupa extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel body2;
		private final RendererModel body3;
		private final RendererModel body4;

		public Modelpupa() {
			// field_78090_t and field_78089_u are both set to 64.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 26, 9, -3.0F, -4.0F, -8.0F, 6, 4, 2, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The boxes line up along z without gaps. head spans -8 to -6, body -6 to -2, body2 -2
			// to 2, body3 2 to 6 and body4 6 to 8, for a total length of 16.
			body.field_78804_l.add(new ModelBox(body, 0, 21, -4.0F, -6.0F, -6.0F, 8, 6, 4, 0.0F, false));

			body2 = new RendererModel(this);
			body2.func_78793_a(0.0F, 0.0F, 0.0F);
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
			// Only the two roots are drawn here; body2 to body4 are reached as children of body.
			head.func_78785_a(scale);
			body.func_78785_a(scale);
		}

		/**
		 * Writes the given part's three rotation fields in x, y, z order.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// All five parts get the same value from the same expression, so they move in step. At
			// limbSwing of 0 the sum inside is exactly pi.
			head.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			body2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			body3.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			body4.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// Every right-hand side is identical, so the order of these five assignments does not
			// change the result.
			body.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
		}
	}
}
