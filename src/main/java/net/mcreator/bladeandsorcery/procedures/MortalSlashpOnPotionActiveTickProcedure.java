/*
 * Runs on each active tick of the mortal_slashp effect and swaps it straight away for a longer
 * Antiheal effect on the same entity.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.AntihealPotion;
import net.mcreator.bladeandsorcery.potion.MortalSlashpPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

@BladeandsorceryModElements.ModElement.Tag
public class MortalSlashpOnPotionActiveTickProcedure extends BladeandsorceryModElements.ModElement {
	public MortalSlashpOnPotionActiveTickProcedure(BladeandsorceryModElements instance) {
		super(instance, 1544);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure MortalSlashpOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// mortal_slashp is removed before Antiheal is added for 140 ticks (7 seconds at 20 ticks
		// per second) at amplifier 1, with ambient and particles off; non-living entities are left
		// unchanged.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(MortalSlashpPotion.potion);
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(AntihealPotion.potion, 140, 1, false, false));
	}
}
