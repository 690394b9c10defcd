/*
 * Sends an entity back to the position stored under Xspawn, Yspawn and Zspawn in its persistent
 * data, then picks a game mode from the stored mode value. The position is set on the entity
 * first. For a server player it is also passed to the field_71135_a object, together with the
 * entity's current field_70177_z and field_70125_A and an empty set. A mode of 0 gives a player
 * ADVENTURE, 1 gives SURVIVAL, and any other value leaves the game mode as it is.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collections;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.GameType;

@BladeandsorceryModElements.ModElement.Tag
public class AstralProjectionPotionExpiresProcedure extends BladeandsorceryModElements.ModElement {
	public AstralProjectionPotionExpiresProcedure(BladeandsorceryModElements instance) {
		super(instance, 607);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AstralProjectionPotionExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity _ent = entity;
		_ent.func_70634_a((entity.getPersistentData().func_74769_h("Xspawn")), (entity.getPersistentData().func_74769_h("Yspawn")),
				(entity.getPersistentData().func_74769_h("Zspawn")));
		if (_ent instanceof ServerPlayerEntity) {
			((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((entity.getPersistentData().func_74769_h("Xspawn")),
					(entity.getPersistentData().func_74769_h("Yspawn")), (entity.getPersistentData().func_74769_h("Zspawn")), _ent.field_70177_z,
					_ent.field_70125_A, Collections.emptySet());
		}
		// The mode test is an exact double comparison, so a stored 0.5 matches neither branch.
		if ((entity.getPersistentData().func_74769_h("mode")) == 0) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71033_a(GameType.ADVENTURE);
			}
		} else if ((entity.getPersistentData().func_74769_h("mode")) == 1) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
			}
		}
	}
}
