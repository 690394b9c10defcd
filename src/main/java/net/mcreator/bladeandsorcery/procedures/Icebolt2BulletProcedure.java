/*
 * Applies a rank-2 ice bolt hit unless the target carries CastImmunityPotion. There is an 80%
 * chance of 60 ticks of DazedPotion at amplifier 1, then a single damage hit reduced by armor. The
 * flow matches rank 1, with a larger and wider damage roll.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.CastImmunityPotion;
import net.mcreator.bladeandsorcery.potion.DazedPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;

@BladeandsorceryModElements.ModElement.Tag
public class Icebolt2BulletProcedure extends BladeandsorceryModElements.ModElement {

	public Icebolt2BulletProcedure(BladeandsorceryModElements instance) {
		super(instance, 912);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure Icebolt2Bullet!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(new Object() {
			// True only for a living target with CastImmunityPotion among its active effects; that
			// immunity skips both the daze and the damage.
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
			// The daze is rolled and applied before the damage and independently of it. Non-living
			// targets can take the hit but never the effect.
			if (Math.random() < 0.8) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(DazedPotion.potion, 60, 1, (false), (false)));
			}
			// nextInt(6) gives a base of 10–15, then + 5 − armor: 15–20 against 0 armor and −5–0 at
			// 20. Non-living targets count as 0 armor.
			entity.func_70097_a(DamageSource.field_76377_j,
					((float) (10 + new Random().nextInt(5 + 1)) - ((float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO()
							: 0) - 5)));
		}
	}
}
