// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	private final boolean alwaysShow;

	protected ParticleType(boolean alwaysShow) {
		this.alwaysShow = alwaysShow;
	}

	/**
	 * getAlwaysShow: shown even when the client's particle setting is minimal.
	 */
	public boolean func_197575_f() {
		return alwaysShow;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
