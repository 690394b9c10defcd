/*
 * Casts the rank-four Embers spell for the entity in the dependency map. A non-creative caster
 * needs at least 40 in the "SpellSlot" double of its persistent data, which is then lowered by 40;
 * a creative caster skips both the check and the cost. Either way the server spawns particles, a
 * random hand swings, CastImmunityPotion is applied for 34 ticks, and Embers4Item.shoot fires the
 * projectile on the logical server. A caster short of the cost only gets a chat message, sent from
 * the server side.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Embers4Item;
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
public class EmbersRank4CastProcedure extends BladeandsorceryModElements.ModElement {
	public EmbersRank4CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 804);
	}

	/**
	 * A missing key prints an error and returns, while a key present with a null value returns
	 * silently; either way nothing is cast.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure EmbersRank4Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure EmbersRank4Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure EmbersRank4Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts y as Integer or Double; any other boxed type, such as Float, makes the cast
		// throw ClassCastException.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// Creative is read from the server player's game mode, or on the client from the player's
		// network entry; non-players and a missing entry count as not creative, so they pay the
		// cost.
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
			// A missing "SpellSlot" key reads as 0 and goes to the message branch; for example 55
			// leaves 15, while 39 casts nothing.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 40) {
				// The particles take the X and Z of the block a ray trace finds half a block along
				// the look direction from the eyes, but height y plus one, not the hit's Y; a hit
				// at X 11, Z 3 with y 64 centres 7 particles on (11, 65, 3).
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
							entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 0.5, entity.func_70676_i(1f).field_72448_b * 0.5, entity.func_70676_i(1f).field_72449_c * 0.5),
							RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(), y + 1,
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 0.5, entity.func_70676_i(1f).field_72448_b * 0.5,
													entity.func_70676_i(1f).field_72449_c * 0.5),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177952_p(),
							7, 1, 0.67, 1, 1);
				}
				// Even odds between main and off hand for the swing.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
				} else {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 40));
				// Amplifier 1, neither ambient nor showing particles.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// The projectile is spawned only when the world is not client-side, so a call made
				// on both sides fires once.
				if ((world instanceof World) && (!world.func_201672_e().field_72995_K)) {
					if (entity instanceof LivingEntity)
						Embers4Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1, (double) 0, 0);
				}
			} else {
				// Sent only from the server side, so the message does not appear twice.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		} else {
			// Creative path: same particles, swing, effect and shot as above, without reading or
			// changing "SpellSlot".
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 0.5, entity.func_70676_i(1f).field_72448_b * 0.5, entity.func_70676_i(1f).field_72449_c * 0.5),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(), y + 1,
						entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 0.5, entity.func_70676_i(1f).field_72448_b * 0.5, entity.func_70676_i(1f).field_72449_c * 0.5),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
						7, 1, 0.67, 1, 1);
			}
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
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K)) {
				if (entity instanceof LivingEntity)
					Embers4Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1, (double) 0, 0);
			}
		}
	}
}
