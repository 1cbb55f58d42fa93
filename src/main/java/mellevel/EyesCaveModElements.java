/*
 * Discovery, construction and initElements all happen inside the constructor, in that order. By
 * the time it returns, the public lists hold suppliers from every element, added in sort-id order.
 * Elements append through their back-reference, and EyesCaveMod reads the lists when the registry
 * events fire.
 */
package mellevel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class of the mod tagged as a mod element in Forge's scan data, constructs each, and
 * calls initElements on each in order of sort id. The lists hold what the elements add, for the
 * registry events to register.
 */
public class EyesCaveModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * One sound event, mellevel:eyes, whose id is used both as the sound's location and as its
	 * registry name.
	 */
	public final SoundEvent eyes = new SoundEvent(new ResourceLocation("mellevel", "eyes")).setRegistryName(new ResourceLocation("mellevel", "eyes"));
	public EyesCaveModElements() {
		try {
			// Annotations are matched on class name; a tagged class needs a public constructor
			// taking this object, or loading stops with IllegalStateException.
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("mellevel").getFile().getScanResult().getAnnotations())
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
					elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(EyesCaveModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// List.sort is stable, so elements with equal sort ids keep scan order; the ids shown run
		// from 175 for the first item to 184 for the structure.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public static abstract class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		/**
		 * Back-reference through which subclasses add to the shared lists.
		 */
		protected final EyesCaveModElements elements;
		protected final int sortid;
		public ModElement(EyesCaveModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}
	}
}
