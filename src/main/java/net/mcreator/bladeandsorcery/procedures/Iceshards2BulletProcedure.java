/*
 * Deals rank 2 ice shard damage to the entity in a dependency map, unless it carries a
 * CastImmunityPotion effect. One hit always lands, and four extra hits land with chance 0.2 each.
 * Each hit is a base plus a random bonus, minus (v - 5), where v is func_70658_aO for a living
 * entity and 0 otherwise. After the damage, a BleedPotion effect is added whose duration shrinks
 * as v grows.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.BleedPotion;
import net.mcreator.bladeandsorcery.potion.CastImmunityPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;

@BladeandsorceryModElements.ModElement.Tag
public class Iceshards2BulletProcedure extends BladeandsorceryModElements.ModElement {
	public Iceshards2BulletProcedure(BladeandsorceryModElements instance) {
		super(instance, 938);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call early. The error prints only when the key is missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure Iceshards2Bullet!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Scans the active effects for CastImmunityPotion. A non-living entity never matches, so
		// it always takes the damage.
		if (!(new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == CastImmunityPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity))) {
			// Each extra hit calls Math.random separately, so they land independently. This one is
			// 3 + nextInt(2), that is 3 or 4, before subtracting (v - 5).
			if (Math.random() < 0.2) {
				entity.func_70097_a(DamageSource.field_76377_j, (float) (3 + new Random().nextInt(2)
						- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) - 5)));
			}
			// Main hit: 10 + nextInt(6) - (v - 5). With v = 0 it is 15 to 20, and with v = 8 it is
			// 7 to 12.
			entity.func_70097_a(DamageSource.field_76377_j, (float) (10 + new Random().nextInt(6)
					- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) - 5)));
			// Extra hit bases are 3, 4 and 1 here, each plus nextInt(2).
			if (Math.random() < 0.2) {
				entity.func_70097_a(DamageSource.field_76377_j, (float) (3 + new Random().nextInt(2)
						- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) - 5)));
			}
			if (Math.random() < 0.2) {
				entity.func_70097_a(DamageSource.field_76377_j, (float) (4 + new Random().nextInt(2)
						- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) - 5)));
			}
			if (Math.random() < 0.2) {
				entity.func_70097_a(DamageSource.field_76377_j, (float) (1 + new Random().nextInt(2)
						- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) - 5)));
			}
			// v below 7 gives bleed for 120, v from 7 to 11 gives 45, and 12 or more gives none. A
			// non-living entity has v = 0, but the instanceof check skips it.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) < 7) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(BleedPotion.potion, 120, 1, false, false));
				}
			} else {
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) < 12) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(BleedPotion.potion, 45, 1, false, false));
					}
				}
			}
		}
	}
}
