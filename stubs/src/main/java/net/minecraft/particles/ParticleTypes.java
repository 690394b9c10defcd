// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * The vanilla particle types the mod names; each registers itself under its vanilla name.
 */
public class ParticleTypes {
	/** SMOKE */
	public static final BasicParticleType field_197601_L = register("smoke", new BasicParticleType(false));
	/** CRIT */
	public static final BasicParticleType field_197614_g = register("crit", new BasicParticleType(false));
	/** SPLASH */
	public static final BasicParticleType field_218422_X = register("splash", new BasicParticleType(false));

	private static BasicParticleType register(String name, BasicParticleType type) {
		ForgeRegistries.PARTICLE_TYPES.register(type.setRegistryName("minecraft:" + name));
		return type;
	}
}
