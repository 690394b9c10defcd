/*
 * Casts the rank-3 fear vermin spell, launching the projectile through FearVermin3Item. A
 * non-creative caster must hold at least 50 "SpellSlot" concentration, which is subtracted before
 * the cast proceeds. Creative mode skips the requirement entirely but still swings a hand, applies
 * CastImmunity and fires. Without enough concentration the caster is told so and nothing else
 * happens. The shot is made on the logical server only.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.FearVermin3Item;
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
public class FearVerminRank3CastProcedure extends BladeandsorceryModElements.ModElement {
	public FearVerminRank3CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1424);
	}

	/**
	 * Needs "entity" and "world" values. An absent key prints an error, a null-valued key returns
	 * quietly, and either case stops the cast.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure FearVerminRank3Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure FearVerminRank3Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Creative is read from the server player's game mode, or on the client from its
		// player-list entry found by profile id. Non-player entities are never creative and so
		// always pay concentration.
		if ((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					// No player-list entry yields null, which counts as not creative.
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) == false) {
			// The cost here is 50: a stored 60 casts and leaves 10, while a stored 49 is refused
			// with no change.
			if ((entity.getPersistentData().func_74769_h("SpellSlot")) >= 50) {
				// A coin flip (Math.random() below 0.5) picks the main hand, otherwise the off
				// hand swings.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				// Subtracts the same 50 that was checked, so the value stays non-negative in this
				// branch.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 50));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// Restricting the spawn to the server side avoids a duplicate client-side
				// projectile.
				if ((world instanceof World) && (!world.func_201672_e().field_72995_K)) {
					if (entity instanceof LivingEntity)
						FearVermin3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1, 0, 0);
				}
			} else {
				// The message is sent to chat, not the action bar, and only from the server so it
				// is not shown twice.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							(false));
			}
		} else {
			// Creative casters repeat the swing, effect and shot with no concentration involved.
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K)) {
				if (entity instanceof LivingEntity)
					FearVermin3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1, 0, 0);
			}
		}
	}
}
