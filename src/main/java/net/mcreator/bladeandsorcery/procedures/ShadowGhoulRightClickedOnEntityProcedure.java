/*
 * Binds a ghoul to the player who right-clicks it, using the clicked entity and the clicker from
 * the dependency map. Nothing happens when either is missing, when the clicked entity is not
 * tameable, or when the clicker is not a player.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;

@BladeandsorceryModElements.ModElement.Tag
public class ShadowGhoulRightClickedOnEntityProcedure extends BladeandsorceryModElements.ModElement {
	public ShadowGhoulRightClickedOnEntityProcedure(BladeandsorceryModElements instance) {
		super(instance, 1901);
	}

	/**
	 * Binds an untamed ghoul to the player who clicks it; a bound ghoul keeps its owner.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only an absent key prints the error.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ShadowGhoulRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure ShadowGhoulRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The !func_70909_n() test is what keeps the first owner: once the first binding makes it
		// report true, later clicks by anyone, including another player, fall through.
		if ((entity instanceof TameableEntity) && (sourceentity instanceof PlayerEntity) && !((TameableEntity) entity).func_70909_n()) {
			((TameableEntity) entity).func_193101_c((PlayerEntity) sourceentity);
		}
	}
}
