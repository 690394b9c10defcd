/*
 * Provides the kidney_shot enchantment, of common rarity, for weapons, with the main-hand slot.
 * The supplier added in initElements creates the instance when the registry event calls it; the
 * enchantment field is filled by Forge afterwards.
 */
package net.mcreator.bladeandsorcery.enchantment;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

@BladeandsorceryModElements.ModElement.Tag
public class KidneyShotEnchantment extends BladeandsorceryModElements.ModElement {
	@ObjectHolder("bladeandsorcery:kidney_shot")
	public static final Enchantment enchantment = null;
	public KidneyShotEnchantment(BladeandsorceryModElements instance) {
		// Sortid 1803 sorts it just after eye_gauge's 1802.
		super(instance, 1803);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("kidney_shot"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, slots);
		}
	}
}
