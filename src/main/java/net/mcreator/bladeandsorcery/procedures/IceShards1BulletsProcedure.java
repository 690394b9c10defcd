/*
 * Applies an ice-shard hit to the target entity unless it carries CastImmunityPotion. There is one
 * guaranteed damage hit, four more that each have a 20% chance, and a Bleed effect whose length
 * depends on armor. Every hit deals its base plus 0 or 1, plus 5, minus the target's total armor,
 * and non-living targets count as 0 armor.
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
public class IceShards1BulletsProcedure extends BladeandsorceryModElements.ModElement {

	public IceShards1BulletsProcedure(BladeandsorceryModElements instance) {
		super(instance, 936);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure IceShards1Bullets!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(new Object() {
			// Scans the target's active effects for CastImmunityPotion. Non-living entities never
			// have it, so they are always hit.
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
		}.check(entity))) {
			// Damage shrinks by the target's armor above 5
			if (Math.random() < 0.2) {
				entity.func_70097_a(DamageSource.field_76377_j,
						((float) (3 + new Random().nextInt(1 + 1)) - ((float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO()
								: 0) - 5)));
			}
			// The guaranteed hit has a base of 6–7, which deals 11–12 at 0 armor and 1–2 at 10
			// armor. The chance hits use bases 3, 4, 2 and 1 the same way, each rolled on its own.
			entity.func_70097_a(DamageSource.field_76377_j,
					((float) (6 + new Random().nextInt(1 + 1)) - ((float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO()
							: 0) - 5)));
			if (Math.random() < 0.2) {
				entity.func_70097_a(DamageSource.field_76377_j,
						((float) (4 + new Random().nextInt(1 + 1)) - ((float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO()
								: 0) - 5)));
			}
			if (Math.random() < 0.2) {
				entity.func_70097_a(DamageSource.field_76377_j,
						((float) (2 + new Random().nextInt(1 + 1)) - ((float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO()
								: 0) - 5)));
			}
			if (Math.random() < 0.2) {
				entity.func_70097_a(DamageSource.field_76377_j,
						((float) (1 + new Random().nextInt(1 + 1)) - ((float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO()
								: 0) - 5)));
			}
			// Bleed is given at amplifier 1 with particles hidden: 100 ticks below 7 armor, 35
			// ticks from 7 through 11, and none at 12 or more. Non-living targets get none.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0) < 7) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(BleedPotion.potion, 100, 1, (false), (false)));
			} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0) < 12) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(BleedPotion.potion, 35, 1, (false), (false)));
			}
		}
	}
}
