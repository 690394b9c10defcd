/*
 * Casts the rank-one volt fly spell from a dependencies map that also carries a "y" coordinate. A
 * caster that is not in creative mode needs at least 10 "SpellSlot" in its persistent data. When
 * it has enough, the main hand swings, discharge particles burst just ahead of the caster's eyes,
 * and 10 is subtracted. A cast-immunity effect follows, and the server launches the item's
 * projectile. Creative players get the swing, burst, effect and projectile with no check or cost,
 * and a caster without enough gets only a chat message.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.VoltflyItem;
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
public class VoltFlyRank1CastProcedure extends BladeandsorceryModElements.ModElement {
	public VoltFlyRank1CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 647);
	}

	/**
	 * "entity", "y" and "world" are all required; a missing key is logged and a key holding null
	 * returns without a log.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure VoltFlyRank1Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure VoltFlyRank1Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure VoltFlyRank1Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// "y" may arrive as an Integer, which is widened, or a Double; any other boxed type fails
		// the cast. It supplies only the particle height.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// Creative is judged the same way as in the other cast procedures: the server player's
		// interaction manager, or the client's player-list entry by UUID; non-players are never
		// creative.
		if (!(new Object() {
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
		}.checkGamemode(entity))) {
			// Threshold and cost are 10: a stored 12.5 passes and leaves 2.5, while 9.9 falls
			// through to the message.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 10) {
				// This rank always swings the main hand, with no random choice.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				// The particle x and z come from a block ray trace from the eye position to 0.2
				// blocks along the look vector, outline shapes, fluids ignored. The x and z of the
				// trace result's block position are used, so they are whole-block corners, not
				// centred. For example, an eye at (10.5, 65.6, 3.2) looking along +x ends at
				// (10.7, 65.6, 3.2), giving x 10 and z 3. The height is the passed y plus 1. The
				// burst is 5 particles spread 1.1, 0.4 and 1.1 on each axis, with speed -0.7. The
				// trace is run twice, once for each coordinate.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(
							DischargeParticleParticle.particle, entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
											(entity.func_70676_i(1)).field_72450_a * (0.2), (entity.func_70676_i(1)).field_72448_b * (0.2), (entity.func_70676_i(1)).field_72449_c * (0.2)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n(),
							y + 1,
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
											(entity.func_70676_i(1)).field_72450_a * (0.2), (entity.func_70676_i(1)).field_72448_b * (0.2), (entity.func_70676_i(1)).field_72449_c * (0.2)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177952_p(),
							5, 1.1, 0.4, 1.1, -0.7);
				}
				// Subtraction happens after the particles but before the effect and the
				// projectile; reading again keeps it equal to the value just checked.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 10));
				// 34 ticks at amplifier 1 with hidden particles, the same as the other ranks.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// Fired only when the world is a World on the logical server and the caster is
				// living, with 1f as the shoot helper's fourth argument.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					VoltflyItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
				}
			} else {
				// Sent only on the server side, to chat rather than the action bar.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							false);
				}
			}
		} else {
			// In creative the effect is applied before the swing, and the swing comes after the
			// burst, unlike the paid path; nothing reads or writes "SpellSlot".
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(
						DischargeParticleParticle.particle, entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
										(entity.func_70676_i(1)).field_72450_a * (0.2), (entity.func_70676_i(1)).field_72448_b * (0.2), (entity.func_70676_i(1)).field_72449_c * (0.2)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177958_n(),
						y + 1,
						entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
										(entity.func_70676_i(1)).field_72450_a * (0.2), (entity.func_70676_i(1)).field_72448_b * (0.2), (entity.func_70676_i(1)).field_72449_c * (0.2)),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177952_p(),
						5, 1.1, 0.4, 1.1, -0.7);
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
				VoltflyItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1f, 0, 0);
			}
		}
	}
}
