/*
 * Registers a plain item with registry name arcanistsboltseal in the SpellsSealsItemGroup tab;
 * Forge fills the block field with it after registration. Its sortid of 1602 makes it initialise
 * before the enchantment and projectile elements shown.
 */
package net.mcreator.bladeandsorcery.item;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.itemgroup.SpellsSealsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@BladeandsorceryModElements.ModElement.Tag
public class ArcanistsboltsealItem extends BladeandsorceryModElements.ModElement {
	@ObjectHolder("bladeandsorcery:arcanistsboltseal")
	public static final Item block = null;
	public ArcanistsboltsealItem(BladeandsorceryModElements instance) {
		super(instance, 1602);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(SpellsSealsItemGroup.tab)).setRegistryName("arcanistsboltseal"));
	}
}
