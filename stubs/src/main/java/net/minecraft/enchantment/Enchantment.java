// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	private final Enchantment.Rarity rarity;
	private final EnchantmentType type;
	private final EquipmentSlotType[] applicableEquipmentTypes;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
		this.rarity = rarity;
		this.type = type;
		this.applicableEquipmentTypes = slots;
	}

	/**
	 * getMaxLevel.
	 */
	public int func_77325_b() {
		return 1;
	}

	/**
	 * isCompatibleWith: any other enchantment.
	 */
	public boolean func_191560_c(Enchantment other) {
		// Compares identity only; Minecraft's version also needs canApplyTogether true from both
		// enchantments, which subclasses override.
		return this != other;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}

	public static enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
