/*
 * Finds every element class of the mod, builds each with this shared instance, and runs their
 * initElements in sortid order. Each element can then add suppliers to the blocks, items, entities
 * and enchantments lists that the mod's registry handlers later drain.
 */
package net.mcreator.bladeandsorcery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class BladeandsorceryModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	public BladeandsorceryModElements() {
		// Every class tagged @ModElement.Tag in the mod file is built with this instance, then all
		// are initialised in sortid order.
		try {
			ModFileScanData scanData = ModList.get().getModFileById("bladeandsorcery").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built, each through a public
					// constructor taking exactly this class; a tagged class that fails the
					// superclass test is skipped silently.
					if (clazz.getSuperclass() == BladeandsorceryModElements.ModElement.class)
						elements.add((BladeandsorceryModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any failure in loading or constructing an element aborts the whole build.
			throw new IllegalStateException("Failed to build the mod elements", e);
		}
		// Sorting is stable, so equal sortids keep scan order; among the elements shown, 1602 (the
		// seal item) comes before 1800 to 1804 (enchantments) and 1810 to 1825 (projectiles).
		Collections.sort(elements);
		elements.forEach(BladeandsorceryModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final BladeandsorceryModElements elements;
		protected final int sortid;
		public ModElement(BladeandsorceryModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
