/*
 * Performs a short forward dash for the entity passed in through the dependency map. Creative-mode
 * players always dash. Other entities must carry the DaggerReadyPotion effect and have a
 * func_71024_bL() value of at least 5, which the dash lowers by 5; a player on the server side who
 * fails either check gets a chat message instead. Each dash shows particles at the given
 * coordinates, applies a vanilla effect for 5 ticks, moves the entity to a block found by rays
 * along its look, calls func_226292_a_ for both hands and, on a server, runs a command that gives
 * a damage effect to nearby entities.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.particle.ParticleredcrossParticle;
import net.mcreator.bladeandsorcery.potion.DaggerReadyPotion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * The class holds no state: the constructor only passes the elements instance and the number 1519
 * to the superclass, and all work happens in the static executeProcedure.
 */
@BladeandsorceryModElements.ModElement.Tag
public class MortalDashCastProcedure extends BladeandsorceryModElements.ModElement {

	public MortalDashCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1519);
	}

	/**
	 * Each required key is checked before anything is read. A missing key prints an error and
	 * returns, while a key that is present but null returns silently, so nothing happens to the
	 * entity unless all five values are set.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure MortalDashCast!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure MortalDashCast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure MortalDashCast!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure MortalDashCast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure MortalDashCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; any other boxed type, such as Float or
		// Long, fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The creative test is negated, so non-creative entities go through the effect and cost
		// checks, and creative players jump to the unchecked branch at the end.
		if (!(new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayerEntity) {
					// On the server side, the game type is read from the player's own
					// field_71134_c object.
					return ((ServerPlayerEntity) ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (ent instanceof PlayerEntity && ent.field_70170_p.field_72995_K) {
					// On the client side, the game type is looked up in the connection's player
					// list by the id from func_146103_bH(); a missing entry counts as not
					// creative.
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				// Entities that are not players are never treated as creative, so they always take
				// the checked path.
				return false;
			}
		}.checkGamemode(entity))) {
			if (new Object() {
				// Scans every active effect of a living entity for DaggerReadyPotion.potion;
				// entities that are not living have no effects to scan and fail the check.
				boolean check(Entity ent) {
					if (ent instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) ent).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == DaggerReadyPotion.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				// Entities that are not players read 0 here, so they always fail, and they get no
				// message because the message branch needs a player. Example: a value of 7 passes
				// and is set to 2 below, while a value of 4 fails with the energy message.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 5)) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity)
								.func_71024_bL().func_75114_a(
										((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 5);
					// All particle bursts use the x, y, z passed in, raised by 0.6, not the
					// entity's position after the move, so the opening and closing bursts appear
					// at the same spot. Each burst is 3 red cross particles and 6 of a vanilla
					// type, with zero spread and speed 1.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleredcrossParticle.particle, x, (y + 0.6), z, 3, 0, 0, 0, 1);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, (y + 0.6), z, 6, 0, 0, 0, 1);
					// Applied before the move, for 5 ticks with amplifier 1 and both boolean flags
					// false.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 5, 1, (false), (false)));
					// Teleport to the block hit by a two-block look ray, taking the height from the eye block
					Entity _ent = entity;
					// Each coordinate casts its own ray from the eye along the look vector, using
					// OUTLINE block shapes and ignoring fluids. X and Z use a ray two blocks long,
					// and Y uses one only 0.01 long, so Y comes from the block at or just past the
					// eye. With the eye in block (10, 65, 10) and the long ray ending in block
					// (12, 65, 10), the target is x=12, y=65, z=10. These are whole numbers, so
					// the entity lands on a block corner rather than a block centre.
					_ent.func_70634_a(
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													(entity.func_70676_i(1f)).field_72450_a * (2), (entity.func_70676_i(1f)).field_72448_b * (2), (entity.func_70676_i(1f)).field_72449_c * (2)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n(),
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * (0.01), (entity.func_70676_i(1f)).field_72448_b * (0.01),
													(entity.func_70676_i(1f)).field_72449_c * (0.01)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177956_o(),
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													(entity.func_70676_i(1f)).field_72450_a * (2), (entity.func_70676_i(1f)).field_72448_b * (2), (entity.func_70676_i(1f)).field_72449_c * (2)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177952_p());
					// Server players also get a second move through func_175089_a, along with their
					// current rotation. Its rays are cast again from where the call above put them,
					// so it carries them further along their look.
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
								entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * (2), (entity.func_70676_i(1f)).field_72448_b * (2),
														(entity.func_70676_i(1f)).field_72449_c * (2)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177958_n(),
								entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * (0.01), (entity.func_70676_i(1f)).field_72448_b * (0.01),
														(entity.func_70676_i(1f)).field_72449_c * (0.01)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177956_o(),
								entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * (2), (entity.func_70676_i(1f)).field_72448_b * (2),
														(entity.func_70676_i(1f)).field_72449_c * (2)),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p(),
								_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
					// Called with true for the main hand and then for the off hand.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					Entity _entity = entity;
					// Runs only when the world is not client-side and a server instance exists.
					// The command source is the entity's own, with 4 passed to func_197033_a. The
					// selector is measured from where the entity now stands, after the move, and
					// picks up to two entities between 0.1 and 3 blocks away, which leaves out the
					// caster at distance 0. Each gets mortaldashdamage for 1 second at amplifier
					// 1.
					if (!_entity.field_70170_p.field_72995_K && _entity.field_70170_p.func_73046_m() != null) {
						_entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_entity.func_195051_bN()
										.func_197031_a().func_197033_a(4),
								"effect give @e[distance=0.1..3,limit=2] bladeandsorcery:mortaldashdamage 1 1");
					}
					// This closing burst lands on the same spot as the opening one, with the two
					// particle types in reverse order.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, (y + 0.6), z, 6, 0, 0, 0, 1);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleredcrossParticle.particle, x, (y + 0.6), z, 3, 0, 0, 0, 1);
				} else if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You don't have enough energy to use this Skill!!"), (false));
				}
			} else if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You require a Dagger to use this Skill."), (false));
			}
		} else {
			// Creative path: the same dash with no effect check, no cost and no chat messages.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, (y + 0.6), z, 6, 0, 0, 0, 1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleredcrossParticle.particle, x, (y + 0.6), z, 3, 0, 0, 0, 1);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 5, 1, (false), (false)));
			// The target is built from the same three rays as in the checked path, so the same
			// corner-of-block landing applies.
			Entity _ent = entity;
			_ent.func_70634_a(
					entity.field_70170_p
							.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(
											(entity.func_70676_i(1f)).field_72450_a * (2), (entity.func_70676_i(1f)).field_72448_b * (2), (entity.func_70676_i(1f)).field_72449_c * (2)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
							.func_216350_a().func_177958_n(),
					entity.field_70170_p
							.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													(entity.func_70676_i(1f)).field_72450_a * (0.01), (entity.func_70676_i(1f)).field_72448_b * (0.01), (entity.func_70676_i(1f)).field_72449_c * (0.01)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
							.func_216350_a().func_177956_o(),
					entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
							entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * (2), (entity.func_70676_i(1f)).field_72448_b * (2), (entity.func_70676_i(1f)).field_72449_c * (2)),
							RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p());
			// Mirrors the second move in the checked branch and passes the entity's current
			// field_70177_z and field_70125_A unchanged, with an empty set as the last argument.
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * (2), (entity.func_70676_i(1f)).field_72448_b * (2),
												(entity.func_70676_i(1f)).field_72449_c * (2)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177958_n(),
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * (0.01), (entity.func_70676_i(1f)).field_72448_b * (0.01),
												(entity.func_70676_i(1f)).field_72449_c * (0.01)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177956_o(),
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * (2), (entity.func_70676_i(1f)).field_72448_b * (2),
												(entity.func_70676_i(1f)).field_72449_c * (2)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177952_p(),
						_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			Entity _entity = entity;
			// The same damage command as in the checked path, again measured from the entity's
			// position after the move.
			if (!_entity.field_70170_p.field_72995_K && _entity.field_70170_p.func_73046_m() != null) {
				_entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"effect give @e[distance=0.1..3,limit=2] bladeandsorcery:mortaldashdamage 1 1");
			}
			// The creative path emits its closing burst red cross first, the reverse of the order
			// in the checked path's closing burst.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleredcrossParticle.particle, x, (y + 0.6), z, 3, 0, 0, 0, 1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, (y + 0.6), z, 6, 0, 0, 0, 1);
		}
	}
}
