/*
 * Runs each tick of a shadow pillar. On a server world it draws three stacked particle bursts at
 * y, y + 1 and y + 2, then adds one to a counter in the entity's persistent data under
 * "pillarticks". Once that counter reaches 100 the pillar removes itself. Because the counter is
 * stored on the entity, it advances only while ticks run on a server world.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.particle.ShadowParticleDefaultParticle;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@BladeandsorceryModElements.ModElement.Tag
public class ShadowPillarOnEntityTickUpdateProcedure extends BladeandsorceryModElements.ModElement {
	public ShadowPillarOnEntityTickUpdateProcedure(BladeandsorceryModElements instance) {
		super(instance, 1903);
	}

	/**
	 * A column of shadow particles at the pillar; the pillar removes itself after 100 ticks, counted
	 * in its persistent data as the hemosphere counts its own.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ShadowPillarOnEntityTickUpdate!");
			return;
		}
		// The entity is checked first, so a map lacking both the entity and coordinates reports
		// only the entity.
		if (dependencies.get("x") == null || dependencies.get("y") == null || dependencies.get("z") == null) {
			System.err.println("Failed to load dependency x, y or z for procedure ShadowPillarOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ShadowPillarOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (world instanceof ServerWorld) {
			// Three levels at two particles each give six per tick; CreaturesTest expects 99 * 6 =
			// 594 after 99 ticks.
			for (int level = 0; level < 3; level++) {
				((ServerWorld) world).func_195598_a(ShadowParticleDefaultParticle.particle, x, (y + level), z, 2, 0.1, 0.5, 0.1, 0);
			}
			// The counter is a double; a key not yet written reads as 0, so the first tick stores
			// 1 and the hundredth stores 100.
			entity.getPersistentData().func_74780_a("pillarticks", ((entity.getPersistentData().func_74769_h("pillarticks")) + 1));
			// Using >= rather than == still removes a pillar whose stored count has already gone
			// past 100.
			if ((entity.getPersistentData().func_74769_h("pillarticks")) >= 100) {
				entity.func_70106_y();
			}
		}
	}
}
