/*
 * Casts the rank-two volt fly spell, a heavier version of the rank-one cast. A caster that is not
 * in creative mode needs at least 30 "SpellSlot" in its persistent data. The caster swings twice,
 * each time with a randomly picked hand and a 3-particle discharge burst in front of its eyes. 30
 * is then subtracted, cast immunity is applied and the server fires the item's projectile.
 * Creative players repeat the two swings and bursts, the effect and the shot without any check or
 * cost, and a caster without enough gets only a chat message.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.VoltFly2Item;
import net.mcreator.bladeandsorcery.particle.DischargeParticleParticle;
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
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@BladeandsorceryModElements.ModElement.Tag
public class VoltFlyRank2CastProcedure extends BladeandsorceryModElements.ModElement {
	public VoltFlyRank2CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 648);
	}

	/**
	 * The "entity", "y" and "world" keys are checked in that order; the first missing or null one
	 * ends the call before anything happens.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure VoltFlyRank2Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure VoltFlyRank2Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure VoltFlyRank2Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer "y" is widened to double and a Double is unboxed; other types fail the cast.
		// The value sets only the height of the particle bursts.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// Non-players count as survival here, so they must pay; players are judged from the server
		// interaction manager or, on the client, the player-list entry, where a missing entry
		// gives false.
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
			// A stored 45 passes and becomes 15; 29 fails. With an unset key the value reads 0, so
			// the message is shown.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 30) {
				// Two rounds, so up to two swings and 6 particles in all; the hands are drawn
				// independently, so both rounds can use the same hand.
				for (int index0 = 0; index0 < 2; index0++) {
					// An equal coin flip between main and off hand for each round.
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
						}
					} else {
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
						}
					}
					// The burst sits at the x and z of the block hit by a 0.2-block ray from the
					// eyes along the look vector (block corners, as whole numbers), at height y
					// plus 1. For example, y 64 puts it at 65. Each burst spawns 3 particles
					// spread 1.1, 0.4 and 1.1 with speed -0.8, and both rounds share the same
					// position because the caster is not moved between them.
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(
								DischargeParticleParticle.particle, entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
												(entity.func_70676_i(1)).field_72450_a * (0.2), (entity.func_70676_i(1)).field_72448_b * (0.2), (entity.func_70676_i(1)).field_72449_c * (0.2)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177958_n(),
								y + 1,
								entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
												(entity.func_70676_i(1)).field_72450_a * (0.2), (entity.func_70676_i(1)).field_72448_b * (0.2), (entity.func_70676_i(1)).field_72449_c * (0.2)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p(),
								3, 1.1, 0.4, 1.1, -0.8);
					}
				}
				// Cost is taken once, after both rounds, not once per round.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 30));
				// Cast immunity lasts 34 ticks at amplifier 1 with hidden particles.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// Only on the logical server with a living caster, using 1.2f as the fourth
				// argument, higher than rank one's 1f.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					VoltFly2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1.2f, 0, 0);
				}
			} else {
				// This runs only when the caster is short and not creative, and it does nothing on
				// the client side.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							false);
				}
			}
		} else {
			// The creative path keeps the two random-hand rounds and bursts but skips the
			// threshold and the subtraction.
			for (int index1 = 0; index1 < 2; index1++) {
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
				} else {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(
							DischargeParticleParticle.particle, entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
											(entity.func_70676_i(1)).field_72450_a * (0.2), (entity.func_70676_i(1)).field_72448_b * (0.2), (entity.func_70676_i(1)).field_72449_c * (0.2)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n(),
							y + 1,
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
											(entity.func_70676_i(1)).field_72450_a * (0.2), (entity.func_70676_i(1)).field_72448_b * (0.2), (entity.func_70676_i(1)).field_72449_c * (0.2)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177952_p(),
							3, 1.1, 0.4, 1.1, -0.8);
				}
			}
			// Effect and projectile follow the loop, in the same order as the paid path.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
				VoltFly2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1.2f, 0, 0);
			}
		}
	}
}
