/*
 * Runs each tick while the casting deep-freeze effect is active, and by chance fires five
 * frozen-effect projectiles from the entity. It first requires both "entity" and "world" in the
 * dependency map. It then reads how much time is left on the effect and rolls a 45% chance. On the
 * server side only, it launches all five projectile types from the same entity.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.DeepFreezeFrozen3Item;
import net.mcreator.bladeandsorcery.item.DeepfreezeFrozen1Item;
import net.mcreator.bladeandsorcery.item.DeepfreezeFrozen2Item;
import net.mcreator.bladeandsorcery.item.DeepfreezefrozeningItem;
import net.mcreator.bladeandsorcery.item.FreezedamageItem;
import net.mcreator.bladeandsorcery.potion.CastingDeepFreezePotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@BladeandsorceryModElements.ModElement.Tag
public class CastingDeepFreezeOnPotionActiveTickProcedure extends BladeandsorceryModElements.ModElement {
	public CastingDeepFreezeOnPotionActiveTickProcedure(BladeandsorceryModElements instance) {
		// The id passed to the super constructor is handed straight to the base mod element.
		super(instance, 1012);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing is logged and the call returns; a key present but mapped to null
		// returns silently with no log.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure CastingDeepFreezeOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure CastingDeepFreezeOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The anonymous checker scans the entity's active effects and returns the remaining
		// duration in ticks of the casting deep-freeze effect, or 0 if the entity is not living or
		// lacks the effect. The burst fires only when that duration is above 10 and Math.random()
		// is below 0.45; a duration of 11 can fire, 10 never does.
		if (new Object() {
			int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == CastingDeepFreezePotion.potion)
							return effect.func_76459_b();
					}
				}
				return 0;
			}
		}.check(entity) > 10 && Math.random() < 0.45) {
			// Each launch checks again for the server side and a living entity, so client-side
			// ticks spawn nothing; every shot gets a fresh Random and the same 0.7f speed.
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				DeepfreezeFrozen1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.7f, 0, 0);
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				DeepfreezeFrozen2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.7f, 0, 0);
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				DeepFreezeFrozen3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.7f, 0, 0);
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				DeepfreezefrozeningItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.7f, 0, 0);
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				FreezedamageItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.7f, 0, 0);
		}
	}
}
