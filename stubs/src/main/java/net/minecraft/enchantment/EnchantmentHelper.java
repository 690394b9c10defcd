// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	/**
	 * getEnchantmentLevel: 0 if absent.
	 */
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		if (stack.func_190926_b())
			return 0;
		return stack.getEnchantmentMap().getOrDefault(enchantment, 0);
	}

	/**
	 * getEnchantments: a new map the caller may change.
	 */
	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		return new LinkedHashMap<>(stack.getEnchantmentMap());
	}

	/**
	 * setEnchantments: the stack's enchantments become these.
	 */
	public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		Map<Enchantment, Integer> current = stack.getEnchantmentMap();
		current.clear();
		for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
			if (entry.getKey() != null)
				current.put(entry.getKey(), entry.getValue());
		}
	}
}
