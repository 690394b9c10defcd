// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values; numbers are kept as they were put, booleans as bytes.
 */
public class CompoundNBT {
	private final Map<String, Object> tagMap = new LinkedHashMap<>();

	/**
	 * getDouble: 0 when absent or not numeric.
	 */
	public double func_74769_h(String key) {
		Object value = tagMap.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0.0D;
	}

	/**
	 * putDouble.
	 */
	public void func_74780_a(String key, double value) {
		tagMap.put(key, value);
	}

	/**
	 * getBoolean: false when absent or not numeric.
	 */
	public boolean func_74767_n(String key) {
		Object value = tagMap.get(key);
		return value instanceof Number && ((Number) value).byteValue() != 0;
	}

	/**
	 * putBoolean: stored as a byte.
	 */
	public void func_74757_a(String key, boolean value) {
		tagMap.put(key, (byte) (value ? 1 : 0));
	}

	@Override
	public String toString() {
		return tagMap.toString();
	}
}
