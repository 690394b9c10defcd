/*
 * Casts a spell for an entity. It first checks three dependencies, then tests whether the entity
 * is a creative-mode player. A creative player skips the cost; any other entity must have at least
 * 40 in the "SpellSlot" double of its persistent data, and that amount is spent. Both paths call
 * func_226292_a_ with the main hand, spawn two particle bursts on a ServerWorld at a point found
 * by a short ray trace, apply CastImmunityPotion and call AetheshotItem.shoot. If SpellSlot is too
 * low, a PlayerEntity receives a refusal text and nothing else happens.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.AetheshotItem;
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

/**
 * The class keeps no fields, and its only behaviour is the static executeProcedure, so callers
 * need no instance.
 */
@BladeandsorceryModElements.ModElement.Tag
public class AtherShotRank1CastProcedure extends BladeandsorceryModElements.ModElement {
	public AtherShotRank1CastProcedure(BladeandsorceryModElements instance) {
		// Passes 674 and the shared elements instance to the ModElement super constructor; the
		// rank-two procedure passes 675.
		super(instance, 674);
	}

	/**
	 * dependencies must map "entity" to an Entity, "y" to an Integer or Double and "world" to an
	 * IWorld; any other keys are ignored.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both stop the procedure, but only a missing key
		// prints to stderr.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AtherShotRank1Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure AtherShotRank1Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AtherShotRank1Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened, so 64 becomes 64.0; any other value is cast to Double.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// The anonymous object only holds checkGamemode inline; a true result sends control to the
		// final else branch, which has no SpellSlot test or cost.
		if (!(new Object() {
			@SuppressWarnings("deprecation")
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					// For a ServerPlayerEntity the game type is read from the player itself.
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					// For a PlayerEntity whose world has field_72995_K set, the game type comes
					// from the NetworkPlayerInfo found by profile id; no entry yields false.
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				// Non-player entities are never treated as creative, so they always take the
				// SpellSlot path.
				return false;
			}
		}.checkGamemode(entity))) {
			// The cost is 40: with SpellSlot 55 the cast goes ahead and leaves 15, while 39 falls
			// to the refusal branch.
			if ((entity.getPersistentData().func_74769_h("SpellSlot")) >= 40) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				// Particle x and z come from func_216350_a of a RayTraceContext that runs from
				// func_174824_e(1f) to that point plus 0.3 times each component of
				// func_70676_i(1f), hitting block outlines and ignoring fluids; y is the
				// dependency y plus 1, not taken from the trace.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a((BlueParticleforLightningParticle.particle),
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.3, (entity.func_70676_i(1f)).field_72448_b * 0.3,
											(entity.func_70676_i(1f)).field_72449_c * 0.3),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
							(y + 1), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.3, (entity.func_70676_i(1f)).field_72448_b * 0.3,
											(entity.func_70676_i(1f)).field_72449_c * 0.3),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()
											.func_177952_p(),
							2, 1, 0.4, 1, -1);
				// This call uses the same trace inputs as the one above, so both bursts share x
				// and z; only the particle type and the trailing numbers differ (4, 1.5, 0.4, 1.5,
				// -2 against 2, 1, 0.4, 1, -1).
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a((DischargeParticleParticle.particle),
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.3, (entity.func_70676_i(1f)).field_72448_b * 0.3,
											(entity.func_70676_i(1f)).field_72449_c * 0.3),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
							(y + 1), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.3, (entity.func_70676_i(1f)).field_72448_b * 0.3,
											(entity.func_70676_i(1f)).field_72449_c * 0.3),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()
											.func_177952_p(),
							4, 1.5, 0.4, 1.5, -2);
				// The cost is deducted after the particles by reading SpellSlot again, so 55
				// becomes 15; the only guard against going negative is the >= 40 test.
				entity.getPersistentData().func_74780_a("SpellSlot", ((entity.getPersistentData().func_74769_h("SpellSlot")) - 40));
				// The EffectInstance has duration 34 and amplifier 1, with its two boolean flags
				// false.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// The projectile is fired only when field_72995_K is false and the entity is a
				// LivingEntity; a fresh Random is made for each cast.
				if ((world instanceof World) && (!world.func_201672_e().field_72995_K) && (entity instanceof LivingEntity)) {
					AetheshotItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 1.1f, 0, 0);
				}
			} else {
				// The refusal goes only to a PlayerEntity and only when field_72995_K is false,
				// and SpellSlot is left unchanged.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), false);
				}
			}
		} else {
			// This is the creative path: the same steps as the paid path, minus the SpellSlot test
			// and deduction.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// Same trace-based placement and numbers as the paid path's first burst.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((BlueParticleforLightningParticle.particle),
						entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.3, (entity.func_70676_i(1f)).field_72448_b * 0.3,
										(entity.func_70676_i(1f)).field_72449_c * 0.3),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
						(y + 1), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.3, (entity.func_70676_i(1f)).field_72448_b * 0.3,
										(entity.func_70676_i(1f)).field_72449_c * 0.3),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
						2, 1, 0.4, 1, -1);
			// Same inputs as the paid path's second burst.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((DischargeParticleParticle.particle),
						entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.3, (entity.func_70676_i(1f)).field_72448_b * 0.3,
										(entity.func_70676_i(1f)).field_72449_c * 0.3),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
						(y + 1), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f)).field_72450_a * 0.3, (entity.func_70676_i(1f)).field_72448_b * 0.3,
										(entity.func_70676_i(1f)).field_72449_c * 0.3),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
						4, 1.5, 0.4, 1.5, -2);
			// Immunity is applied in creative too, with the same duration and amplifier.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			// Fires under the same conditions as the paid path.
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K) && (entity instanceof LivingEntity)) {
				AetheshotItem.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 1.1f, 0, 0);
			}
		}
	}
}
