/*
 * Casts a stronger spell using the same steps as AtherShotRank1CastProcedure, except that the cost
 * is 60 SpellSlot and the hand swing and particle bursts run twice. A creative-mode player,
 * detected by checkGamemode, skips the SpellSlot test and cost. Anyone else needs at least 60 in
 * the "SpellSlot" persistent-data double, which is spent after the visual loop. Both paths then
 * apply CastImmunityPotion and call AetherShot2Item.shoot once. Too little SpellSlot gives a
 * PlayerEntity a refusal text instead.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.AetherShot2Item;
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
 * The class keeps no fields, and its only behaviour is the static executeProcedure, which needs no
 * instance.
 */
@BladeandsorceryModElements.ModElement.Tag
public class Athershotrank2castProcedure extends BladeandsorceryModElements.ModElement {
	public Athershotrank2castProcedure(BladeandsorceryModElements instance) {
		// Passes 675 and the shared elements instance to the ModElement super constructor.
		super(instance, 675);
	}

	/**
	 * dependencies must hold "entity" as an Entity, "y" as an Integer or Double and "world" as an
	 * IWorld.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs to stderr and returns, while a key present with a null value returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure Athershotrank2cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure Athershotrank2cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure Athershotrank2cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer such as 70 becomes 70.0; any other type is cast to Double.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// A true result from checkGamemode sends control to the final else branch, which casts for
		// free.
		if (!(new Object() {
			@SuppressWarnings("deprecation")
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					// On a ServerPlayerEntity the game type is read directly.
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					// On the side where field_72995_K is true, the player's NetworkPlayerInfo is
					// looked up by profile id; a null entry counts as not creative.
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				// Any entity that is not a player always pays the cost.
				return false;
			}
		}.checkGamemode(entity))) {
			// The cost is 60: SpellSlot 75 casts and leaves 15, while 59 gets the refusal text.
			if ((entity.getPersistentData().func_74769_h("SpellSlot")) >= 60) {
				// Two passes, each picking a hand and spawning both bursts, so one cast on a
				// ServerWorld makes four func_195598_a calls.
				for (int index0 = 0; index0 < 2; index0++) {
					// Math.random() < 0.5 picks MAIN_HAND or OFF_HAND with even odds,
					// independently on each pass, so both passes may use the same hand.
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					} else {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
					// x and z come from the block position of a trace from func_174824_e(1f) to
					// that point plus 0.3 times func_70676_i(1f), hitting outlines and ignoring
					// fluids; y is the dependency y plus 1. The trailing numbers 2, 1, 0.2, 1,
					// -1.1 differ from rank one's.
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
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p(),
								2, 1, 0.2, 1, -1.1);
					// Same trace inputs as the burst above, with the trailing numbers 4, 1, 0.2,
					// 1, -1.4.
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
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p(),
								4, 1, 0.2, 1, -1.4);
				}
				// The deduction runs once per cast, outside the loop, so 75 becomes 15, not -45.
				entity.getPersistentData().func_74780_a("SpellSlot", ((entity.getPersistentData().func_74769_h("SpellSlot")) - 60));
				// Duration 34 and amplifier 1, the same as in the rank-one procedure.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// Only one projectile is fired even though the visuals run twice, and only when
				// field_72995_K is false and the entity is a LivingEntity.
				if ((world instanceof World) && (!world.func_201672_e().field_72995_K) && (entity instanceof LivingEntity)) {
					AetherShot2Item.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 1.1f, 0, 0);
				}
			} else {
				// Only a PlayerEntity is told, only when field_72995_K is false, and SpellSlot
				// stays as it was.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), false);
				}
			}
		} else {
			// This is the creative path: the same two-pass loop, with nothing read from or written
			// to SpellSlot.
			for (int index1 = 0; index1 < 2; index1++) {
				// Each pass draws its own random hand, as in the paid loop.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				// Same placement and numbers as the paid loop's first burst.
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
							2, 1, 0.2, 1, -1.1);
				// Same placement and numbers as the paid loop's second burst.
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
							4, 1, 0.2, 1, -1.4);
			}
			// Creative casts also get the immunity effect.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			// Fires once under the same conditions as the paid path.
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K) && (entity instanceof LivingEntity)) {
				AetherShot2Item.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 1.1f, 0, 0);
			}
		}
	}
}
