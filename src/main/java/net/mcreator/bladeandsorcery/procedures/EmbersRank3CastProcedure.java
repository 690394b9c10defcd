/*
 * Casts the rank-three embers spell. The inputs are validated, then a creative-mode check splits
 * the path: non-creative casters need at least 30 in the persistent "SpellSlot" double and pay it,
 * while creative players go straight to the cast. Casting spawns particles near the block 0.45
 * blocks ahead of the eyes, swings a random hand, applies cast immunity and, on the server, has
 * Embers3Item shoot. A caster who cannot pay only receives a chat message.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Embers3Item;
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
public class EmbersRank3CastProcedure extends BladeandsorceryModElements.ModElement {
	public EmbersRank3CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 803);
	}

	/**
	 * Reads "entity", "y" and "world" from the map, each required to be non-null, with y accepted
	 * as an Integer or a Double.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value aborts the cast. The message is printed only if the key is missing, not
		// when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure EmbersRank3Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure EmbersRank3Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure EmbersRank3Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer y is converted through int, and any other value is cast to Double and
		// unboxed.
		double y = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// Creative mode is detected on the server from the player's game mode and on the client
		// from the network player entry matched by profile id. Non-players are never creative
		// here, so they always go through the cost gate.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					// An absent network entry makes the check return false, which means the cast
					// is charged.
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			// The gate needs at least 30, e.g. 42 passes and leaves 12, while 29 is refused with a
			// message.
			if ((entity.getPersistentData().func_74769_h("SpellSlot")) >= 30) {
				// The ray runs from the eyes to 0.45 blocks along the look vector, and its block's
				// x and z become the particle origin at height y + 1. Five particles spread by 1,
				// 0.6 and 1 make a wider cloud than the lower ranks.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L,
							entity.field_70170_p
									.func_217299_a(
											new RayTraceContext(entity.func_174824_e(1.0F),
													entity.func_174824_e(1.0F).func_72441_c(
															(entity.func_70676_i(1.0F).field_72450_a) * (0.45),
															(entity.func_70676_i(1.0F).field_72448_b) * (0.45),
															(entity.func_70676_i(1.0F).field_72449_c) * (0.45)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n(),
							y + 1, entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F),
											entity.func_174824_e(1.0F).func_72441_c((entity.func_70676_i(1.0F).field_72450_a) * (0.45),
													(entity.func_70676_i(1.0F).field_72448_b) * (0.45), (entity.func_70676_i(1.0F).field_72449_c) * (0.45)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177952_p(),
							5, (1), (0.6), (1), 1);
				}
				// Each branch of this roll has probability one half, choosing the main or off hand
				// to swing.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
				} else {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				// Only this branch deducts, subtracting 30 from the value read a moment earlier.
				// The earlier gate keeps the result at zero or more.
				entity.getPersistentData().func_74780_a("SpellSlot", ((entity.getPersistentData().func_74769_h("SpellSlot")) - 30));
				// Grants 34 ticks of cast immunity at amplifier 1 with ambient and particle
				// display off, on free and paid casts alike.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// The projectile is spawned only in a server-side World, so a cast that runs on
				// both sides produces one projectile.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					Embers3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
				}
			} else {
				// Only players get the refusal, and only from the server side; false routes it to
				// chat, not the action bar.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		} else {
			// The free path spawns 6 particles instead of 5 but otherwise uses the same ray,
			// height and spread.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, entity.field_70170_p
						.func_217299_a(
								new RayTraceContext(entity.func_174824_e(1.0F),
										entity.func_174824_e(1.0F).func_72441_c((entity.func_70676_i(1.0F).field_72450_a) * (0.45), (entity.func_70676_i(1.0F).field_72448_b) * (0.45),
												(entity.func_70676_i(1.0F).field_72449_c) * (0.45)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
						.func_216350_a().func_177958_n(),
						y + 1,
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1.0F), entity.func_174824_e(1.0F).func_72441_c(
										(entity.func_70676_i(1.0F).field_72450_a) * (0.45), (entity.func_70676_i(1.0F).field_72448_b) * (0.45), (entity.func_70676_i(1.0F).field_72449_c) * (0.45)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177952_p(),
						6, (1), (0.6), (1), 1);
			}
			// Hand choice is drawn again with even odds, so repeated free casts alternate hands at
			// random.
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
			} else {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			// The free cast ends by firing exactly as the paid one does, with the same three
			// arguments after the random source.
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
				Embers3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
			}
		}
	}
}
