/*
 * Registers a hostile mob type together with its spawn egg, its natural spawning in two biomes,
 * its AI, attributes, drops and hurt handling, and a client renderer that draws a box model with
 * an additive overlay texture. initElements builds the EntityType into the static entity field,
 * and every later step (the spawn entries in init, the packet constructor and the renderer
 * registration) reads that field, so initElements must run first. CustomEntity holds the
 * server-side behaviour, Modelhog_bossll holds the geometry and leg animation, and registerModels
 * ties the model and two textures to CustomEntity on the client only.
 */
package mellevel.entity;

import com.mojang.blaze3d.platform.GLX;
import com.mojang.blaze3d.platform.GlStateManager;

import mellevel.EyesCaveModElements;
import mellevel.item.GreencrystalcoreItem;
import mellevel.procedures.AlphagreenhogEntityIsHurtProcedure;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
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
public class AlphagreenhogEntity extends EyesCaveModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; init, the spawn egg supplier and the packet
	 * constructor all read it afterwards, so calling them earlier would hand them a null type.
	 */
	public static EntityType entity = null;
	public AlphagreenhogEntity(EyesCaveModElements instance) {
		super(instance, 143);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory makes client-side spawns go through the packet constructor of
		// CustomEntity; the same name string is given to func_206830_a and to setRegistryName.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)

				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("alphagreenhog").setRegistryName("alphagreenhog");
		// Both entries are suppliers, so the lambdas read the static entity field when the element
		// lists are consumed, not when they are added.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16764160, -13484238, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("alphagreenhog"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, and only the two whose keys match get a spawn entry;
		// all others hit the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mellevel:stoneland")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mellevel:cavedesert")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Biome.SpawnListEntry takes weight 3 with a group size of exactly 1 (minimum 1,
			// maximum 1) in the MONSTER list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The MobRenderer gets a new Modelhog_bossll and a shadow size of 0.5; the anonymous
		// class's instance initializer adds the overlay layer at construction time.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelhog_bossll(), 0.5f) {
				{
					this.func_177094_a(new LayerRenderer<Entity, Modelhog_bossll>(this) {
						// The overlay texture is drawn on top of the base texture returned by
						// func_110775_a.
						private final ResourceLocation GLOW_TEXTURE = new ResourceLocation("mellevel:textures/alpha_hogt.png");

						@Override
						public void func_212842_a_(Entity entitylivingbaseIn, float limbSwing, float limbSwingAmount,
								float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
							this.func_215333_a(GLOW_TEXTURE);
							GlStateManager.enableBlend();
							GlStateManager.disableAlphaTest();
							// With source and destination factors both ONE the overlay colours are
							// added onto what is already drawn, so black overlay pixels leave the
							// base texture unchanged.
							GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
							// Depth writes are turned off only when func_82150_aj reports true for
							// the entity.
							if (entitylivingbaseIn.func_82150_aj()) {
								GlStateManager.depthMask(false);
							} else {
								GlStateManager.depthMask(true);
							}
							// The packed value is split into two coordinates: 61680 % 65536 gives
							// j = 61680 and 61680 / 65536 gives k = 0.
							int i = 61680;
							int j = i % 65536;
							int k = i / 65536;
							GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, j, k);
							GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
							GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
							gamerenderer.func_191514_d(true);
							this.func_215332_c().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks,
									netHeadYaw, headPitch, scale);
							gamerenderer.func_191514_d(false);
							// The entity's own packed value is restored the same way; for example
							// 15728880 gives j = 240 and k = 240.
							i = entitylivingbaseIn.func_70070_b();
							j = i % 65536;
							k = i / 65536;
							GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, j, k);
							this.func_215334_a(entitylivingbaseIn);
							// Depth writes, blending and the alpha test are reset here so that
							// rendering after this layer does not inherit the additive state.
							GlStateManager.depthMask(true);
							GlStateManager.disableBlend();
							GlStateManager.enableAlphaTest();
						}

						@Override
						public boolean func_177142_b() {
							// Returns false unconditionally.
							return false;
						}
					});
				}

				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("mellevel:textures/alpha_hog2.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet contents are not read; the client entity is built from the static entity type
		 * exactly as on the server.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers mean higher priority within each selector; the attack, walk and look
			// goals go to field_70714_bg and the target-finding goals go to field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Target candidates are other CustomEntity instances, and at priority 6 instances of
			// StonemanEntity.CustomEntity.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, StonemanEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass handling runs first, then one GreencrystalcoreItem stack is added
			// through func_199701_a_.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(GreencrystalcoreItem.item, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mellevel:eyes"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The cast truncates toward zero, so a coordinate of -3.7 becomes -3, not -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			// The procedure runs on every call, before the source check below, so it also fires
			// for hits that are then refused.
			AlphagreenhogEntityIsHurtProcedure.executeProcedure(dependencies);
			// This is an identity comparison against the shared DamageSource.field_76379_h
			// instance; such a hit returns false without reaching the superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute already exists: 0.3, 420 and 0 for
			// the first three.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(420);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is registered when missing, so the unconditional call on the next
			// line never sees null and sets it to 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class Modelhog_bossll extends EntityModel<Entity> {
		private final RendererModel head;
		private final RendererModel eyes;
		private final RendererModel cristal_mov;
		private final RendererModel leg;
		private final RendererModel leg2;
		private final RendererModel leg3;
		private final RendererModel leg4;

		public Modelhog_bossll() {
			// The texture is 128 by 128, and the two integers after the part in each ModelBox are
			// pixel offsets into it.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new RendererModel(this);
			head.func_78793_a(-1.0F, 21.0F, -7.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -7.0F, -22.8682F, -4.076F, 16, 10, 19, 0.0F, false));

			eyes = new RendererModel(this);
			eyes.func_78793_a(0.0F, 0.0F, 0.0F);
			// Only head is rendered directly in func_78088_a, so eyes, cristal_mov and the four
			// legs are drawn only because they are attached to head here.
			head.func_78792_a(eyes);
			eyes.field_78804_l.add(new ModelBox(eyes, 0, 29, -5.0F, -21.5867F, -4.4664F, 12, 8, 20, 0.0F, false));

			cristal_mov = new RendererModel(this);
			cristal_mov.func_78793_a(1.0F, -24.0F, 4.0F);
			head.func_78792_a(cristal_mov);
			cristal_mov.field_78804_l.add(new ModelBox(cristal_mov, 34, 57, -2.0F, -6.0F, 0.0F, 4, 7, 3, 0.0F, false));
			cristal_mov.field_78804_l.add(new ModelBox(cristal_mov, 44, 29, -3.0F, 0.0F, -1.0F, 6, 1, 5, 0.0F, false));

			leg = new RendererModel(this);
			leg.func_78793_a(0.0F, -11.0F, 1.0F);
			head.func_78792_a(leg);
			leg.field_78804_l.add(new ModelBox(leg, 56, 61, 6.0F, -2.0F, -2.0F, 1, 4, 6, 0.0F, false));
			leg.field_78804_l.add(new ModelBox(leg, 26, 57, 5.7912F, -0.2384F, -0.4512F, 1, 14, 3, 0.0F, false));
			leg.field_78804_l.add(new ModelBox(leg, 8, 57, 5.0F, 1.0F, -2.0F, 3, 1, 6, 0.0F, false));
			leg.field_78804_l.add(new ModelBox(leg, 70, 16, 5.0F, 5.0F, -1.0F, 3, 1, 5, 0.0F, false));
			leg.field_78804_l.add(new ModelBox(leg, 68, 36, 5.0F, 9.0F, -1.0F, 3, 1, 5, 0.0F, false));
			leg.field_78804_l.add(new ModelBox(leg, 45, 68, 5.0F, 13.0F, -2.0F, 3, 1, 5, 0.0F, false));
			leg.field_78804_l.add(new ModelBox(leg, 20, 64, 7.0F, -2.0F, 0.0F, 1, 15, 2, 0.0F, false));
			leg.field_78804_l.add(new ModelBox(leg, 56, 36, 6.0F, -2.0F, -2.0F, 3, 1, 6, 0.0F, false));

			leg2 = new RendererModel(this);
			leg2.func_78793_a(0.0F, -11.0F, 10.0F);
			head.func_78792_a(leg2);
			leg2.field_78804_l.add(new ModelBox(leg2, 59, 0, 6.0F, -2.0F, -2.0F, 1, 4, 6, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 57, 5.7912F, -0.2384F, -0.4512F, 1, 14, 3, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 53, 11, 5.0F, 1.0F, -2.0F, 3, 1, 6, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 67, 0, 5.0F, 5.0F, -1.0F, 3, 1, 5, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 65, 67, 5.0F, 9.0F, -1.0F, 3, 1, 5, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 34, 67, 5.0F, 13.0F, -2.0F, 3, 1, 5, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 14, 64, 7.0F, -2.0F, 0.0F, 1, 15, 2, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 44, 42, 6.0F, -2.0F, -2.0F, 3, 1, 6, 0.0F, false));

			leg3 = new RendererModel(this);
			leg3.func_78793_a(2.0F, -11.0F, 10.0F);
			// A y rotation of 3.1416 (about pi radians) turns leg3 half a turn, which is why its
			// box z offsets are shifted by -2 relative to leg2.
			setRotationAngle(leg3, 0.0F, 3.1416F, 0.0F);
			head.func_78792_a(leg3);
			leg3.field_78804_l.add(new ModelBox(leg3, 58, 51, 6.0F, -2.0F, -4.0F, 1, 4, 6, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 51, 0, 5.7912F, -0.2384F, -2.4512F, 1, 14, 3, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 44, 35, 5.0F, 1.0F, -4.0F, 3, 1, 6, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 66, 49, 5.0F, 5.0F, -3.0F, 3, 1, 5, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 65, 24, 5.0F, 9.0F, -3.0F, 3, 1, 5, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 65, 10, 5.0F, 13.0F, -3.0F, 3, 1, 5, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 8, 64, 7.0F, -2.0F, -2.0F, 1, 15, 2, 0.0F, false));
			leg3.field_78804_l.add(new ModelBox(leg3, 2, 40, 6.0F, -2.0F, -4.0F, 3, 1, 6, 0.0F, false));

			leg4 = new RendererModel(this);
			leg4.func_78793_a(2.0F, -11.0F, 1.0F);
			// Same half turn as leg3, mirroring leg's boxes around the pivot at x = 2.
			setRotationAngle(leg4, 0.0F, 3.1416F, 0.0F);
			head.func_78792_a(leg4);
			leg4.field_78804_l.add(new ModelBox(leg4, 48, 57, 6.0F, -2.0F, -4.0F, 1, 4, 6, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 0, 29, 5.7912F, -0.2384F, -2.4512F, 1, 14, 3, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 0, 7, 5.0F, 1.0F, -4.0F, 3, 1, 6, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 64, 61, 5.0F, 5.0F, -3.0F, 3, 1, 5, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 62, 43, 5.0F, 9.0F, -3.0F, 3, 1, 5, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 61, 30, 5.0F, 13.0F, -3.0F, 3, 1, 5, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 14, 29, 7.0F, -2.0F, -2.0F, 1, 15, 2, 0.0F, false));
			leg4.field_78804_l.add(new ModelBox(leg4, 0, 0, 6.0F, -2.0F, -4.0F, 3, 1, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Rendering head draws its attached children with it, so the other fields need no
			// render calls of their own.
			head.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly in radians and replaces any earlier values, as
		 * the half turns of leg3 and leg4 show.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The superclass call comes first, so the assignments below take precedence over
			// anything it sets.
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Each swing is cos(limbSwing) * limbSwingAmount, so at limbSwingAmount = 0 the legs stay
			// still. With limbSwing = 0 and limbSwingAmount = 0.5, leg and leg2 swing to 0.5 rad and
			// leg3 and leg4 swing to -0.5 rad.
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Degrees are converted to radians by dividing by 180/pi; a netHeadYaw of 90 becomes
			// about 1.5708.
			this.cristal_mov.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.cristal_mov.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The z rotations and the head tilt use limbSwing * 0.2, so they cycle five times
			// slower than the leg swings; at limbSwing = 0 each still equals limbSwingAmount.
			this.leg.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.2F) * 1.0F * limbSwingAmount;
			this.leg4.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.2F) * 1.0F * limbSwingAmount;
			// Because every other part is attached to head, this tilt also moves the legs, eyes
			// and cristal_mov on top of their own rotations.
			this.head.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.2F) * 1.0F * limbSwingAmount;
		}
	}
}
