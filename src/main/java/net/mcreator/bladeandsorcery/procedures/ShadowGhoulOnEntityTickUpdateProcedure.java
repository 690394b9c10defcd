/*
 * Draws a small burst of shadow particles one block above the given position whenever the ghoul's
 * tick procedure runs. It does this only on a server world. Position and world come from the
 * dependency map, and the procedure returns early when any of them is missing.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.particle.ShadowParticleDefaultParticle;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@BladeandsorceryModElements.ModElement.Tag
public class ShadowGhoulOnEntityTickUpdateProcedure extends BladeandsorceryModElements.ModElement {
	public ShadowGhoulOnEntityTickUpdateProcedure(BladeandsorceryModElements instance) {
		super(instance, 1902);
	}

	/**
	 * Shadow particles around the ghoul, on a server world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null || dependencies.get("y") == null || dependencies.get("z") == null) {
			System.err.println("Failed to load dependency x, y or z for procedure ShadowGhoulOnEntityTickUpdate!");
			return;
		}
		// Only an absent "world" key is reported; a key that is present but mapped to null returns
		// without a message.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ShadowGhoulOnEntityTickUpdate!");
			return;
		}
		// These casts unbox, so the coordinates must be stored as Double; a boxed Integer would
		// throw ClassCastException here.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A client world falls through, so nothing is drawn there; CreaturesTest counts two
		// particles per tick (six after three ticks).
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ShadowParticleDefaultParticle.particle, x, (y + 1), z, 2, 0.3, 0.6, 0.3, 0);
		}
	}
}
