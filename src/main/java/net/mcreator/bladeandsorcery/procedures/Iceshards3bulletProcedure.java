/*
 * Deals rank 3 ice shard damage to the entity in a dependency map, skipping any entity with a
 * CastImmunityPotion effect. The structure matches rank 2, with a larger main hit, larger extra
 * hit bases and longer bleed. Every hit subtracts (v - 5), where v is func_70658_aO for a living
 * entity and 0 otherwise. A final BleedPotion effect is then chosen by v.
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
public class Iceshards3bulletProcedure extends BladeandsorceryModElements.ModElement {
	public Iceshards3bulletProcedure(BladeandsorceryModElements instance) {
		super(instance, 940);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns on a null entity. The error is printed only if the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure Iceshards3bullet!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// True only for a living entity with CastImmunityPotion among its active effects.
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
			// Four independent extra hits, each with chance 0.2. This one deals 4 or 5 before
			// subtracting (v - 5).
			if (Math.random() < 0.2) {
				entity.func_70097_a(DamageSource.field_76377_j, (float) (4 + new Random().nextInt(2)
						- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) - 5)));
			}
			// Main hit: 15 + nextInt(6) - (v - 5). With v = 0 it is 20 to 25, and with v = 10 it
			// is 10 to 15.
			entity.func_70097_a(DamageSource.field_76377_j, (float) (15 + new Random().nextInt(6)
					- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) - 5)));
			if (Math.random() < 0.2) {
				entity.func_70097_a(DamageSource.field_76377_j, (float) (3 + new Random().nextInt(2)
						- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) - 5)));
			}
			if (Math.random() < 0.2) {
				entity.func_70097_a(DamageSource.field_76377_j, (float) (5 + new Random().nextInt(2)
						- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) - 5)));
			}
			// The smallest extra hit is 1 or 2 before the v term.
			if (Math.random() < 0.2) {
				entity.func_70097_a(DamageSource.field_76377_j, (float) (1 + new Random().nextInt(2)
						- ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) - 5)));
			}
			// Bleed lasts 125 below v = 7, 60 for v from 7 to 11, and is skipped at 12 or more.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) < 7) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(BleedPotion.potion, 125, 1, false, false));
				}
			} else {
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) < 12) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(BleedPotion.potion, 60, 1, false, false));
					}
				}
			}
		}
	}
}
