/*
 * Registers one plain item, greencrystalcore; Forge fills the holder field with the registered
 * object, and LoadingTest checks it is that same instance.
 */
package mellevel.item;

import mellevel.EyesCaveModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@EyesCaveModElements.ModElement.Tag
public class GreencrystalcoreItem extends EyesCaveModElements.ModElement {
	@ObjectHolder("mellevel:greencrystalcore")
	public static final Item item = null;
	public GreencrystalcoreItem(EyesCaveModElements instance) {
		super(instance, 175);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("greencrystalcore"));
	}
}
