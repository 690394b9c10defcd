// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	/**
	 * getName.
	 */
	String func_111108_a();

	/**
	 * clampValue: the value within the attribute's range.
	 */
	double func_111109_a(double value);

	/**
	 * getDefaultValue.
	 */
	double func_111110_b();
}
