/*
 * Sets a boolean field on the player's field_71075_bZ object to whether AquaWallPotion is among
 * the player's active effects, then calls func_71016_p on the player. Entities that are not
 * players are left untouched.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.AquaWallPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;

@BladeandsorceryModElements.ModElement.Tag
public class AquawallEndProcedure extends BladeandsorceryModElements.ModElement {
	public AquawallEndProcedure(BladeandsorceryModElements instance) {
		super(instance, 1504);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AquawallEnd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71075_bZ.field_75102_a = new Object() {
				// The check scans the active effects and returns true on the first AquaWallPotion
				// match; a non-living entity or an empty effect list yields false, so the flag is
				// cleared once the effect is no longer listed.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AquaWallPotion.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity);
			((PlayerEntity) entity).func_71016_p();
		}
	}
}
