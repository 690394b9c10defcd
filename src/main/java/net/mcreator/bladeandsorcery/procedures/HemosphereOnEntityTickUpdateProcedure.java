/*
 * Ticks a hemosphere entity. It counts calls in its persistent "hemospheredelete" value and
 * removes the entity on the server at each multiple of 120. From the entity's position it runs
 * server commands that move nearby hemospheres to the nearest player and give close players
 * Regeneration.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.entity.Entity;

@BladeandsorceryModElements.ModElement.Tag
public class HemosphereOnEntityTickUpdateProcedure extends BladeandsorceryModElements.ModElement {

	public HemosphereOnEntityTickUpdateProcedure(BladeandsorceryModElements instance) {
		super(instance, 1137);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure HemosphereOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The counter is raised before the test. Starting from a missing value, which reads as
			// 0, the first removal comes on the 120th call.
			double _setval = (entity.getPersistentData().func_74769_h("hemospheredelete")) + 1;
			entity.getPersistentData().func_74780_a("hemospheredelete", _setval);
		}
		// Despawn every 120 ticks
		if ((entity.getPersistentData().func_74769_h("hemospheredelete")) % 120 == 0 == true) {
			if (!entity.field_70170_p.field_72995_K) {
				entity.func_70106_y();
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// Both commands run as this entity at permission level 4 with feedback suppressed,
				// so selector distances are measured from it and @p is the player nearest to it.
				// They are skipped on the client or when no server is attached.
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						("tp @e[type=bladeandsorcery:hemosphere,distance=2..6,limit=3] @p"));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						("effect give @e[type=minecraft:player,distance=0..3,] minecraft:regeneration 2 0"));
			}
		}
	}
}
