// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * A block in the world; blocks of the stand-in have one state each, their default state.
 */
public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	/**
	 * getBlock.
	 */
	public Block func_177230_c() {
		return block;
	}

	/**
	 * getMaterial: the block's material.
	 */
	public Material func_185904_a() {
		return block.field_149764_J;
	}

	@Override
	public String toString() {
		return String.valueOf(block.getRegistryName());
	}
}
