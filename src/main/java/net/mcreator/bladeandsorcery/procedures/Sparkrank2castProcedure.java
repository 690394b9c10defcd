/*
 * Casts the rank-two spark spell through the same gate as the rank-three cast, with lower numbers.
 * Creative players pay nothing, while others need a SpellSlot value of at least 20 in persistent
 * data and lose 20. A cast spawns two rounds of SwirldazedParticle with random arm swings, grants
 * CastImmunityPotion for 34 ticks and fires Spark2Item at power 0.6 on the server side. Too little
 * SpellSlot sends a player a status message and skips the rest.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Spark2Item;
import net.mcreator.bladeandsorcery.particle.SwirldazedParticle;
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
public class Sparkrank2castProcedure extends BladeandsorceryModElements.ModElement {
	public Sparkrank2castProcedure(BladeandsorceryModElements instance) {
		super(instance, 691);
	}

	/**
	 * The map keys are checked in the order entity, y, world, and the first null value ends the
	 * call. An error is logged only when the key is absent from the map altogether.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure Sparkrank2cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure Sparkrank2cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure Sparkrank2cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts an Integer or Double y. The particle height is y plus 1, whatever the entity's
		// own height.
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// Returns true for a creative server player, or on the client for a player whose
		// player-list entry shows creative. A missing entry or a non-player gives false, which
		// sends the call down the cost path.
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
			// Two rounds of 2 particles each, with spread 1.0 on every axis and speed -1.2. The
			// ray here is only 0.2 blocks long, so x and z usually come from the block around the
			// eye: an eye at x 5.9 looking along +x ends at 6.1 in block 6, while one at 5.5 ends
			// at 5.7 and stays in block 5.
			for (int index0 = 0; index0 < 2; index0++) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(SwirldazedParticle.particle,
							(double) ((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) (1)),
									entity.func_174824_e((float) (1)).func_72441_c((entity.func_70676_i(1.0F).field_72450_a * 0.2), (entity.func_70676_i(1.0F).field_72448_b * 0.2), entity.func_70676_i(1.0F).field_72449_c * 0.2),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n()),
							(y + 1),
							(double) ((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) (1)),
									entity.func_174824_e((float) (1)).func_72441_c((entity.func_70676_i(1.0F).field_72450_a * 0.2), (entity.func_70676_i(1.0F).field_72448_b * 0.2), entity.func_70676_i(1.0F).field_72449_c * 0.2),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p()),
							2, 1.0, 1.0, 1.0, -1.2);
				// Each round has even odds between the off hand and the main hand, tested in the
				// reverse order of the rank-three cast.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				} else {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
				}
			}
			// Immunity lasts 34 ticks at amplifier 1, with the ambient and particle flags off, and
			// is applied before the projectile is created.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				if (entity instanceof LivingEntity)
					Spark2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.6f, 0, 0);
			}
		} else {
			// The threshold is 20: a SpellSlot of exactly 20 is enough and leaves 0, while 19.5
			// fails because the value is read as a double.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 20) {
				for (int index1 = 0; index1 < 2; index1++) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(SwirldazedParticle.particle,
								(double) ((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) (1)),
										entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1.0F).field_72450_a * 0.2), (entity.func_70676_i(1.0F).field_72448_b * 0.2), (entity.func_70676_i(1.0F).field_72449_c * 0.2)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177958_n()),
								(y + 1),
								(double) ((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) (1)),
										entity.func_174824_e((float) (1)).func_72441_c((entity.func_70676_i(1.0F).field_72450_a * 0.2), (entity.func_70676_i(1.0F).field_72448_b * 0.2), entity.func_70676_i(1.0F).field_72449_c * 0.2),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a().func_177952_p()),
								2, 1.0, 1.0, 1.0, -1.2);
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
						}
					} else {
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
						}
					}
				}
				// The deduction happens only after the particle rounds, and the value is read
				// again rather than reusing the earlier read.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 20));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				// Shooting is limited to a non-remote world. Spark2Item.shoot gets a fresh Random
				// on each cast and power 0.6, lower than the 0.7 of the rank-three cast.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					if (entity instanceof LivingEntity)
						Spark2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.6f, 0, 0);
				}
			} else {
				// The warning is sent only on the server side and only to players.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		}
	}
}
