/*
 * Casts the rank-one pyroball. The caster swings its main hand, fire-ember particles appear near
 * the block just ahead of its eyes, a cast-immunity effect is applied, and Pyroball1Item fires a
 * projectile on the logical server. Casters not in creative mode need 30 in the "SpellSlot"
 * persistent value and spend it; below that they get only a chat refusal. Creative casters run the
 * same steps without any check or cost.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Pyroball1Item;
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
public class PyroballRank1CastProcedure extends BladeandsorceryModElements.ModElement {

	public PyroballRank1CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 820);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure PyroballRank1Cast!");
			return;
		}
		// The entity, y and world dependencies are checked in turn. The first one that fails stops
		// the cast before anything happens, and an error is logged only when the key is absent
		// rather than null.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure PyroballRank1Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure PyroballRank1Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// y may arrive boxed as Integer or as Double. An Integer is unboxed and widened; anything
		// else is cast straight to double.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");

		// Creative players cast without spending SpellSlot
		if (!new Object() {
			// Creative test: server players read their game type directly. On the client, the
			// player is looked up by profile id in the connection's player list, and a missing
			// entry counts as not creative. Non-players always count as not creative.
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
			// The threshold equals the cost, so the balance cannot go negative on this path: 45
			// becomes 15, while 29 is refused.
			if ((entity.getPersistentData().func_74769_h("SpellSlot") >= 30)) {
				if ((entity instanceof LivingEntity))
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				// Particles are spawned only through a server world. x and z are taken from a
				// block ray trace that runs from the eye position one block along the look vector
				// (outline shapes, fluids ignored). y is the passed-in y plus 1, not the hit
				// height. The trace is repeated for each coordinate with identical inputs. The
				// trailing arguments request 2 particles spread 2, 1, 2 with speed -1.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(
							FireembersParticleParticle.particle,
							(double) ((entity.field_70170_p.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f), entity.func_174824_e(1f).func_72441_c(
											(entity.func_70676_i(1f).field_72450_a * 1), (entity.func_70676_i(1f).field_72448_b * 1), (entity.func_70676_i(1f).field_72449_c * 1)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177958_n()),
							(y + 1), (double) ((entity.field_70170_p.func_217299_a(
									new RayTraceContext(entity.func_174824_e(1f), entity.func_174824_e(1f).func_72441_c(
											(entity.func_70676_i(1f).field_72450_a * 1), (entity.func_70676_i(1f).field_72448_b * 1), (entity.func_70676_i(1f).field_72449_c * 1)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()).func_177952_p()),
							2, (double) 2, (double) 1, (double) 2, (double) -1);
				// SpellSlot is deducted only here, after the swing and particles; the creative
				// branch never touches it.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 30));
				// Cast immunity lasts 34 ticks at amplifier 1, with the ambient and particle flags
				// off.
				if ((entity instanceof LivingEntity))
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				// The projectile is spawned only when the world is not client-side and the caster
				// is living. A new Random is created for each cast and passed along with 1.1, 0.0
				// and 0.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					if (entity instanceof LivingEntity) {
						Pyroball1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.1, 0.0, 0);
					}
				}
			} else {
				// The refusal is sent from the server side only. A refused caster gets no swing,
				// particles, immunity or projectile.
				if ((entity instanceof PlayerEntity) && !((PlayerEntity) entity).field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							(false));
			}
		} else {
			// The creative path repeats the same swing, particles, immunity and projectile, with
			// no SpellSlot check or deduction.
			if ((entity instanceof LivingEntity))
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(FireembersParticleParticle.particle,
						(double) ((entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a * 1), (entity.func_70676_i(1f).field_72448_b * 1),
												(entity.func_70676_i(1f).field_72449_c * 1)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a()).func_177958_n()),
						(y + 1),
						(double) ((entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a * 1), (entity.func_70676_i(1f).field_72448_b * 1),
												(entity.func_70676_i(1f).field_72449_c * 1)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a()).func_177952_p()),
						2, (double) 2, (double) 1, (double) 2, (double) -1);
			if ((entity instanceof LivingEntity))
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				if (entity instanceof LivingEntity) {
					Pyroball1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.1, 0.0, 0);
				}
			}
		}
	}
}
