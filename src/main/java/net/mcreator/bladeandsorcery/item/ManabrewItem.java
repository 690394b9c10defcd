/*
 * Registers a plain item named "manabrew" in the ReagentsItemGroup tab and gets the registered
 * instance back through a Forge object holder field.
 */
package net.mcreator.bladeandsorcery.item;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.itemgroup.ReagentsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@BladeandsorceryModElements.ModElement.Tag
public class ManabrewItem extends BladeandsorceryModElements.ModElement {
	/**
	 * Forge injects the registered item into this null final field, so its path must stay equal to
	 * the "manabrew" registry name set below.
	 */
	@ObjectHolder("bladeandsorcery:manabrew")
	public static final Item block = null;
	public ManabrewItem(BladeandsorceryModElements instance) {
		super(instance, 1601);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ReagentsItemGroup.tab)).setRegistryName("manabrew"));
	}
}
