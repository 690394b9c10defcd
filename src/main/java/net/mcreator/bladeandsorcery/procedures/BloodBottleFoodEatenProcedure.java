/*
 * When the eating entity has the CurseOfPorpheriaPotion effect, grants SatedPorpheriaPotion for
 * 1600 ticks at amplifier 1 without particles. For players it also raises food and then
 * saturation. Without the curse, or for non-living entities, nothing happens. The food gain is
 * picked from the saturation and food values read before either is changed, and saturation is
 * raised afterwards.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.CurseOfPorpheriaPotion;
import net.mcreator.bladeandsorcery.potion.SatedPorpheriaPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.FoodStats;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@BladeandsorceryModElements.ModElement.Tag
public class BloodBottleFoodEatenProcedure extends BladeandsorceryModElements.ModElement {
	public BloodBottleFoodEatenProcedure(BladeandsorceryModElements instance) {
		super(instance, 1148);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns at once. An error is printed only when the key is missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure BloodBottleFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((new Object() {
			// Scans the entity's active effects for CurseOfPorpheriaPotion.potion and stops at the
			// first match. Non-living entities return false.
			boolean check(Entity e) {
				if (e instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) e).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == CurseOfPorpheriaPotion.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))) {
			// Non-player living entities get only this effect. Every food and saturation step
			// below applies only to players.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SatedPorpheriaPotion.potion, 1600, 1, false, false));
			// The gain is chosen from values read before saturation is raised below. Saturation
			// under 10 gives +10 food. Otherwise food under 15 gives +5 food, and otherwise +20. Food
			// stops at its maximum of 20.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0.0F) < 10) {
				// Example: saturation 3 and food 12 give min(20, 22) = 20.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a(Math.min(20, ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 10));
			} else if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) < 15) {
				// Example: saturation 12 and food 14 give 19.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a(Math.min(20, ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 5));
			} else {
				// Example: saturation 12 and food 16 give min(20, 36) = 20.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a(Math.min(20, ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 20));
			}
			if (entity instanceof PlayerEntity) {
				// Saturation is read after the food change and raised by 5, with no cap at this
				// point. For example, 12 becomes 17. The new value is written into the private
				// FoodStats field through reflection by its field name.
				ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(),
						(((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0.0F) + 5.0F), "field_75125_b");
			}
		}
	}
}
