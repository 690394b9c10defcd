// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	/**
	 * getBaseValue.
	 */
	double func_111125_b();

	/**
	 * setBaseValue.
	 */
	void func_111128_a(double baseValue);

	/**
	 * getValue: the base value within the attribute's range (the stand-in has no modifiers).
	 */
	double func_111126_e();
}
