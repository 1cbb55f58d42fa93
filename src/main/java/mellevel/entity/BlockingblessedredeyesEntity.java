/*
 * Defines a hostile mob that carries a spear and a shield, and registers its entity type, a spawn
 * egg and a client renderer with the mod's element system. The constructor subscribes the element
 * to the mod event bus. initElements builds the type and queues suppliers that hand it out, and
 * registerModels attaches a MobRenderer that draws the nested model with a fixed texture. Every
 * hurt, death and kill event of the mob passes a dependency map to a procedure class. Its target
 * goals name BrowngiantpuEntity.CustomEntity and GiantpupaEntity.CustomEntity, so those classes
 * must be loaded with this one.
 */
package mellevel.entity;

import mellevel.EyesCaveModElements;
import mellevel.procedures.BlessedredeyesEntityDiesProcedure;
import mellevel.procedures.BlessedredeyesThisEntityKillsAnotherOneProcedure;
import mellevel.procedures.BlockingblessedredeyesEntityIsHurtProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@EyesCaveModElements.ModElement.Tag
public class BlockingblessedredeyesEntity extends EyesCaveModElements.ModElement {
	/**
	 * Shared type handle for the whole element. It stays null until initElements assigns it, and
	 * both the packet constructor and the registry suppliers read it.
	 */
	public static EntityType entity = null;
	public BlockingblessedredeyesEntity(EyesCaveModElements instance) {
		super(instance, 152);
		// Registering on the mod bus is what delivers ModelRegistryEvent to registerModels;
		// without it the mob would get no client renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER type with a 0.4 by 1.2 hitbox, a tracking range of 64 and velocity
		// updates every 3 ticks. The client factory routes network spawns through the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 1.2f).func_206830_a("blockingblessedredeyes")
				.setRegistryName("blockingblessedredeyes"));
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -3322290, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("blockingblessedredeyes"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each spawned CustomEntity gets a fresh renderer with a 0.5 shadow radius that always
		// binds the same texture, whatever the entity's state.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelbless_red_eyes_spear_block_fixed(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("mellevel:textures/bless_red_eyes_spear_block_fixed.png");
				}
			};
		});
	}
	/**
	 * Server and client instance of the mob. It overrides goals, attributes, sounds and damage
	 * handling, and sends its lifecycle events to procedures.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored; only the static type is used, so this constructor
			// needs initElements to have run first.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers win when goals compete. The mob attacks at 1.2 times its
			// speed, fights back when hit, passing its own class to the hurt-by-target goal, and
			// then looks for targets in this order: players, the two pupa mobs, iron golems. The
			// false arguments turn off the sight check and the nearby-only limit.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, (new HurtByTargetGoal(this)).func_220794_a(new Class[]{this.getClass()}));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new BreakDoorGoal(this, e -> true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, BrowngiantpuEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, GiantpupaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mellevel:eyes"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The (int) casts truncate toward zero rather than flooring, so a position of x = -3.7
			// is reported as -3, not -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			// The hurt procedure runs before any filter, so it fires even for hits that are then
			// refused below.
			BlockingblessedredeyesEntityIsHurtProcedure.executeProcedure(dependencies);
			// Returning false here skips the superclass, so no damage is applied: arrows, and the
			// two damage sources compared by identity below, never hurt this mob.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Vanilla death handling runs first. The map passed on carries only coordinates and
			// world, with no "entity" key, unlike the hurt procedure's map.
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			BlessedredeyesEntityDiesProcedure.executeProcedure(dependencies);
		}

		@Override
		public void func_70074_a(LivingEntity entity) {
			// The parameter hides the static field of the same name, so the map's "entity" is the
			// victim that was killed, not this mob.
			super.func_70074_a(entity);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			BlessedredeyesThisEntityKillsAnotherOneProcedure.executeProcedure(dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}
	}

	/**
	 * Textured box model. The body is the root for the head, arms, legs and shield, while the
	 * spear stands alone.
	 */
	public static class Modelbless_red_eyes_spear_block_fixed extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel head;
		private final RendererModel leftArm;
		private final RendererModel rightArm;
		private final RendererModel shied;
		private final RendererModel leftLeg;
		private final RendererModel rightLeg;
		private final RendererModel spear;
		public Modelbless_red_eyes_spear_block_fixed() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Angles are in radians; 0.2618 tilts the body about 15 degrees around x, and every
			// child inherits that tilt.
			setRotationAngle(body, 0.2618F, 0.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

			head = new RendererModel(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// Attaching a part as a child means it is drawn when its parent is drawn and turns
			// with the parent.
			body.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			leftArm = new RendererModel(this);
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			setRotationAngle(leftArm, -0.4363F, 0.0F, 0.0F);
			body.func_78792_a(leftArm);
			leftArm.field_78804_l.add(new ModelBox(leftArm, 36, 36, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			rightArm = new RendererModel(this);
			rightArm.func_78793_a(6.0F, 2.0F, 0.0F);
			setRotationAngle(rightArm, -1.7453F, -0.2618F, -0.5236F);
			body.func_78792_a(rightArm);
			rightArm.field_78804_l.add(new ModelBox(rightArm, 32, 0, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			shied = new RendererModel(this);
			shied.func_78793_a(3.0F, 10.0F, 3.0F);
			setRotationAngle(shied, 1.2217F, 0.0873F, 1.5708F);
			// The shield hangs off the right arm, so its rotation stacks on the body tilt and the
			// arm's three-axis pose.
			rightArm.func_78792_a(shied);
			shied.field_78804_l.add(new ModelBox(shied, 0, 0, -0.2282F, -9.4123F, -16.4659F, 1, 25, 19, 0.0F, false));

			leftLeg = new RendererModel(this);
			leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			setRotationAngle(leftLeg, -0.2618F, 0.0F, 0.0F);
			body.func_78792_a(leftLeg);
			leftLeg.field_78804_l.add(new ModelBox(leftLeg, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			rightLeg = new RendererModel(this);
			rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			setRotationAngle(rightLeg, -0.2618F, 0.0F, 0.0F);
			body.func_78792_a(rightLeg);
			rightLeg.field_78804_l.add(new ModelBox(rightLeg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			spear = new RendererModel(this);
			spear.func_78793_a(4.0F, 20.0F, 1.0F);
			setRotationAngle(spear, -1.2217F, 0.0F, 0.0F);
			// The spear is never attached to a parent, so it ignores the body tilt and the arm
			// pose and is placed only by its own pivot and angle.
			spear.field_78804_l.add(new ModelBox(spear, 0, 0, -10.9930F, -1.6014F, -33.1100F, 1, 1, 29, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the two root parts are drawn; everything else is reached through body.
			body.func_78785_a(scale);
			spear.func_78785_a(scale);
		}

		/**
		 * Writes the x, y and z rotations of one part in radians; the constructor uses it for the
		 * fixed poses.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Legs swing in opposite phase, scaled by limbSwingAmount: with limbSwing = 0 and
			// limbSwingAmount = 0.5 the right leg gets 0.5 and the left -0.5. This replaces the -0.2618
			// leg angle set in the constructor, while the arms keep theirs.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
