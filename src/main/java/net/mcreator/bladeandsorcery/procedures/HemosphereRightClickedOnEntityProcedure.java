/*
 * When a hemosphere flagged "cursed_blood" in its persistent data is right-clicked, it is removed
 * on the server and the clicking entity gains health. An unflagged one does nothing.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

@BladeandsorceryModElements.ModElement.Tag
public class HemosphereRightClickedOnEntityProcedure extends BladeandsorceryModElements.ModElement {

	public HemosphereRightClickedOnEntityProcedure(BladeandsorceryModElements instance) {
		super(instance, 1134);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure HemosphereRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// "sourceentity" is optional: when it is absent or not living, the instanceof test below
		// skips the heal.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Removal happens only on the server, but the heal below runs on whichever side calls
		// this.
		if ((entity.getPersistentData().func_74767_n("cursed_blood")) == true) {
			if (!entity.field_70170_p.field_72995_K) {
				entity.func_70106_y();
			}
			// Adds 5 health to the one who clicked, so 12 becomes 17. setHealth caps the result at
			// max health.
			if (sourceentity instanceof LivingEntity) {
				((LivingEntity) sourceentity).func_70606_j(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 5);
			}
		}
	}
}
