// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * The vanilla effects the mod names; each registers itself under its vanilla name.
 */
public class Effects {
	/** SLOWNESS */
	public static final Effect field_76421_d = register("slowness", new Effect(EffectType.HARMFUL, 5926017));
	/** NAUSEA */
	public static final Effect field_76431_k = register("nausea", new Effect(EffectType.HARMFUL, 5578058));
	/** REGENERATION */
	public static final Effect field_76428_l = register("regeneration", new Effect(EffectType.BENEFICIAL, 13458603));
	/** RESISTANCE */
	public static final Effect field_76429_m = register("resistance", new Effect(EffectType.BENEFICIAL, 10044730));
	/** INVISIBILITY */
	public static final Effect field_76441_p = register("invisibility", new Effect(EffectType.BENEFICIAL, 8356754));
	/** BLINDNESS */
	public static final Effect field_76440_q = register("blindness", new Effect(EffectType.HARMFUL, 2039587));

	private static Effect register(String name, Effect effect) {
		ForgeRegistries.POTIONS.register(effect.setRegistryName("minecraft:" + name));
		return effect;
	}
}
