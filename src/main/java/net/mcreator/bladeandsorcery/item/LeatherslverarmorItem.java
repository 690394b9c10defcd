/*
 * Defines one armor material inline and registers four armor pieces (head, chest, legs, feet) that
 * share it and the same creative group. Each piece goes into the mod element's item list as a
 * supplier, so its ArmorItem is built only when that supplier is called. The static fields are
 * then bound by Forge's object holder lookup against the registry names given below. The per-slot
 * numbers in the material are picked by the slot's armor index, and every piece draws its worn
 * texture from the leatherrobes files.
 */
package net.mcreator.bladeandsorcery.item;

import java.util.function.Supplier;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BladeandsorceryModElements.ModElement.Tag
public class LeatherslverarmorItem extends BladeandsorceryModElements.ModElement {
	/**
	 * Stays null until the registry holds an item under this name, so it must stay in step with
	 * the "leatherslverarmor_helmet" name set on the helmet supplier below.
	 */
	@ObjectHolder("bladeandsorcery:leatherslverarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("bladeandsorcery:leatherslverarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("bladeandsorcery:leatherslverarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("bladeandsorcery:leatherslverarmor_boots")
	public static final Item boots = null;
	public LeatherslverarmorItem(BladeandsorceryModElements instance) {
		super(instance, 1466);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// A per-slot base is picked by the slot's index and multiplied by 25, so index 0
				// gives 13 * 25 = 325 and index 2 gives 16 * 25 = 400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The same index picks an unscaled value, so index 2 yields 4 and index 3 yields
				// 1.
				return new int[]{2, 3, 4, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// A location without a namespace resolves under "minecraft", so this looks up the
				// vanilla wool break sound in the Forge registry on each call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.break"));
			}

			public Ingredient func_200898_c() {
				// Accepts either stack; ManabrewItem.block is read when this method runs, not when
				// the material is built, so it must be bound by then.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151116_aA, 1),
						new ItemStack(ManabrewItem.block, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "leatherslverarmor";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot maps to layer_2; any other slot, for example HEAD, gives
				// bladeandsorcery:textures/models/armor/leatherrobes_layer_1.png.
				return "bladeandsorcery:textures/models/armor/" + "leatherrobes_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("leatherslverarmor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "bladeandsorcery:textures/models/armor/" + "leatherrobes_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("leatherslverarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "bladeandsorcery:textures/models/armor/" + "leatherrobes_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("leatherslverarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "bladeandsorcery:textures/models/armor/" + "leatherrobes_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("leatherslverarmor_boots"));
		
	}
}
