/*
 * Builds the entity type during initElements and hands the registry two suppliers, one for the
 * type and one for its spawn egg. Both suppliers read the static type field, as do the
 * constructors. The client renderer is attached on the model registry event, which this element
 * hears because it puts itself on the mod bus.
 */
package mellevel.entity;

import mellevel.EyesCaveModElements;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * Registers the stoneman monster, which the alpha green hog hunts, its spawn egg and, on the client,
 * its renderer. No biome spawns it.
 */
@EyesCaveModElements.ModElement.Tag
public class StonemanEntity extends EyesCaveModElements.ModElement {
	/**
	 * Stays null until initElements runs; the packet constructor and the spawn egg both need it to
	 * be set first.
	 */
	public static EntityType entity = null;
	public StonemanEntity(EyesCaveModElements instance) {
		super(instance, 177);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Monster classification, tracking range 64, update interval 3 and velocity updates on.
		// The client builds its copy through the packet constructor, and the box is 0.6 wide and
		// 1.8 tall.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("stoneman")
				.setRegistryName("stoneman");
		// The supplier returns the static field, so each get yields the same type object.
		elements.entities.add(() -> entity);
		// The egg gets the entity's own registry name, which LoadingTest relies on when it looks
		// up an egg under each entity id.
		elements.items.add(() -> new SpawnEggItem(entity, -6710887, -13421773, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("stoneman"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each CustomEntity is drawn with a biped model and the stoneman texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new BipedModel(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("mellevel:textures/stoneman.png");
					}
				});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type, which must already hold the built type when a spawn
			// packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first. Attack, wandering and looking go to the first selector,
			// while HurtByTargetGoal goes to the second, the selector Host.targets reads in the
			// tests.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
		}
	}
}
