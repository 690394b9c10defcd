// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.util;

public class FoodStats {
	private int foodLevel = 20;
	/** foodSaturationLevel; named so that plain reflection finds it by its SRG name */
	private float field_75125_b = 5.0F;

	/**
	 * getFoodLevel.
	 */
	public int func_75116_a() {
		return foodLevel;
	}

	/**
	 * setFoodLevel: not clamped.
	 */
	public void func_75114_a(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/**
	 * getSaturationLevel.
	 */
	public float func_75115_e() {
		return field_75125_b;
	}
}
