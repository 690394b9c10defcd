/*
 * Loads the mod once for the client side, then checks what loading produced: the mod's element
 * list, the registered items and the static fields that hold them, the two creative tabs and the
 * leather-silver armor. The first test compares the number of elements with the number of Tag
 * annotations in the mod file's scan data, and checks that sortid never decreases along the list.
 * The later tests read static fields filled during the load, so they rely on the @BeforeAll load
 * having run first.
 */
package net.mcreator.bladeandsorcery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.bladeandsorcery.item.ArcanistsboltsealItem;
import net.mcreator.bladeandsorcery.item.LeatherslverarmorItem;
import net.mcreator.bladeandsorcery.item.ManabrewItem;
import net.mcreator.bladeandsorcery.item.SoulshardItem;
import net.mcreator.bladeandsorcery.itemgroup.ReagentsItemGroup;
import net.mcreator.bladeandsorcery.itemgroup.SpellsSealsItemGroup;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The host loads the mod; the two creative tabs; the leather-silver armor.
 */
class ModLoadingTest {
	@BeforeAll
	static void load() {
		// Runs once for the class, before any test, and fills the static fields the tests read.
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void everyTaggedElementIsBuiltAndInitialisedInSortidOrder() {
		// orElseThrow fails the test at once if no mod object is registered under this id.
		BladeandsorceryMod mod = (BladeandsorceryMod) ModList.get().getModObjectById("bladeandsorcery").orElseThrow();
		List<BladeandsorceryModElements.ModElement> elements = mod.elements.elements;
		// Counts each annotation in the scan data whose type is ModElement.Tag, which gives the
		// number of elements the list should hold.
		long tagged = ModList.get().getModFileById("bladeandsorcery").getFile().getScanResult().getAnnotations().stream()
				.map(ModFileScanData.AnnotationData::getAnnotationType)
				.filter(type -> type.getClassName().equals(BladeandsorceryModElements.ModElement.Tag.class.getName())).count();
		assertEquals(tagged, elements.size());
		// Neighbours are compared with <=, so equal sortids pass and the message names the first
		// element that breaks the order.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid, "out of order at " + elements.get(i));
		// initElements ran, and what the elements listed was registered and handed to the holders.
		assertNotNull(ReagentsItemGroup.tab);
		// assertSame requires the field to hold the very object in the registry, not merely an
		// equal one.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bladeandsorcery:soulshard")), SoulshardItem.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bladeandsorcery:manabrew")), ManabrewItem.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bladeandsorcery:arcanistsboltseal")), ArcanistsboltsealItem.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bladeandsorcery:leatherslverarmor_leggings")), LeatherslverarmorItem.legs);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bladeandsorcery:leatherslverarmor_boots")), LeatherslverarmorItem.boots);
	}

	@Test
	void tabsShowTheirIconsAndOnlySpellsSealsHasASearchBar() {
		// Each tab's icon stack holds the tab's own item.
		assertSame(SoulshardItem.block, ReagentsItemGroup.tab.func_78016_d().func_77973_b());
		assertFalse(ReagentsItemGroup.tab.hasSearchBar());
		assertSame(ArcanistsboltsealItem.block, SpellsSealsItemGroup.tab.func_78016_d().func_77973_b());
		assertTrue(SpellsSealsItemGroup.tab.hasSearchBar());
		// The spells-seals tab alone has a search bar, and uses this background texture with it.
		assertEquals("item_search.png", SpellsSealsItemGroup.tab.func_78015_f());
		// The brew is listed under the reagents tab and the seal under the spells-seals tab.
		assertSame(ReagentsItemGroup.tab, ManabrewItem.block.func_77640_w());
		assertSame(SpellsSealsItemGroup.tab, ArcanistsboltsealItem.block.func_77640_w());
	}

	@Test
	void armorMaterialGivesItsFiguresPerSlotAndATextureLayerPerSlot() {
		ArmorItem helmet = (ArmorItem) LeatherslverarmorItem.helmet;
		ArmorItem body = (ArmorItem) LeatherslverarmorItem.body;
		ArmorItem legs = (ArmorItem) LeatherslverarmorItem.legs;
		ArmorItem boots = (ArmorItem) LeatherslverarmorItem.boots;
		IArmorMaterial material = helmet.func_200880_d();
		// Helmet and legs return the same material object, so the figures below are read from a
		// single material.
		assertSame(material, legs.func_200880_d());
		// Durability is each slot's figure times 25: 11, 16, 15 and 13 give 275, 400, 375 and 325.
		assertEquals(11 * 25, helmet.getMaxDamage(new ItemStack(helmet)));
		assertEquals(16 * 25, body.getMaxDamage(new ItemStack(body)));
		assertEquals(15 * 25, legs.getMaxDamage(new ItemStack(legs)));
		assertEquals(13 * 25, boots.getMaxDamage(new ItemStack(boots)));
		// The second per-slot figure is 1, 4, 3 and 2 for head, chest, legs and feet.
		assertEquals(1, helmet.func_200881_e());
		assertEquals(4, body.func_200881_e());
		assertEquals(3, legs.func_200881_e());
		assertEquals(2, boots.func_200881_e());
		assertEquals(9, material.func_200900_a());
		assertEquals(0f, material.func_200901_e());
		assertEquals(new ResourceLocation("block.wool.break"), material.func_200899_b().getRegistryName());
		// The repair check accepts the first two stacks and refuses the third.
		assertTrue(material.func_200898_c().test(new ItemStack(Items.field_151116_aA)));
		assertTrue(material.func_200898_c().test(new ItemStack(ManabrewItem.block)));
		assertFalse(material.func_200898_c().test(new ItemStack(Items.field_151042_j)));
		// Head and chest use layer 1 and legs use layer 2; the entity and type arguments are
		// passed as null.
		String layer = "bladeandsorcery:textures/models/armor/leatherrobes_layer_";
		assertEquals(layer + "1.png", helmet.getArmorTexture(new ItemStack(helmet), null, EquipmentSlotType.HEAD, null));
		assertEquals(layer + "1.png", body.getArmorTexture(new ItemStack(body), null, EquipmentSlotType.CHEST, null));
		assertEquals(layer + "2.png", legs.getArmorTexture(new ItemStack(legs), null, EquipmentSlotType.LEGS, null));
	}
}
