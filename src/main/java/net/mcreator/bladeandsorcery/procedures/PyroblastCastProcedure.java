/*
 * Handles casting the pyroblast spell for an entity, taking the entity, a y coordinate and the
 * world from a dependency map. Non-creative casters need at least 90 "SpellSlot" points in their
 * persistent data, and the cost is taken before the projectile is fired; creative players skip
 * both the check and the deduction. Every successful cast draws two particle bursts at the block a
 * short ray from the caster's eyes reaches, swings one hand, applies a brief CastImmunityPotion
 * effect and fires Pyroblast1Item's projectile.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Pyroblast1Item;
import net.mcreator.bladeandsorcery.particle.FlamewallPartParticle;
import net.mcreator.bladeandsorcery.potion.CastImmunityPotion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@BladeandsorceryModElements.ModElement.Tag
public class PyroblastCastProcedure extends BladeandsorceryModElements.ModElement {
	public PyroblastCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 884);
	}

	/**
	 * Entry point for the cast; the map must hold "entity", "y" and "world", and a missing or null
	 * value ends the call before anything happens.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An error is printed only when the key is absent; a key that is present but mapped to
		// null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure PyroblastCast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure PyroblastCast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure PyroblastCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts y boxed as either Integer or Double, so 64 and 64.0 both become 64.0; a value of
		// any other type fails the cast to Double and throws.
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// Creative is detected differently per side: a server player is read from its own game
		// mode, a client-side player from the connection's player info, and any non-player always
		// counts as not creative.
		if (!new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					// The player info lookup can come back null, for example before the player
					// list is filled, and is then treated as not creative.
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			// Cost gate: with SpellSlot at 100 the cast goes ahead and leaves 10, while at 89 it
			// falls through to the message below.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 90) {
				// The particle position comes from a ray trace that starts at the eye and reaches
				// half a block along the look vector, stopping at block outlines and ignoring
				// fluids. Only the hit block's x and z are used; height is the passed y plus 1.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L,
							((entity.field_70170_p.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.5, (entity.func_70676_i(1f)).field_72448_b * 0.5,
													(entity.func_70676_i(1f)).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n()),
							(y + 1), ((entity.field_70170_p.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.5, (entity.func_70676_i(1f)).field_72448_b * 0.5,
													(entity.func_70676_i(1f)).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p()),
							7, 1, 1, 1, 2);
				}
				// A second burst at the same point uses the mod's flame-wall particle with a
				// tighter spread than the vanilla burst above.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(FlamewallPartParticle.particle,
							((entity.field_70170_p.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.5, (entity.func_70676_i(1f)).field_72448_b * 0.5,
													(entity.func_70676_i(1f)).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n()),
							(y + 1), ((entity.field_70170_p.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.5, (entity.func_70676_i(1f)).field_72448_b * 0.5,
													(entity.func_70676_i(1f)).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p()),
							2, 0.7, 0.7, 0.7, -1);
				}
				// Picks either hand with even odds for the swing animation.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
				} else if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				// Deducts the cost only after the gate has passed, so SpellSlot never goes below
				// zero through this path.
				entity.getPersistentData().func_74780_a("SpellSlot", ((entity.getPersistentData().func_74769_h("SpellSlot")) - 90));
				// Duration of 34 ticks, amplifier 1, with the ambient and particle flags off.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				// The projectile is spawned only when the world is not remote, so a client-side
				// call shows the effects but fires nothing.
				if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					Pyroblast1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 12, 0, 0);
				}
			} else {
				// Players who cannot pay get a chat message, sent only on the server so it is not
				// shown twice.
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
			}
		} else {
			// Creative branch: the same effects, swing, immunity and shot as above, but with no
			// SpellSlot check or deduction.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L,
						((entity.field_70170_p.func_217299_a(
								new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.5, (entity.func_70676_i(1f)).field_72448_b * 0.5,
												(entity.func_70676_i(1f)).field_72449_c * 0.5),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n()),
						(y + 1), ((entity.field_70170_p.func_217299_a(
								new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.5, (entity.func_70676_i(1f)).field_72448_b * 0.5,
												(entity.func_70676_i(1f)).field_72449_c * 0.5),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p()),
						7, 1, 1, 1, 2);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(FlamewallPartParticle.particle,
						((entity.field_70170_p.func_217299_a(
								new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.5, (entity.func_70676_i(1f)).field_72448_b * 0.5,
												(entity.func_70676_i(1f)).field_72449_c * 0.5),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n()),
						(y + 1), ((entity.field_70170_p.func_217299_a(
								new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.5, (entity.func_70676_i(1f)).field_72448_b * 0.5,
												(entity.func_70676_i(1f)).field_72449_c * 0.5),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p()),
						2, 0.7, 0.7, 0.7, -1);
			}
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
			} else if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			// The same server-only guard as the non-creative path applies to the free shot.
			if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
				Pyroblast1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 12, 0, 0);
			}
		}
	}
}
