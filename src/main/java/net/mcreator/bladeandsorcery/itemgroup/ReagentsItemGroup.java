/*
 * Creates the "tabreagents" creative tab and publishes it through the static tab field, with a
 * SoulshardItem.block stack as its icon and no search bar.
 */
package net.mcreator.bladeandsorcery.itemgroup;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.SoulshardItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BladeandsorceryModElements.ModElement.Tag
public class ReagentsItemGroup extends BladeandsorceryModElements.ModElement {
	/**
	 * Null until initElements assigns it, so anything that reads it earlier gets null.
	 */
	public static ItemGroup tab;
	public ReagentsItemGroup(BladeandsorceryModElements instance) {
		super(instance, 525);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabreagents") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Built on each call from SoulshardItem.block, which must be bound by then.
				return new ItemStack(SoulshardItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
