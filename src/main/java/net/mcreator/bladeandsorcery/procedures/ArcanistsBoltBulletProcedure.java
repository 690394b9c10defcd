/*
 * Damages the entity passed in, unless that entity currently has the cast-immunity effect that the
 * cast procedures give their caster for a few ticks.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.CastImmunityPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;

@BladeandsorceryModElements.ModElement.Tag
public class ArcanistsBoltBulletProcedure extends BladeandsorceryModElements.ModElement {
	public ArcanistsBoltBulletProcedure(BladeandsorceryModElements instance) {
		super(instance, 1029);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ArcanistsBoltBullet!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!new Object() {
			// The check returns true on the first CastImmunityPotion match; a non-living entity
			// yields false and so can still be damaged.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == CastImmunityPotion.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			// nextInt(2) yields 0 or 1, so the damage amount is 2 or 3, applied with the
			// DamageSource constant field_76376_m.
			entity.func_70097_a(DamageSource.field_76376_m, (float) (2 + new Random().nextInt(2)));
		}
	}
}
