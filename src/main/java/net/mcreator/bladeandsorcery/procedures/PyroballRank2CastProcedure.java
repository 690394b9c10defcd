/*
 * Casts the rank-2 pyroball spell for an entity, taking the caster, a y coordinate and the world
 * from a dependency map. Callers that are not creative players must hold at least 40 SpellSlot in
 * persistent data, which the cast deducts; creative players skip both the check and the cost. Both
 * paths spawn fire-ember particles at the block position of a one-block look ray, swing a randomly
 * chosen hand, apply CastImmunityPotion and fire Pyroball2Item.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Pyroball2Item;
import net.mcreator.bladeandsorcery.particle.FireembersParticleParticle;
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
public class PyroballRank2CastProcedure extends BladeandsorceryModElements.ModElement {
	public PyroballRank2CastProcedure(BladeandsorceryModElements instance) {
		// The value 821 goes to the base element constructor; the rank-3 procedure passes 822.
		super(instance, 821);
	}

	/**
	 * Expects the keys entity, y and world. Each check returns early on a null value, but prints
	 * to stderr only when the key is absent, so a key mapped to null fails silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure PyroballRank2Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure PyroballRank2Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure PyroballRank2Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer y is widened to double; any other value must be a Double, or the cast throws
		// ClassCastException.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// The anonymous object only hosts checkGamemode. The negation sends creative players to
		// the free else branch and every other entity, player or not, to the costed branch.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					// A client-side player's game type comes from the NetworkPlayerInfo found by
					// its profile id; a null entry yields false, so that player pays the cost.
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				// Entities that are not players are never treated as creative.
				return false;
			}
		}.checkGamemode(entity))) {
			// The cast costs 40. With SpellSlot 55 it runs and leaves 15; with exactly 40 it
			// leaves 0; with 39 a player gets only the warning below and nothing else happens.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 40) {
				// Particles spawn only on a ServerWorld. The x and z come from the block position
				// of a ray traced from the eye along the look vector scaled by 1, and the same ray
				// is traced twice, once per coordinate. The y is the passed y plus 1. The call
				// uses count 3, spreads 1, 0.6 and 1, and a final argument of 1.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(
							FireembersParticleParticle.particle,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f)
											.func_72441_c(entity.func_70676_i(1f).field_72450_a * (1), entity.func_70676_i(1f).field_72448_b * (1), entity.func_70676_i(1f).field_72449_c * (1)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
							y + 1,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f)
											.func_72441_c(entity.func_70676_i(1f).field_72450_a * (1), entity.func_70676_i(1f).field_72448_b * (1), entity.func_70676_i(1f).field_72449_c * (1)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
							3, 1, 0.6, 1, 1);
				// A coin flip picks the hand: a value below 0.5 swings the main hand, anything
				// else the off hand.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				// The check above guarantees at least 40, so the subtraction cannot take SpellSlot
				// below zero.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 40));
				// The CastImmunityPotion effect lasts 34 ticks at amplifier 1, with both the
				// ambient and particle flags false.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// The shot is skipped when the world's field_72995_K flag is set, which is the
				// same flag that routes checkGamemode to the client lookup. Pyroball2Item.shoot
				// gets a new Random and the arguments 1.2f, 0, 0.
				if ((world instanceof World) && !world.func_201672_e().field_72995_K) {
					if (entity instanceof LivingEntity)
						Pyroball2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1.2f, 0, 0);
				}
			} else if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
			}
		} else {
			// The creative branch repeats the particles, hand swing, effect and shot of the costed
			// branch, but it never reads or lowers SpellSlot.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(
						FireembersParticleParticle.particle,
						entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (1), entity.func_70676_i(1f).field_72448_b * (1), entity.func_70676_i(1f).field_72449_c * (1)),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
						y + 1,
						entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (1), entity.func_70676_i(1f).field_72448_b * (1), entity.func_70676_i(1f).field_72449_c * (1)),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
						3, 1, 0.6, 1, 1);
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if ((world instanceof World) && !world.func_201672_e().field_72995_K) {
				if (entity instanceof LivingEntity)
					Pyroball2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1.2f, 0, 0);
			}
		}
	}
}
