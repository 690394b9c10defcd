// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * The vanilla items the mod names; each registers itself under its vanilla name.
 */
public class Items {
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
	public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final Item field_151074_bl = register("gold_nugget", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
	public static final Item field_151025_P = register("bread", new Item(new Item.Properties().func_221540_a(new Food(5, 0.6f))));
	public static final Item field_151116_aA = register("leather", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft:" + name));
		return item;
	}
}
