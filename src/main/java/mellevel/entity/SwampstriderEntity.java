/*
 * Registers a tall walking mob with a spawn egg, spawn entries in two biomes and a client
 * renderer. It follows the same element lifecycle as the stonesnapper: initElements fills the
 * static type, init adds spawns and registerModels binds the model. CustomEntity wanders, looks
 * around and hunts MonsterEntity instances, and adds one MossyandsoggystoneBlock item to its
 * drops. Modelswamp_strider hangs every part under leg4, so rendering and swinging leg4 carries
 * the whole tree.
 */
package mellevel.entity;

import mellevel.EyesCaveModElements;
import mellevel.block.MossyandsoggystoneBlock;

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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class SwampstriderEntity extends EyesCaveModElements.ModElement {
	/**
	 * Null until initElements runs; the suppliers, init and the packet constructor read it
	 * afterwards.
	 */
	public static EntityType entity = null;
	public SwampstriderEntity(EyesCaveModElements instance) {
		super(instance, 144);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Built as MONSTER to match the spawn list used in init. The client factory goes through
		// the packet constructor, which reads the static field.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 9.5f).func_206830_a("swampstrider")
				.setRegistryName("swampstrider");
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -14925266, -15849205, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("swampstrider"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mellevel:humidcave")))
				biomeCriteria = true;
			// A ResourceLocation without a namespace defaults to minecraft, so this matches the
			// vanilla swamp biome.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 6 with groups of 2 to 5 in each matching biome's MONSTER list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 6, 2, 5));
		}
		// Ground placement, unlike the in-water stonesnapper, with the same func_223315_a
		// predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelswamp_strider(), 0.2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mellevel:textures/swamp_stridert.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		protected void func_184651_r() {
			super.func_184651_r();
			// In priority order: melee at 1.2 speed, retaliation, wandering at 0.8, then looking
			// around. The only non-retaliation target goal is for MonsterEntity, so players are
			// targeted only after they hurt it.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Runs the inherited drops first, then always adds exactly one
		 * MossyandsoggystoneBlock.block item, whatever the looting level or who hit it.
		 */
		protected void func_213333_a(DamageSource damagesource, int looting, boolean recentlyHitIn) {
			super.func_213333_a(damagesource, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(MossyandsoggystoneBlock.block, 1));
		}

		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by registry name on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Base values are 0.1, 40, 0 and 5. field_111264_e is registered when absent so the final
		 * set cannot hit null.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	/**
	 * leg4 is the only root: head hangs from leg4, leg and leg2 hang from head, and leg3 hangs
	 * from leg2.
	 */
	public static class Modelswamp_strider extends EntityModel<Entity> {
		private final RendererModel leg4;
		private final RendererModel head;
		private final RendererModel leg;
		private final RendererModel leg2;
		private final RendererModel leg3;

		public Modelswamp_strider() {
			field_78090_t = 128;
			field_78089_u = 128;
			leg4 = new RendererModel(this);
			leg4.func_78793_a(0.0F, -76.0F, 9.0F);
			leg4.field_78804_l.add(new ModelBox(leg4, 0, 0, 4.0F, 5.0F, -6.0F, 2, 95, 3, 0.0F, false));
			head = new RendererModel(this);
			// Child pivots add to the parent's. With no rotation, leg4 sits at y -76 and head's
			// +100 puts it at y 24. leg and leg2 then step back 100 to y -76, level with leg4.
			// leg3's (0, 0, 9) from leg2 lands at (-10, -76, 9).
			head.func_78793_a(0.0F, 100.0F, 0.0F);
			leg4.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 30, 0, -6.0F, -106.0F, -16.0F, 12, 11, 13, 0.0F, false));
			leg = new RendererModel(this);
			leg.func_78793_a(0.0F, -100.0F, -9.0F);
			head.func_78792_a(leg);
			leg.field_78804_l.add(new ModelBox(leg, 30, 30, 4.0F, 5.0F, -6.0F, 2, 95, 3, 0.0F, false));
			leg2 = new RendererModel(this);
			leg2.func_78793_a(-10.0F, -100.0F, -9.0F);
			head.func_78792_a(leg2);
			leg2.field_78804_l.add(new ModelBox(leg2, 20, 20, 4.0F, 5.0F, -6.0F, 2, 95, 3, 0.0F, false));
			leg3 = new RendererModel(this);
			leg3.func_78793_a(0.0F, 0.0F, 9.0F);
			leg2.func_78792_a(leg3);
			leg3.field_78804_l.add(new ModelBox(leg3, 10, 10, 4.0F, 5.0F, -6.0F, 2, 95, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Rendering the root alone draws every descendant, so the other parts need no call of
			// their own.
			leg4.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// All four angles share the func_76134_b(limbSwing) term times limbSwingAmount, with
			// leg2 of opposite sign. Because leg4 is the root, its angle also turns every child,
			// and each child's own angle is added on top. With limbSwingAmount 0 every angle is 0.
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
