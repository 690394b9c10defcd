package net.mcreator.bladeandsorcery.block;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BladeandsorceryModElements.ModElement.Tag
public class MagicalIceBlock extends BladeandsorceryModElements.ModElement {
	/**
	 * Filled after the blocks are registered and before the items are, so the block item supplier
	 * below can read it.
	 */
	@ObjectHolder("bladeandsorcery:magical_ice")
	public static final Block block = null;
	public MagicalIceBlock(BladeandsorceryModElements instance) {
		super(instance, 1900);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Ice: hardness and resistance 0.5, slipperiness 0.98.
			super(Block.Properties.func_200945_a(Material.field_151588_w).func_200948_a(0.5f, 0.5f).func_200941_a(0.98f));
			setRegistryName("magical_ice");
		}
	}
}
