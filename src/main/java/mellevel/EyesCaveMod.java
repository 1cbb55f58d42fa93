/*
 * The elements field is initialized before the constructor body runs, so every element has already
 * run initElements and filled the shared lists before these handlers join the mod bus. Each
 * registry handler then reads one of those lists when its event fires, while the sound comes from
 * a single field.
 */
package mellevel;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs: it creates the elements and registers what they add with the registry
 * events, then sets every element up.
 */
@Mod("mellevel")
public class EyesCaveMod {
	public final EyesCaveModElements elements = new EyesCaveModElements();
	public EyesCaveMod() {
		// Registering the instance makes each @SubscribeEvent method a listener; the event type in
		// each signature decides which event it receives.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The list was sorted by sort id during construction, so init runs in that order too.
		elements.elements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each get runs an element's supplier at this moment; the item suppliers shown build a
		// fresh object per call.
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerBiomes(RegistryEvent.Register<Biome> event) {
		elements.biomes.forEach(biome -> event.getRegistry().register(biome.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// The sound is one object held in a field rather than a supplier list, so the same
		// instance is registered.
		event.getRegistry().register(elements.eyes);
	}
}
