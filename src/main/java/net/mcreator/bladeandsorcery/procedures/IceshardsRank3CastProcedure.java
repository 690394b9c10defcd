/*
 * Casts a rank-3 ice-shards spell the same way as rank 2, but it costs 50 "SpellSlot" and fires
 * Iceshards3Item with 0.85f. The anonymous checkGamemode object chooses the path. Non-creative
 * casters are checked and charged before the hand choice, the CastImmunityPotion effect and the
 * shot. Creative casters get the same actions with no cost. A shortfall produces only the "not
 * enough concentration" text.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Iceshards3Item;
import net.mcreator.bladeandsorcery.potion.CastImmunityPotion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@BladeandsorceryModElements.ModElement.Tag
public class IceshardsRank3CastProcedure extends BladeandsorceryModElements.ModElement {
	public IceshardsRank3CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 943);
	}

	/**
	 * Both dependencies must be non-null, and either one being null stops the call. An error is
	 * logged only when the key itself is missing, not when it maps to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure IceshardsRank3Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure IceshardsRank3Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Gives false for every non-player. For a client-side player, it also gives false when no
		// NetworkPlayerInfo is found for its profile id.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			// Worked case: a SpellSlot of exactly 50 passes, because the test is >=, and leaves 0.
			// A SpellSlot of 49 fails and gets the message only.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 50) {
				// A coin flip picks MAIN_HAND or OFF_HAND for func_226292_a_, and only for living
				// entities.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				// The new value is written back under the same key. Later casts read the reduced
				// amount.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 50));
				// The effect uses the same duration (34) and amplifier (1) as rank 2.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				// The shot is skipped when the world is not a World or its field_72995_K is true.
				// The 50 has already been deducted by that point.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					Iceshards3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.85f, 0, 0);
				}
			} else {
				// No text is produced where field_72995_K is true, which avoids a second copy from
				// that side.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		} else {
			// Creative players get the hand choice, effect and shot with SpellSlot left unchanged.
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
				Iceshards3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.85f, 0, 0);
			}
		}
	}
}
