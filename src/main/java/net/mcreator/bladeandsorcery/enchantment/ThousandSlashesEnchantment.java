/*
 * Supplies the thousand_slashes enchantment, a common weapon enchantment bound to the main hand.
 * Only a supplier is queued in initElements, so no instance exists until the enchantment registry
 * handler calls it; Forge then assigns the registered instance to the enchantment field.
 */
package net.mcreator.bladeandsorcery.enchantment;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

@BladeandsorceryModElements.ModElement.Tag
public class ThousandSlashesEnchantment extends BladeandsorceryModElements.ModElement {
	@ObjectHolder("bladeandsorcery:thousand_slashes")
	public static final Enchantment enchantment = null;
	public ThousandSlashesEnchantment(BladeandsorceryModElements instance) {
		// 1804 is the highest of the enchantment sortids.
		super(instance, 1804);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("thousand_slashes"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, slots);
		}
	}
}
