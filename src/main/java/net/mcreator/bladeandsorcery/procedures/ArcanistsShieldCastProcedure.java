/*
 * Casts the arcanist's shield. A non-creative entity pays 30 from the SpellSlot value in its
 * persistent data, while a player found to be in creative mode pays nothing. A cast calls
 * func_226292_a_ with the main hand and places one shield particle at a block position found by a
 * short ray trace in front of the entity. It then applies an Effects effect for 7 ticks at
 * amplifier 6, plus 9 ticks of cast immunity. A non-creative entity holding less than 30 only
 * receives a chat refusal.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.particle.ArcanistsShieldParticleParticle;
import net.mcreator.bladeandsorcery.potion.CastImmunityPotion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@BladeandsorceryModElements.ModElement.Tag
public class ArcanistsShieldCastProcedure extends BladeandsorceryModElements.ModElement {
	public ArcanistsShieldCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1033);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ArcanistsShieldCast!");
			return;
		}
		// Only y is needed from the caller, because the particle's x and z come from the ray trace
		// and not from the dependency map.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ArcanistsShieldCast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ArcanistsShieldCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// This is the same creative check as the other casts: server players by their game-mode
		// object, client players by the network player list, and every other entity false.
		if (!new Object() {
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
		}.checkGamemode(entity)) {
			// Example: SpellSlot 30 passes and drops to exactly 0, while 29.9 is refused and kept.
			if ((entity.getPersistentData().func_74769_h("SpellSlot")) >= 30) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				entity.getPersistentData().func_74780_a("SpellSlot", ((entity.getPersistentData().func_74769_h("SpellSlot")) - 30));
				// The trace starts at the point from func_174824_e(1) and ends 0.7 times the
				// func_70676_i(1) vector further on. It tests against block outlines, ignores
				// fluids and passes the entity as context. The result's block position supplies
				// the particle's x and z, while y is the caller's y + 1.1. The same trace runs
				// twice, once per coordinate, and one particle is sent with 0.3, 0, 0.3 and -1 as
				// the remaining arguments.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ArcanistsShieldParticleParticle.particle,
							(entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
											entity.func_174824_e((float) 1)
													.func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.7, entity.func_70676_i((float) 1).field_72448_b * 0.7, entity.func_70676_i((float) 1).field_72449_c * 0.7),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a())
											.func_177958_n(),
							(y + 1.1),
							(entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
											entity.func_174824_e((float) 1)
													.func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.7, entity.func_70676_i((float) 1).field_72448_b * 0.7, entity.func_70676_i((float) 1).field_72449_c * 0.7),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a())
											.func_177952_p(),
							1, 0.3, (double) 0, 0.3, (double) -1);
				}
				// The Effects.field_76429_m effect lasts 7 ticks at amplifier 6, with both flags
				// false.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 7, 6, (false), (false)));
				}
				// Immunity here lasts only 9 ticks, against the 34 that the bolt and aquashot
				// casts give.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 9, 1, (false), (false)));
				}
			} else {
				// The refusal message goes only to players whose world does not have the client
				// flag set.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							(false));
				}
			}
		} else {
			// The creative path repeats the paid cast without touching SpellSlot.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world)
						.func_195598_a(ArcanistsShieldParticleParticle.particle,
								(entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
												entity.func_174824_e((float) 1)
														.func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.7, entity.func_70676_i((float) 1).field_72448_b * 0.7, entity.func_70676_i((float) 1).field_72449_c * 0.7),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a())
												.func_177958_n(),
								(y + 1.1),
								(entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
												entity.func_174824_e((float) 1)
														.func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.7, entity.func_70676_i((float) 1).field_72448_b * 0.7, entity.func_70676_i((float) 1).field_72449_c * 0.7),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a())
												.func_177952_p(),
								1, 0.3, (double) 0, 0.3, (double) -1);
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 7, 6, (false), (false)));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 9, 1, (false), (false)));
			}
		}
	}
}
