/*
 * Registers a water-dwelling hostile mob through the mod's element system, along with its spawn
 * egg, its spawn rules and its client renderer. initElements builds the entity type into the
 * static field entity and queues suppliers that read it. init then adds spawn entries to two mod
 * biomes, and registerModels binds the model on the client. CustomEntity swaps in a swimming
 * movement controller and a swimmer navigator, and sets its own goals and attributes.
 * Modelstone_snapper draws three separate box parts and swings only the tail with limb motion.
 */
package mellevel.entity;

import mellevel.EyesCaveModElements;

import net.minecraft.client.renderer.entity.MobRenderer;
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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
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
public class StonesnapperEntity extends EyesCaveModElements.ModElement {
	/**
	 * Null until initElements runs. The queued suppliers, init and the packet constructor of
	 * CustomEntity all read it, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	public StonesnapperEntity(EyesCaveModElements instance) {
		super(instance, 86);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server factory and the client factory; on the
		// client the packet constructor rebuilds the entity from the static field. WATER_CREATURE
		// must match the spawn list used in init.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 1.3f).func_206830_a("stonesnapper")
				.setRegistryName("stonesnapper");
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours as passed to SpawnEggItem, and the item
		// reuses the entity's registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -6710887, -10066330, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("stonesnapper"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, but only mellevel:stoneland and mellevel:cavedesert
		// pass; the continue skips the others.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mellevel:stoneland")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mellevel:cavedesert")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds an entry with weight 35 and groups of 20 to 30 to the WATER_CREATURE list.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 35, 20, 30));
		}
		// Placement is registered once after the loop, not per biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: every instance uses Modelstone_snapper, shadow size 0.5 and one fixed
		// texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelstone_snapper(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mellevel:textures/stone_snapper_t.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1;
			func_94061_f(false);
			// swims toward the move target, drifting slightly upward while in water
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					if (StonesnapperEntity.CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						StonesnapperEntity.CustomEntity.this.func_213317_d(StonesnapperEntity.CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					// Steering runs only while the action is MOVE_TO and the navigator's
					// func_75500_f check is false. Otherwise the else branch sets func_70659_e to
					// 0 so the mob does not keep its last value.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !StonesnapperEntity.CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - StonesnapperEntity.CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - StonesnapperEntity.CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - StonesnapperEntity.CustomEntity.this.field_70161_v;
						// dy is divided by a value computed from the squared length of the whole
						// offset, so the vertical push applied below follows the direction to the
						// target and not just the raw height gap.
						dy /= MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target yaw is the func_181159_b result for dz and dx, converted to
						// degrees by the 180/π factor and shifted by 90. func_75639_a then moves
						// the current yaw toward it, with 90 as its limit argument.
						StonesnapperEntity.CustomEntity.this.field_70177_z = this.func_75639_a(StonesnapperEntity.CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						StonesnapperEntity.CustomEntity.this.field_70761_aq = StonesnapperEntity.CustomEntity.this.field_70177_z;
						// The value is built from 0.125, the current func_70689_ay value, and
						// field_75645_e times the field_111263_d attribute. func_110147_ax gives
						// that attribute a base of 1, so with no modifiers the product is just
						// field_75645_e.
						StonesnapperEntity.CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, StonesnapperEntity.CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e * StonesnapperEntity.CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Adds func_70689_ay × scaled dy × 0.1 to vertical velocity, so the mob
						// climbs or sinks toward the target on top of the constant drift.
						StonesnapperEntity.CustomEntity.this.func_213317_d(StonesnapperEntity.CustomEntity.this.func_213322_ci().func_72441_c(0.0D, StonesnapperEntity.CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						StonesnapperEntity.CustomEntity.this.func_70659_e(0.0F);
					}

				}
			};
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		/**
		 * Lower numbers are tried first. Attack and random swimming go into field_70714_bg, and
		 * the two target goals into field_70715_bh. The mob therefore picks whoever hurt it or the
		 * nearest player, then closes in at 1.2 speed.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1.0D, 40));
			this.field_70715_bh.func_75776_a(4,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		protected void func_213333_a(DamageSource damagesource, int looting, boolean recentlyHitIn) {
			super.func_213333_a(damagesource, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * An attribute is set only when the inherited setup registered it. field_111264_e is added
		 * here when missing, so the unconditional set at the end never meets null. The base values
		 * are 1, 5, 0 and 3.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		public boolean func_70648_aU() {
			return true;
		}

		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_217346_i(this);
		}

		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class Modelstone_snapper extends EntityModel<Entity> {
		private final RendererModel JAWS;
		private final RendererModel tail;
		private final RendererModel head;

		public Modelstone_snapper() {
			field_78090_t = 32;
			field_78089_u = 32;
			JAWS = new RendererModel(this);
			JAWS.func_78793_a(0.0F, 24.0F, 0.0F);
			JAWS.field_78804_l.add(new ModelBox(JAWS, 0, 10, -3.0F, -1.0F, -5.0F, 6, 1, 6, 0.0F, false));
			tail = new RendererModel(this);
			tail.func_78793_a(0.0F, 15.0F, 0.0F);
			// Both tail boxes are zero units wide on x and sit at x 1 and x -1, forming two flat
			// panels that share the head's pivot height of 15.
			tail.field_78804_l.add(new ModelBox(tail, 10, 12, 1.0F, 4.0F, 1.0F, 0, 5, 5, 0.0F, false));
			tail.field_78804_l.add(new ModelBox(tail, 0, 12, -1.0F, 4.0F, 1.0F, 0, 5, 5, 0.0F, false));
			head = new RendererModel(this);
			head.func_78793_a(0.0F, 15.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, 4.0F, -5.0F, 6, 4, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			JAWS.func_78785_a(scale);
			tail.func_78785_a(scale);
			head.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// The tail angle is a function of limbSwing times 0.6662, multiplied by limbSwingAmount, so
			// it stays at 0 whenever limbSwingAmount is 0.
			this.tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
