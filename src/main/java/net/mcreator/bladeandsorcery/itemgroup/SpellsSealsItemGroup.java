/*
 * Creates the "tabspells_seals" creative tab and stores it in the static tab field, with an
 * ArcanistsboltsealItem.block stack as its icon and a search bar enabled.
 */
package net.mcreator.bladeandsorcery.itemgroup;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.ArcanistsboltsealItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BladeandsorceryModElements.ModElement.Tag
public class SpellsSealsItemGroup extends BladeandsorceryModElements.ModElement {
	/**
	 * Null until initElements assigns it, so anything that reads it earlier gets null.
	 */
	public static ItemGroup tab;
	public SpellsSealsItemGroup(BladeandsorceryModElements instance) {
		super(instance, 1045);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabspells_seals") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ArcanistsboltsealItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// The chained call on the new group sets its background to item_search.png, the
				// texture that leaves room for the search field turned on here.
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
