// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;
	protected final float field_149782_v;
	protected final float field_149781_w;
	protected final float field_149765_K;
	private final BlockState defaultState;

	public Block(Block.Properties properties) {
		this.field_149764_J = properties.material;
		this.field_149782_v = properties.hardness;
		this.field_149781_w = properties.resistance;
		this.field_149765_K = properties.slipperiness;
		// Each block has one state, made once here; the game builds a state container holding one
		// state per combination of the block's properties.
		this.defaultState = new BlockState(this);
	}

	/**
	 * getDefaultState.
	 */
	public final BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}

	public static class Properties {
		private final Material material;
		private float hardness;
		private float resistance;
		private float slipperiness = 0.6F;

		private Properties(Material material) {
			this.material = material;
		}

		/**
		 * create.
		 */
		public static Block.Properties func_200945_a(Material material) {
			return new Block.Properties(material);
		}

		/**
		 * hardnessAndResistance.
		 */
		public Block.Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}

		/**
		 * slipperiness (0.6 for most blocks, 0.98 for ice).
		 */
		public Block.Properties func_200941_a(float slipperiness) {
			this.slipperiness = slipperiness;
			return this;
		}
	}
}
