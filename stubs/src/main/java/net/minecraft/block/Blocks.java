// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The vanilla blocks the stand-in uses; each registers itself under its vanilla name.
 */
public class Blocks {
	/** AIR */
	public static final Block field_150350_a = register("air", new Block(Block.Properties.func_200945_a(Material.field_151579_a)));
	/** STONE */
	public static final Block field_150348_b = register("stone",
			new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F)));
	/** ICE */
	public static final Block field_150432_aD = register("ice",
			new Block(Block.Properties.func_200945_a(Material.field_151588_w).func_200948_a(0.5F, 0.5F).func_200941_a(0.98F)));

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft:" + name));
		return block;
	}
}
