/*
 * Casts the rank-three spark spell for an entity. Creative players cast for free, while others
 * need a SpellSlot value of at least 30 in their persistent data and lose 30 per cast. A cast runs
 * three rounds of particles and random arm swings, applies CastImmunityPotion for 34 ticks, then
 * fires Spark3Item on the server side only. A player without enough SpellSlot gets a status
 * message instead, and nothing else happens.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Spark3Item;
import net.mcreator.bladeandsorcery.particle.SmallDischargeParticle16Particle;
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
public class SparkRank3CastProcedure extends BladeandsorceryModElements.ModElement {
	public SparkRank3CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 692);
	}

	/**
	 * Expects entity, y and world in the map. A key that is missing logs an error, while a key
	 * present with a null value returns silently without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SparkRank3Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure SparkRank3Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure SparkRank3Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// y may arrive as an Integer or a Double, and any other Number type fails the Double cast.
		// Only y comes from the map; x and z come from the ray trace below.
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// For the creative check, a server player is judged by its own game type and a client
		// player by its player-list entry. A missing entry counts as not creative, and any
		// non-player entity is never creative.
		if ((new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (ent instanceof PlayerEntity && ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((ClientPlayerEntity) ent).func_146103_bH().getId());
					return npi != null && npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			// Three rounds, each spawning 5 particles with spread 1.1, 1.0, 1.1 and speed -1.2. X
			// and z are the block position reported by a 0.5-block ray from the eye along the look
			// direction, so particles sit at a block corner rather than on the entity: an eye at x
			// 10.3 looking along +x ends at 10.8 and gives x 10. The height is the passed y plus
			// 1.
			for (int index0 = 0; index0 < 3; index0++) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(SmallDischargeParticle16Particle.particle, (double) ((entity.field_70170_p
							.func_217299_a(new RayTraceContext(entity.func_174824_e((float) (1)),
									entity.func_174824_e((float) (1)).func_72441_c((entity.func_70676_i(1.0F).field_72450_a * 0.5), (entity.func_70676_i(1.0F).field_72448_b * 0.5), entity.func_70676_i(1.0F).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n()), (y + 1),
							(double) ((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) (1)),
									entity.func_174824_e((float) (1)).func_72441_c((entity.func_70676_i(1.0F).field_72450_a * 0.5), (entity.func_70676_i(1.0F).field_72448_b * 0.5), entity.func_70676_i(1.0F).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p()), 5, 1.1, 1.0, 1.1, -1.2);
				// Each round picks a hand with even odds, so all three swings may use the same
				// hand.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
				} else {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
			}
			// The effect uses amplifier 1, with the ambient and particle flags both off.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			// The projectile is created only when the world is not remote, so a client-side call
			// swings arms but fires nothing.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				if (entity instanceof LivingEntity)
					Spark3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.7f, 0, 0);
			}
		} else {
			// 30 is the price of a cast: a SpellSlot of 45 leaves 15 afterwards, while 29 casts
			// nothing.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 30) {
				for (int index1 = 0; index1 < 3; index1++) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(SmallDischargeParticle16Particle.particle, (double) ((entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e((float) (1)),
										entity.func_174824_e((float) (1)).func_72441_c((entity.func_70676_i(1.0F).field_72450_a * 0.5), (entity.func_70676_i(1.0F).field_72448_b * 0.5), entity.func_70676_i(1.0F).field_72449_c * 0.5),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n()), (y + 1),
								(double) ((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) (1)),
										entity.func_174824_e((float) (1)).func_72441_c((entity.func_70676_i(1.0F).field_72450_a * 0.5), (entity.func_70676_i(1.0F).field_72448_b * 0.5), entity.func_70676_i(1.0F).field_72449_c * 0.5),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p()), 5, 1.1, 1.0, 1.1, -1.2);
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
						}
					} else {
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
						}
					}
				}
				// Reads the value again and writes back 30 less; the check above keeps the result
				// at zero or more.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 30));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					if (entity instanceof LivingEntity)
						Spark3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.7f, 0, 0);
				}
			} else {
				// The message goes only to players on the logical server, so a failed cast on the
				// client or by a non-player is silent.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		}
	}
}
