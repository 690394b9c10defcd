// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.block.material;

/**
 * Block materials; compared by identity.
 */
public final class Material {
	/** AIR */
	public static final Material field_151579_a = new Material("air");
	/** ROCK */
	public static final Material field_151576_e = new Material("rock");
	/** ICE */
	public static final Material field_151588_w = new Material("ice");
	/** PACKED_ICE */
	public static final Material field_151598_x = new Material("packed_ice");
	private final String name;

	private Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
