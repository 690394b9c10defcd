/*
 * Adds 100 to the double stored under "SpellSlot" in the entity's persistent data. If the entity
 * is a player, it sends that player a chat line, and it then applies a short status effect to any
 * living entity.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;

@BladeandsorceryModElements.ModElement.Tag
public class PurifiedmanabreweatenProcedure extends BladeandsorceryModElements.ModElement {

	public PurifiedmanabreweatenProcedure(BladeandsorceryModElements instance) {
		super(instance, 1463);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the key is missing, an error is logged; if the key is present but holds null, the
		// method returns silently. In both cases nothing changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure Purifiedmanabreweaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// This reads the stored value, adds to it and writes it back; an absent key reads as 0, so
		// the first use stores 100. No upper limit is applied, so each use raises the value by
		// another 100.
		entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") + 100));
		if ((entity instanceof PlayerEntity) && !((PlayerEntity) entity).field_70170_p.field_72995_K)
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("You feel nauseated by it's awful taste!"), (false));
		// The effect lasts 25 ticks at amplifier 1 (level II), with both the ambient and particle
		// flags set to false.
		if ((entity instanceof LivingEntity))
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 25, 1, (false), (false)));
	}

}
