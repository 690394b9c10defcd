/*
 * Casts a spell that fires a Spark1Item projectile from the caster, with a particle burst ahead of
 * them and a short CastImmunityPotion effect. A creative-mode caster pays nothing. Anyone else
 * needs at least 10 in the SpellSlot double in their persistent data, and each cast takes 10 from
 * it. The mode check handles both server and client players, and the projectile is fired only on a
 * World whose field_72995_K flag is false.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Spark1Item;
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
public class SparkRank1CastProcedure extends BladeandsorceryModElements.ModElement {
	public SparkRank1CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 690);
	}

	/**
	 * Only entity, y and world are required, because the particle x and z come from a ray trace. A
	 * missing key logs an error before returning, and a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SparkRank1Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure SparkRank1Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure SparkRank1Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// A ServerPlayerEntity is compared with GameType.CREATIVE through its field_71134_c. A
		// client-side PlayerEntity is looked up by the id from func_146103_bH() in the client's
		// player info, and a missing entry counts as not creative. Any other entity is treated as
		// non-creative and pays the cost.
		if (!new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity)
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			// The particle x and z are those of the block hit by a ray traced from
			// func_174824_e(1.0F) to that point plus half of func_70676_i(1.0F), stopping at block
			// outlines and ignoring fluids; y is the dependency plus 1. The trace runs twice with
			// the same inputs, once for each coordinate.
			if (world instanceof ServerWorld)
				((ServerWorld) world)
						.func_195598_a(SmallDischargeParticle16Particle.particle,
								entity.field_70170_p.func_217299_a(
										new RayTraceContext(entity.func_174824_e(1.0F),
												entity.func_174824_e(1.0F).func_72441_c(
														entity.func_70676_i(1.0F).field_72450_a * 0.5, entity.func_70676_i(1.0F).field_72448_b * 0.5, entity.func_70676_i(1.0F).field_72449_c * 0.5),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177958_n(),
								y + 1,
								entity.field_70170_p.func_217299_a(
										new RayTraceContext(entity.func_174824_e(1.0F),
												entity.func_174824_e(1.0F).func_72441_c(
														entity.func_70676_i(1.0F).field_72450_a * 0.5, entity.func_70676_i(1.0F).field_72448_b * 0.5, entity.func_70676_i(1.0F).field_72449_c * 0.5),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p(),
								2, 1, 1, 1, -0.7);
			// This call and the particles come before the SpellSlot check, so they happen even
			// when the cast is refused.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// SpellSlot 25 becomes 15 and the spell fires, while 9.5 leaves the value unchanged
			// and sends the message. A missing key reads 0 and also fails.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 10) {
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 10));
				// The immunity lasts 34 ticks at amplifier 1, with ambient and particles off.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// The projectile needs a living caster and is given 0.4f, a fresh Random and two
				// zero arguments.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
					Spark1Item.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 0.4f, 0, 0);
			} else if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
			}
		} else {
			if (world instanceof ServerWorld)
				((ServerWorld) world)
						.func_195598_a(SmallDischargeParticle16Particle.particle,
								entity.field_70170_p.func_217299_a(
										new RayTraceContext(entity.func_174824_e(1.0F),
												entity.func_174824_e(1.0F).func_72441_c(
														entity.func_70676_i(1.0F).field_72450_a * 0.5, entity.func_70676_i(1.0F).field_72448_b * 0.5, entity.func_70676_i(1.0F).field_72449_c * 0.5),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177958_n(),
								y + 1,
								entity.field_70170_p.func_217299_a(
										new RayTraceContext(entity.func_174824_e(1.0F),
												entity.func_174824_e(1.0F).func_72441_c(
														entity.func_70676_i(1.0F).field_72450_a * 0.5, entity.func_70676_i(1.0F).field_72448_b * 0.5, entity.func_70676_i(1.0F).field_72449_c * 0.5),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p(),
								2, 1, 1, 1, -0.7);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// In creative mode the cast always goes ahead: SpellSlot is neither read nor spent,
			// and the effect and projectile keep the same guards as above.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				Spark1Item.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 0.4f, 0, 0);
		}
	}
}
