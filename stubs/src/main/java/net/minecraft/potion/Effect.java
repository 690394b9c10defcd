// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;
	private final int liquidColor;

	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
		this.liquidColor = liquidColor;
	}

	/**
	 * performEffect: what the effect does on a tick where isReady holds. Of the vanilla effects the stand-in
	 * has, regeneration heals 1; the others do nothing here.
	 */
	public void func_76394_a(LivingEntity entity, int amplifier) {
		if (this == Effects.field_76428_l && entity.func_110143_aJ() < entity.func_110138_aP())
			entity.func_70691_i(1.0F);
	}

	/**
	 * isReady: whether performEffect runs at this remaining duration; regeneration every 50 >> amplifier ticks.
	 */
	public boolean func_76397_a(int duration, int amplifier) {
		if (this == Effects.field_76428_l) {
			int interval = 50 >> amplifier;
			return interval <= 0 || duration % interval == 0;
		}
		return false;
	}

	/**
	 * applyAttributesModifiersToEntity: called when the effect is added (the stand-in's effects carry no
	 * attribute modifiers).
	 */
	public void func_111185_a(LivingEntity entity, AbstractAttributeMap attributeMap, int amplifier) {
	}

	/**
	 * removeAttributesModifiersFromEntity: called when the effect ends or is removed.
	 */
	public void func_111187_a(LivingEntity entity, AbstractAttributeMap attributeMap, int amplifier) {
	}

	/**
	 * isInstant.
	 */
	public boolean func_76403_b() {
		return false;
	}

	/**
	 * isBeneficial.
	 */
	public boolean func_188408_i() {
		return type == EffectType.BENEFICIAL;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
