/*
 * Runs one cast of a rank-2 electric spell for the entity named in the dependency map. It reads
 * entity, y and world, then branches on whether the entity counts as CREATIVE. Outside CREATIVE,
 * the cast needs at least 40 in the entity's SpellSlot persistent value and spends that amount. In
 * CREATIVE, the same effects run with no check and no spending. Both paths emit two rounds of
 * particles with a random hand call, apply CastImmunityPotion, and call Electrify2Item.shoot on
 * the side where field_72995_K is false.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Electrify2Item;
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
public class ElectrifyRank2CastProcedure extends BladeandsorceryModElements.ModElement {
	public ElectrifyRank2CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 737);
	}

	/**
	 * Every input comes from the map, and all three keys are checked before anything happens. An
	 * absent key prints to System.err and returns, while a key that is present with a null value
	 * returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ElectrifyRank2Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ElectrifyRank2Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ElectrifyRank2Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened, so 64 becomes 64.0. Any other type goes through a
		// direct double cast, which only succeeds for a Double; a Float or Long would throw
		// ClassCastException.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// The result of checkGamemode is negated, so the first branch is the paying, non-CREATIVE
		// one.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				// A server player's mode is read directly. A PlayerEntity whose world has
				// field_72995_K set is looked up by id in the client's NetworkPlayerInfo, and a
				// null entry counts as not CREATIVE. Every other entity, mobs included, gets false
				// and must pay SpellSlot.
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
			// The cost gate is inclusive. A value of 55 passes and ends at 15, exactly 40 ends at
			// 0, and 39.9 fails without spending anything.
			if ((entity.getPersistentData().func_74769_h("SpellSlot") >= 40)) {
				// Two iterations, each with two particle calls and one hand call, giving four
				// particle calls per cast.
				for (int index0 = 0; index0 < 2; index0++) {
					// X and Z are the integer block coordinates from a RayTraceContext running
					// from the func_174824_e point to that point plus half of each func_70676_i
					// component, using OUTLINE blocks and no fluids. The trace is repeated once
					// per coordinate. Y ignores the trace and is the y dependency plus 1.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(DischargeParticleParticle.particle,
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
										.func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5, entity.func_70676_i((float) 1).field_72449_c * 0.5),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
								(y + 1), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
										entity.func_174824_e((float) 1).func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5,
												entity.func_70676_i((float) 1).field_72449_c * 0.5),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
								4, (double) 1, (double) 1, (double) 1, (double) -1);
					// Same position as the discharge call; only the particle type and the three
					// doubles (2 rather than 1) differ.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(BlueParticleforLightningParticle.particle,
								entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
										.func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5, entity.func_70676_i((float) 1).field_72449_c * 0.5),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
								(y + 1), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
										entity.func_174824_e((float) 1).func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5,
												entity.func_70676_i((float) 1).field_72449_c * 0.5),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
								4, (double) 2, (double) 2, (double) 2, (double) -1);
					// Each iteration picks a hand independently at even odds, so both picks can
					// land on the same hand.
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					} else {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				// SpellSlot is re-read and written back after the particles and before the effect
				// and shot. Because the gate held, the stored result is at least 0.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 40));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// The shot is fired only on the side where field_72995_K is false and only for a
				// LivingEntity. Each cast passes a fresh Random.
				if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
					Electrify2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 0.7, (double) 0, 0);
			} else {
				// Only a PlayerEntity on the side where field_72995_K is false gets the text. Any
				// other entity fails silently, and SpellSlot, effect and shot are all left
				// untouched.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		} else {
			// The CREATIVE path repeats the paid loop, effect and shot with identical arguments,
			// but SpellSlot is neither read nor changed and no failure message can occur.
			for (int index1 = 0; index1 < 2; index1++) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(DischargeParticleParticle.particle,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
									.func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5, entity.func_70676_i((float) 1).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
							(y + 1), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
									entity.func_174824_e((float) 1).func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5,
											entity.func_70676_i((float) 1).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
							4, (double) 1, (double) 1, (double) 1, (double) -1);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(BlueParticleforLightningParticle.particle,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1), entity.func_174824_e((float) 1)
									.func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5, entity.func_70676_i((float) 1).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
							(y + 1), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e((float) 1),
									entity.func_174824_e((float) 1).func_72441_c(entity.func_70676_i((float) 1).field_72450_a * 0.5, entity.func_70676_i((float) 1).field_72448_b * 0.5,
											entity.func_70676_i((float) 1).field_72449_c * 0.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
							4, (double) 2, (double) 2, (double) 2, (double) -1);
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
			if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				Electrify2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 0.7, (double) 0, 0);
		}
	}
}
