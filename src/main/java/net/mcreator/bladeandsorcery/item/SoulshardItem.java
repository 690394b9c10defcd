/*
 * Supplies a plain soulshard item, placed in the reagents creative tab, for registration, and
 * exposes the registered instance through an injected static field.
 */
package net.mcreator.bladeandsorcery.item;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.itemgroup.ReagentsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@BladeandsorceryModElements.ModElement.Tag
public class SoulshardItem extends BladeandsorceryModElements.ModElement {
	/**
	 * Forge fills this field with the registered bladeandsorcery:soulshard item; it stays null
	 * before registration.
	 */
	@ObjectHolder("bladeandsorcery:soulshard")
	public static final Item block = null;
	public SoulshardItem(BladeandsorceryModElements instance) {
		super(instance, 1600);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ReagentsItemGroup.tab)).setRegistryName("soulshard"));
	}
}
