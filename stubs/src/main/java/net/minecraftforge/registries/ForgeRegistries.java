// Stand-in for Forge 28 (stubs/): the registries the mod uses, holding the vanilla entries the mod names.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraftforge.common.ModDimension;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ForgeRegistries {
	// Each registry here holds only the vanilla entries listed, unlike Forge, whose registries
	// hold every vanilla entry of their kind.
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, Blocks.field_150350_a, Blocks.field_150348_b, Blocks.field_196617_K, Blocks.field_150355_j);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, Items.field_151145_ak, new BlockItem(Blocks.field_196617_K, new Item.Properties()).setRegistryName(new ResourceLocation("oak_log")));
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>((Class) EntityType.class);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class, Biomes.field_76772_c, Biomes.field_76770_e, Biomes.field_76767_f, Biomes.field_76768_g, Biomes.field_76780_h);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class, sounds("block.slime_block.hit", "entity.zombie.hurt", "block.snow.break", "entity.generic.hurt", "entity.generic.death"));
	public static final IForgeRegistry<ModDimension> MOD_DIMENSIONS = new ForgeRegistry<>(ModDimension.class);

	private static SoundEvent[] sounds(String... names) {
		SoundEvent[] sounds = new SoundEvent[names.length];
		for (int i = 0; i < names.length; i++)
			sounds[i] = new SoundEvent(new ResourceLocation(names[i])).setRegistryName(new ResourceLocation(names[i]));
		return sounds;
	}
}
