/*
 * Runs each mob against a fresh ServerWorld and checks its drops, its spawn entries (read back as
 * weight, smallest and largest group), its goals, its damage immunities and the procedures its
 * events trigger. Coordinates handed to procedures come from the mob's position cut toward zero,
 * as the pupa, bolt and moss positions show. Helpers count every entity of a type in the world, so
 * each test keeps unrelated ones out.
 */
package mellevel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mellevel.block.GreenmossyBlock;
import mellevel.block.MossyandsoggystoneBlock;
import mellevel.entity.AlphagreenhogEntity;
import mellevel.entity.BlockingblessedredeyesEntity;
import mellevel.entity.BrowngiantpuEntity;
import mellevel.entity.GiantpupaEntity;
import mellevel.entity.MossyzombieEntity;
import mellevel.entity.StonemanEntity;
import mellevel.entity.StonesnapperEntity;
import mellevel.entity.SwampstriderEntity;
import mellevel.item.GreencrystalcoreItem;
import mellevel.item.PupapieceItem;
import mellevel.procedures.AlphagreenhogEntityIsHurtProcedure;
import mellevel.procedures.MossyzombieEntityDiesProcedure;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class MobsTest {
	static {
		Host.load();
	}

	/**
	 * JUnit Jupiter makes a new instance per test method by default, so each test starts with an
	 * empty world of a vanilla dimension type.
	 */
	private final ServerWorld world = new ServerWorld(DimensionType.field_223227_a_);

	private void kill(LivingEntity entity) {
		// 1000 exceeds every health shown here, including the hog's 420; the assert requires the
		// hit to be reported as taken.
		assertTrue(entity.func_70097_a(new DamageSource("generic"), 1000));
	}

	private void assertDropsOne(LivingEntity entity, Item item) {
		kill(entity);
		// Counts every ItemEntity in the world, so any earlier drop would make the size check
		// fail.
		List<ItemEntity> drops = Host.entities(world, ItemEntity.class);
		assertEquals(1, drops.size());
		assertSame(item, drops.get(0).func_92059_d().func_77973_b());
	}

	/** Ignored damage leaves health as it was and reports no hurt. */
	private void assertUnharmed(LivingEntity entity, DamageSource... sources) {
		for (DamageSource source : sources) {
			assertFalse(entity.func_70097_a(source, 10), source.field_76373_n);
			// Compares maximum with current health, since any damage taken would make them differ.
			assertEquals(entity.func_110138_aP(), entity.func_110143_aJ());
		}
	}

	@Test
	public void alphaGreenHogDropsAGreenCrystalCore() {
		assertDropsOne(Host.spawn(AlphagreenhogEntity.entity, world, 0, 0, 0), GreencrystalcoreItem.item);
	}

	@Test
	public void brownGiantPuAndGiantPupaDropAPupaPiece() {
		assertDropsOne(Host.spawn(BrowngiantpuEntity.entity, world, 0, 0, 0), PupapieceItem.item);
		// Clears the first mob's drop so the second count sees only its own.
		world.getEntities().clear();
		assertDropsOne(Host.spawn(GiantpupaEntity.entity, world, 0, 0, 0), PupapieceItem.item);
	}

	@Test
	public void swampStriderDropsMossyAndSoggyStoneSpawnsInHumidCaveAndSwampAndTargetsMonsters() {
		SwampstriderEntity.CustomEntity strider = Host.spawn(SwampstriderEntity.entity, world, 0, 0, 0);
		// Host.targets lists the classes targeted by the nearest-target goals on the second
		// selector.
		assertTrue(Host.targets(strider.field_70715_bh).contains(MonsterEntity.class));
		// The drop is the block's item form, not the block itself.
		assertDropsOne(strider, MossyandsoggystoneBlock.block.func_199767_j());
		// Weight 6 in groups of 2 to 5, in both the mod's humid cave and the vanilla swamp.
		assertArrayEquals(new int[]{6, 2, 5}, Host.spawnEntry("mellevel:humidcave", EntityClassification.MONSTER, SwampstriderEntity.entity));
		assertArrayEquals(new int[]{6, 2, 5}, Host.spawnEntry("swamp", EntityClassification.MONSTER, SwampstriderEntity.entity));
		assertNull(Host.spawnEntry("mellevel:stoneland", EntityClassification.MONSTER, SwampstriderEntity.entity));
	}

	@Test
	public void alphaGreenHogSpawnsAloneIgnoresFallsButCallsAPupaAndHuntsItsKindAndStonemen() {
		// Weight 3 with groups of exactly one, which is why it spawns alone.
		assertArrayEquals(new int[]{3, 1, 1}, Host.spawnEntry("mellevel:stoneland", EntityClassification.MONSTER, AlphagreenhogEntity.entity));
		assertArrayEquals(new int[]{3, 1, 1}, Host.spawnEntry("mellevel:cavedesert", EntityClassification.MONSTER, AlphagreenhogEntity.entity));
		assertNull(Host.spawnEntry("mellevel:humidcave", EntityClassification.MONSTER, AlphagreenhogEntity.entity));
		AlphagreenhogEntity.CustomEntity hog = Host.spawn(AlphagreenhogEntity.entity, world, 4.5, 30, -2.5);
		// The hog has 420 health before any hit, and assertUnharmed later needs that to equal its
		// maximum.
		assertEquals(420, hog.func_110143_aJ());
		assertTrue(Host.targets(hog.field_70715_bh).containsAll(Arrays.asList(AlphagreenhogEntity.CustomEntity.class, StonemanEntity.CustomEntity.class)));
		// The hurt procedure runs before the fall check, so even an ignored fall calls a pupa.
		assertUnharmed(hog, DamageSource.field_76379_h);
		List<GiantpupaEntity.CustomEntity> pupae = Host.entities(world, GiantpupaEntity.CustomEntity.class);
		assertEquals(1, pupae.size());
		// The hog stood at 4.5 and -2.5; the pupa at 4 and -2 shows the values were cut toward
		// zero, since flooring -2.5 would give -3.
		assertEquals(4, pupae.get(0).field_70165_t);
		assertEquals(-2, pupae.get(0).field_70161_v);
		assertTrue(hog.func_70097_a(new DamageSource("generic"), 20));
		// 20 damage takes 420 to 400, and this hurt calls a second pupa.
		assertEquals(400, hog.func_110143_aJ());
		assertEquals(2, Host.entities(world, GiantpupaEntity.CustomEntity.class).size());
	}

	@Test
	public void blockingBlessedRedEyesShieldsItselfShrugsOffArrowsFallsAndCactusAndBurnsWhatItKills() {
		BlockingblessedredeyesEntity.CustomEntity eyes = Host.spawn(BlockingblessedredeyesEntity.entity, world, 10.5, 64, -3.7);
		// Each of the three sources, the last an arrow with no shooter, must be ignored.
		assertUnharmed(eyes, DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.func_76353_a(new ArrowEntity(world, 0, 0, 0), null));
		// The effect is present although no hit counted, so the hurt procedure ran for ignored
		// damage too.
		EffectInstance shield = eyes.func_70660_b(Effects.field_76429_m);
		assertEquals(1, shield.func_76458_c());
		assertEquals(60, shield.func_76459_b());
		LivingEntity victim = Host.spawn(StonemanEntity.entity, world, 0, 0, 0);
		// The damage is credited to the eyes, so the kill procedure fires and sets the victim
		// burning while the eyes stay unlit.
		assertTrue(victim.func_70097_a(DamageSource.func_76358_a(eyes), 1000));
		assertTrue(victim.func_70027_ad());
		assertFalse(eyes.func_70027_ad());
		kill(eyes);
		List<LightningBoltEntity> bolts = Host.entities(world, LightningBoltEntity.class);
		assertEquals(1, bolts.size());
		// 10.5 and -3.7 become 10 and -3, cut toward zero.
		assertEquals(10, bolts.get(0).field_70165_t);
		assertEquals(64, bolts.get(0).field_70163_u);
		assertEquals(-3, bolts.get(0).field_70161_v);
	}

	@Test
	public void brownGiantPuSpawnsInTheHumidCaveOnly() {
		// Weight 5 with groups of 3 to 8, in the humid cave only; the vanilla plains check shows
		// the entry was not added to other biomes.
		assertArrayEquals(new int[]{5, 3, 8}, Host.spawnEntry("mellevel:humidcave", EntityClassification.MONSTER, BrowngiantpuEntity.entity));
		for (String biome : new String[]{"mellevel:stoneland", "mellevel:cavedesert", "plains"})
			assertNull(Host.spawnEntry(biome, EntityClassification.MONSTER, BrowngiantpuEntity.entity), biome);
	}

	@Test
	public void giantPupaSpawnsInItsFiveBiomesBreedsOnOakLogAndBearsGiantPupae() {
		// The same entry, weight 7 with groups of 3 to 8, in two mod biomes and three vanilla
		// ones; plains stays without it.
		for (String biome : new String[]{"mellevel:stoneland", "mellevel:cavedesert", "mountains", "forest", "taiga"})
			assertArrayEquals(new int[]{7, 3, 8}, Host.spawnEntry(biome, EntityClassification.MONSTER, GiantpupaEntity.entity), biome);
		assertNull(Host.spawnEntry("plains", EntityClassification.MONSTER, GiantpupaEntity.entity));
		GiantpupaEntity.CustomEntity pupa = Host.spawn(GiantpupaEntity.entity, world, 0, 0, 0);
		// The breeding check accepts the block stack and refuses another item and null.
		assertTrue(pupa.func_70877_b(new ItemStack(Blocks.field_196617_K)));
		assertFalse(pupa.func_70877_b(new ItemStack(Items.field_151145_ak)));
		assertFalse(pupa.func_70877_b(null));
		// The child made from a pupa is again a giant pupa.
		assertTrue(pupa.func_90011_a(pupa) instanceof GiantpupaEntity.CustomEntity);
	}

	@Test
	public void mossyZombieShrugsOffFallsCactusAndDrowningAndLeavesMossWhereItDiesOnAir() {
		// Weight 7 with groups of 3 to 5, in the humid cave.
		assertArrayEquals(new int[]{7, 3, 5}, Host.spawnEntry("mellevel:humidcave", EntityClassification.MONSTER, MossyzombieEntity.entity));
		MossyzombieEntity.CustomEntity zombie = Host.spawn(MossyzombieEntity.entity, world, -3.7, 5, 2.2);
		assertUnharmed(zombie, DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e);
		kill(zombie);
		// -3.7, 5, 2.2 cut toward zero gives -3, 5, 2.
		assertSame(GreenmossyBlock.block, world.func_180495_p(new BlockPos(-3, 5, 2)).func_177230_c());
		// On a block that is not air nothing grows.
		world.func_175656_a(new BlockPos(0, 5, 0), Blocks.field_150348_b.func_176223_P());
		// A second zombie dies inside the stone just placed.
		kill(Host.spawn(MossyzombieEntity.entity, world, 0, 5, 0));
		assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(0, 5, 0)).func_177230_c());
	}

	@Test
	public void stoneSnapperSpawnsInWaterBreathesThereAndSwimsTowardItsTarget() {
		// A water-creature entry in stoneland: weight 35, groups of 20 to 30.
		assertArrayEquals(new int[]{35, 20, 30}, Host.spawnEntry("mellevel:stoneland", EntityClassification.WATER_CREATURE, StonesnapperEntity.entity));
		assertSame(EntitySpawnPlacementRegistry.PlacementType.IN_WATER, EntitySpawnPlacementRegistry.func_209344_a(StonesnapperEntity.entity));
		StonesnapperEntity.CustomEntity snapper = Host.spawn(StonesnapperEntity.entity, world, 0, 0, 0);
		assertTrue(snapper.func_70648_aU());
		snapper.func_70659_e(0.5f);
		snapper.func_70605_aq().func_75641_c();
		// With speed set to 0.5 but no destination, one move-controller tick drops the speed to 0.
		assertEquals(0, snapper.func_70689_ay());
		// Target 3 east and 4 up: it turns to face east (yaw 270), speeds up by an eighth of the way and rises by speed * 0.8 * 0.1.
		snapper.func_70661_as().func_75492_a(3, 4, 0, 1.0);
		snapper.func_70605_aq().func_75641_c();
		assertEquals(270, snapper.field_70177_z, 1e-4);
		assertEquals(270, snapper.field_70761_aq, 1e-4);
		// 0 + (1.0 - 0) / 8 = 0.125, and 0.125 * 0.08 = 0.01.
		assertEquals(0.125, snapper.func_70689_ay(), 1e-6);
		assertEquals(0.01, snapper.func_213322_ci().field_72448_b, 1e-6);
		// In water it also drifts upward.
		world.func_175656_a(new BlockPos(0, 1, 0), Blocks.field_150355_j.func_176223_P());
		snapper.func_70605_aq().func_75641_c();
		// On the second tick the speed becomes 0.125 + (1.0 - 0.125) / 8 = 0.234375, so the rise
		// is 0.234375 * 0.08 = 0.01875, added to the 0.01 already held and the 0.005 water drift.
		assertEquals(0.01 + 0.005 + 0.234375 * 0.08, snapper.func_213322_ci().field_72448_b, 1e-6);
	}

	@Test
	public void entityProceduresReportTheFirstMissingDependencyAndDoNothing() {
		java.util.Map<String, Object> dependencies = new java.util.HashMap<>();
		// An empty map fails on entity, the first key checked, and println adds the line
		// separator.
		assertEquals("Failed to load dependency entity for procedure AlphagreenhogEntityIsHurt!" + System.lineSeparator(),
				Host.stderr(() -> AlphagreenhogEntityIsHurtProcedure.executeProcedure(dependencies)));
		dependencies.put("x", 1);
		dependencies.put("y", 2);
		dependencies.put("z", 3);
		// With x, y and z present, the zombie procedure stops at world.
		assertEquals("Failed to load dependency world for procedure MossyzombieEntityDies!" + System.lineSeparator(),
				Host.stderr(() -> MossyzombieEntityDiesProcedure.executeProcedure(dependencies)));
		// Neither failed call placed a block or spawned an entity.
		assertTrue(world.func_175623_d(new BlockPos(1, 2, 3)));
		assertTrue(world.getEntities().isEmpty());
	}

	@Test
	public void stonemanIsMadeFromItsType() {
		// The type's own factory yields the custom class.
		assertTrue(StonemanEntity.entity.func_200721_a(world) instanceof StonemanEntity.CustomEntity);
	}
}
