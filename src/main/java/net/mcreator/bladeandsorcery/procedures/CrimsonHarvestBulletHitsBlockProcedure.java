/*
 * When the projectile hits a block, runs a server command from the hit entity's position. The
 * command gives bladeandsorcery:hemoplague for 6 seconds at amplifier 1 to every entity within 5
 * blocks.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.entity.Entity;

@BladeandsorceryModElements.ModElement.Tag
public class CrimsonHarvestBulletHitsBlockProcedure extends BladeandsorceryModElements.ModElement {
	public CrimsonHarvestBulletHitsBlockProcedure(BladeandsorceryModElements instance) {
		super(instance, 1230);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				System.err.println("Failed to load dependency entity for procedure CrimsonHarvestBulletHitsBlock!");
			}
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// The command runs only when field_72995_K is false and func_73046_m returns a server.
			// The entity's command source is passed through func_197033_a(4) before execution.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						("effect give @e[distance=0..5] bladeandsorcery:hemoplague 6 1"));
			}
		}
	}
}
