package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.FireWallPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;

@BladeandsorceryModElements.ModElement.Tag
public class FirewallEndProcedure extends BladeandsorceryModElements.ModElement {
	public FirewallEndProcedure(BladeandsorceryModElements instance) {
		super(instance, 842);
	}

	/**
	 * Recomputes the take-no-damage flag from the caster's current effects. Entities that are not players
	 * are left untouched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure FirewallEnd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			// Taking no damage stays on only while the fire wall effect is still active
			((PlayerEntity) entity).field_71075_bZ.field_75102_a = (new Object() {
				// Any instance of the fire wall effect counts, whatever its amplifier or remaining
				// duration.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == FireWallPotion.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity));
			((PlayerEntity) entity).func_71016_p();
		}
	}
}
