/*
 * Adds 50 to the SpellSlot value in the given entity's persistent data, then sends a player a chat
 * line saying the brew tastes awful.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

@BladeandsorceryModElements.ModElement.Tag
public class SemipurifiedManabreweatenProcedure extends BladeandsorceryModElements.ModElement {

	public SemipurifiedManabreweatenProcedure(BladeandsorceryModElements instance) {
		super(instance, 1461);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SemipurifiedManabreweaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// No upper bound is applied: 20 becomes 70. A missing key reads as 0 and becomes 50.
			_ent.getPersistentData().func_74780_a("SpellSlot", (_ent.getPersistentData().func_74769_h("SpellSlot") + 50));
		}
		// The message goes only from the server side, and the false flag sends it to chat rather
		// than above the hotbar.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Ew it tastes awful.")), (false));
		}
	}
}
