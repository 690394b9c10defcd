/*
 * Runs a dash-and-strike skill for an entity taken from a dependency map holding entity, x, y, z
 * and world. Players not in creative must carry the DaggerReady effect, stand on the ground and
 * have at least 4 food points, which are then spent; creative players skip the effect and food
 * checks but still need the ground. On success it spawns particle bursts at the given coordinates,
 * applies a 4-tick effect, teleports the entity to block coordinates found by ray tracing along
 * its look direction, swings both hands and runs a command that gives the mortal_slashp effect to
 * one nearby entity. Any failed check sends a chat message on the server side and stops the cast.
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

@BladeandsorceryModElements.ModElement.Tag
public class MortalSlashCastProcedure extends BladeandsorceryModElements.ModElement {
	public MortalSlashCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1546);
	}

	/**
	 * Each required key is checked in turn and a null value aborts the cast, but the error is
	 * printed only when the key is absent, so a key mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure MortalSlashCast!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure MortalSlashCast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure MortalSlashCast!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure MortalSlashCast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure MortalSlashCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; an Integer is widened, and any other boxed
		// type fails the cast. These values are read once here, before the teleport, so every
		// particle burst below appears at the starting point and not where the entity lands.
		double x = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The creative test works on both sides: on the server it reads the player's game type
		// directly, on the client it looks the player up in the connection's player list by
		// profile id, and a missing entry or any non-player entity counts as not creative.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity)
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			// Scans the entity's active effects for DaggerReady; a non-living entity never passes,
			// so it falls through to the dagger message instead.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == DaggerReadyPotion.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				// Ground is checked before food so a player in the air loses nothing; messages go
				// out only on the server side, so the client copy of the entity does not print a
				// second one.
				if (!((entity instanceof LivingEntity) && entity.field_70122_E)) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("You must be on solid ground to use it."), (false));
					}
					return;
				}
				// Non-players count as having 0 food and so always stop here; a player needs at
				// least 4, for example 6 leaves 2 after the charge below.
				if (!(((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 4)) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("You don't have enough energy to use this Skill!!"), (false));
					}
					return;
				}
				// Food is taken only after both checks have passed, so a rejected cast costs
				// nothing.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a(((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 4);
				// Three bursts of different particle types, 2, 4 and 8 particles, spread 0.2 on
				// each axis and placed 0.6 above the given y; they spawn only on a ServerWorld, so
				// a call with a client world skips them.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, (y + 0.6), z, 2, 0.2, 0.2, 0.2, 1);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a((ParticleredcrossParticle.particle), x, (y + 0.6), z, 4, 0.2, 0.2, 0.2, 1);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, (y + 0.6), z, 8, 0.2, 0.2, 0.2, 1);
				}
				// A short effect of 4 ticks at amplifier 1, with ambient and particles both off.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 4, 1, false, false));
				{
					// The destination comes from three ray traces from the eye that stop at block
					// outlines and ignore fluids: X and Z take the block hit or reached 1.4 blocks
					// along the look vector, while Y takes the block at the eye itself, 0.01
					// ahead. Example: feet at y 64, eye at (10.3, 65.62, 5.7), looking along +x
					// with nothing in the way, gives (11, 65, 5), an integer block corner one
					// block above the feet.
					Entity _ent = entity;
					_ent.func_70634_a(
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f)
													.func_72441_c(entity.func_70676_i(1f).field_72450_a * 1.4, entity.func_70676_i(1f).field_72448_b * 1.4, entity.func_70676_i(1f).field_72449_c * 1.4),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n(),
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f)
													.func_72441_c(entity.func_70676_i(1f).field_72450_a * 0.01, entity.func_70676_i(1f).field_72448_b * 0.01, entity.func_70676_i(1f).field_72449_c * 0.01),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177956_o(),
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f)
													.func_72441_c(entity.func_70676_i(1f).field_72450_a * 1.4, entity.func_70676_i(1f).field_72448_b * 1.4, entity.func_70676_i(1f).field_72449_c * 1.4),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177952_p());
					// Server players are also moved through their network connection with the same
					// coordinates and their current yaw and pitch; the empty set means none of the
					// values are treated as relative.
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
								entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(entity.func_70676_i(1f).field_72450_a * 1.4, entity.func_70676_i(1f).field_72448_b * 1.4, entity.func_70676_i(1f).field_72449_c * 1.4),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177958_n(),
								entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f), entity.func_174824_e(1f)
												.func_72441_c(entity.func_70676_i(1f).field_72450_a * 0.01, entity.func_70676_i(1f).field_72448_b * 0.01, entity.func_70676_i(1f).field_72449_c * 0.01),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177956_o(),
								entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f)
														.func_72441_c(entity.func_70676_i(1f).field_72450_a * 1.4, entity.func_70676_i(1f).field_72448_b * 1.4, entity.func_70676_i(1f).field_72449_c * 1.4),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p(),
								_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				{
					Entity _ent = entity;
					// The command runs only on the server, from the entity's own command source
					// with feedback off and permission level 4, centred on its position after the
					// teleport. The 0.1 minimum distance leaves out the caster at distance 0, and
					// limit=1 picks a single entity within 3.1 blocks, which gets mortal_slashp
					// for 1 second at amplifier 1.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a()
								.func_197033_a((4)),
								("effect give @e[distance=0.1..3.1,limit=1] bladeandsorcery:mortal_slashp 1 1"));
					}
				}
				// The closing bursts repeat two of the opening particle types in reverse order,
				// again at the starting coordinates.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, (y + 0.6), z, 8, 0.2, 0.2, 0.2, 1);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, (y + 0.6), z, 2, 0.2, 0.2, 0.2, 1);
				}
			} else {
				// Reached only when the DaggerReady effect is missing, so no food is spent.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent("You require a Dagger to use this Skill."), (false));
				}
			}
		} else {
			// Creative path: only the ground check applies and no food is charged; the particle,
			// effect, teleport, swing and command steps that follow are the same as above.
			if (!((entity instanceof LivingEntity) && entity.field_70122_E)) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You must be on solid ground to use it."), (false));
				}
				return;
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, (y + 0.6), z, 2, 0.2, 0.2, 0.2, 1);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a((ParticleredcrossParticle.particle), x, (y + 0.6), z, 4, 0.2, 0.2, 0.2, 1);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, (y + 0.6), z, 8, 0.2, 0.2, 0.2, 1);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 4, 1, false, false));
			{
				Entity _ent = entity;
				_ent.func_70634_a(
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f)
												.func_72441_c(entity.func_70676_i(1f).field_72450_a * 1.4, entity.func_70676_i(1f).field_72448_b * 1.4, entity.func_70676_i(1f).field_72449_c * 1.4),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177958_n(),
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f)
												.func_72441_c(entity.func_70676_i(1f).field_72450_a * 0.01, entity.func_70676_i(1f).field_72448_b * 0.01, entity.func_70676_i(1f).field_72449_c * 0.01),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177956_o(),
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f)
												.func_72441_c(entity.func_70676_i(1f).field_72450_a * 1.4, entity.func_70676_i(1f).field_72448_b * 1.4, entity.func_70676_i(1f).field_72449_c * 1.4),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177952_p());
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f)
													.func_72441_c(entity.func_70676_i(1f).field_72450_a * 1.4, entity.func_70676_i(1f).field_72448_b * 1.4, entity.func_70676_i(1f).field_72449_c * 1.4),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n(),
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f), entity.func_174824_e(1f)
											.func_72441_c(entity.func_70676_i(1f).field_72450_a * 0.01, entity.func_70676_i(1f).field_72448_b * 0.01, entity.func_70676_i(1f).field_72449_c * 0.01),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177956_o(),
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f)
													.func_72441_c(entity.func_70676_i(1f).field_72450_a * 1.4, entity.func_70676_i(1f).field_72448_b * 1.4, entity.func_70676_i(1f).field_72449_c * 1.4),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177952_p(),
							_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a((4)),
							("effect give @e[distance=0.1..3.1,limit=1] bladeandsorcery:mortal_slashp 1 1"));
				}
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, (y + 0.6), z, 8, 0.2, 0.2, 0.2, 1);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, (y + 0.6), z, 2, 0.2, 0.2, 0.2, 1);
			}
		}
	}
}
