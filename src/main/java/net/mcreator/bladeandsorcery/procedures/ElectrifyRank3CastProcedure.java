/*
 * Runs one cast of a rank-3 electric spell, built like the rank-2 cast but with a higher cost and
 * more particle rounds. After reading entity, y and world from the map, it branches on whether the
 * entity counts as CREATIVE. Outside CREATIVE, it requires and spends 50 SpellSlot. In CREATIVE,
 * it skips the cost entirely. Both paths run three rounds of particles and random hand calls,
 * apply CastImmunityPotion, and call Electrify3Item.shoot with 0.76 where field_72995_K is false.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Electrify3Item;
import net.mcreator.bladeandsorcery.particle.BlueParticleforLightningParticle;
import net.mcreator.bladeandsorcery.particle.DischargeParticleParticle;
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
public class ElectrifyRank3CastProcedure extends BladeandsorceryModElements.ModElement {
	public ElectrifyRank3CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 738);
	}

	/**
	 * Each of entity, y and world must be present and non-null. A missing key prints an error
	 * naming ElectrifyRank3Cast before returning, whereas a null value returns with no output.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ElectrifyRank3Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ElectrifyRank3Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ElectrifyRank3Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer such as 70 becomes 70.0. Any other boxed type is cast straight to double,
		// which needs a Double, so a Long or Float value throws ClassCastException here.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// checkGamemode is negated, so the first branch handles entities that are not CREATIVE and
		// therefore pay.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				// A server player's mode is read directly. On the side where field_72995_K is set,
				// a PlayerEntity is looked up by id in the client's NetworkPlayerInfo, and a
				// missing entry gives false. Every non-player entity is treated as non-CREATIVE.
				if (_ent instanceof ServerPlayerEntity)
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a((((ClientPlayerEntity) _ent).func_146103_bH().getId()));
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			// The rank-3 gate is 50 and inclusive. With 60 the cast runs and leaves 10, with
			// exactly 50 it leaves 0, and with 49 it falls to the message branch with nothing
			// spent.
			if ((entity.getPersistentData().func_74769_h("SpellSlot") >= 50)) {
				// Three iterations, each making two particle calls and one hand call, for six
				// particle calls per cast.
				for (int index0 = 0; index0 < 3; index0++) {
					// X and Z are integer block coordinates taken from a RayTraceContext from the
					// func_174824_e point to that point plus half of each func_70676_i component,
					// using OUTLINE blocks and no fluids, traced once per coordinate. Y is the y
					// dependency plus 1 regardless of the trace. The integer argument here is 3
					// rather than rank 2's 4.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(DischargeParticleParticle.particle,
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
										.func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5, entity.func_70676_i((float) 1).field_72449_c * 0.5),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
								(y + 1), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
										entity.func_174824_e((float) 1).func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5,
												entity.func_70676_i((float) 1).field_72449_c * 0.5),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
								3, (double) 1, (double) 1, (double) 1, (double) -1);
					// Same position as the discharge call. Its doubles are 2, 1, 2, so unlike rank
					// 2 the middle value is 1.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(BlueParticleforLightningParticle.particle,
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
										.func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5, entity.func_70676_i((float) 1).field_72449_c * 0.5),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
								(y + 1), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
										entity.func_174824_e((float) 1).func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5,
												entity.func_70676_i((float) 1).field_72449_c * 0.5),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
								3, (double) 2, (double) 1, (double) 2, (double) -1);
					// Each of the three iterations picks a hand independently at even odds.
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					} else {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				// SpellSlot is re-read and reduced by 50 only after all particle rounds, and
				// before the effect and shot. Because of the gate, the stored value cannot drop
				// below 0.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 50));
				// The effect uses the same 34, 1 and false flags as rank 2.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// The shot is fired only where field_72995_K is false and only for a LivingEntity,
				// with a new Random each time. 0.76 is higher than rank 2's 0.7.
				if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
					Electrify3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 0.76, (double) 0, 0);
			} else {
				// A non-player entity or the side where field_72995_K is true gets no text. In
				// every failure case SpellSlot, effect and shot are skipped.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		} else {
			// The CREATIVE path runs the same three-round loop, effect and shot as the paid path,
			// but never reads or lowers SpellSlot and never sends a message.
			for (int index1 = 0; index1 < 3; index1++) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(DischargeParticleParticle.particle,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
									.func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5, entity.func_70676_i((float) 1).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
							(y + 1), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
									entity.func_174824_e((float) 1).func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5,
											entity.func_70676_i((float) 1).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
							3, (double) 1, (double) 1, (double) 1, (double) -1);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(BlueParticleforLightningParticle.particle,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
									.func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5, entity.func_70676_i((float) 1).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
							(y + 1), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
									entity.func_174824_e((float) 1).func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5,
											entity.func_70676_i((float) 1).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
							3, (double) 2, (double) 1, (double) 2, (double) -1);
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			// Same shot arguments as the paid path: a fresh Random, 0.76, 0 and 0.
			if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				Electrify3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 0.76, (double) 0, 0);
		}
	}
}
