/*
 * Turns an entity 5 degrees of yaw per call and levels its pitch to 0, so repeated calls make it
 * spin in place; 72 calls make one full turn.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

@BladeandsorceryModElements.ModElement.Tag
public class SpinningTickProcedure extends BladeandsorceryModElements.ModElement {
	public SpinningTickProcedure(BladeandsorceryModElements instance) {
		super(instance, 1556);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SpinningTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.field_70177_z += (float) 5;
		// The new yaw is copied to the body, the head and their previous-tick values, so rendering
		// has no difference to interpolate and body and head turn with the entity.
		entity.func_181013_g(entity.field_70177_z);
		entity.field_70126_B = entity.field_70177_z;
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
			((LivingEntity) entity).field_70759_as = entity.field_70177_z;
			((LivingEntity) entity).field_70758_at = entity.field_70177_z;
		}
		entity.field_70125_A = (float) (0);
	}
}
