/*
 * Casts a rank-3 blood bolt for an entity. After checking its inputs, it charges 40 from the
 * entity's "SpellSlot" persistent value unless the entity is a creative-mode player. It then
 * swings a random hand, grants the cast-immunity effect and fires a Bloodbolt3Item projectile from
 * the server side. Unless the caster has one particular vanilla effect active, casting also sprays
 * blood particles at x, y, z and deals 2 damage to the caster. The creative branch runs the same
 * steps but skips both the concentration check and the deduction.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Bloodbolt3Item;
import net.mcreator.bladeandsorcery.particle.BloodParticleTrail1Particle;
import net.mcreator.bladeandsorcery.particle.BloodparticlesmallSizedParticle;
import net.mcreator.bladeandsorcery.potion.CastImmunityPotion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@BladeandsorceryModElements.ModElement.Tag
public class BloodboltRank3CastProcedure extends BladeandsorceryModElements.ModElement {

	public BloodboltRank3CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1200);
	}

	/**
	 * Takes a map of named inputs: entity, x, y, z and world must each be present and non-null, or
	 * the method returns without doing anything.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null makes the method return silently, while a missing key also prints
		// an error, so both cases abort but only one is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure BloodboltRank3Cast!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure BloodboltRank3Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure BloodboltRank3Cast!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure BloodboltRank3Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure BloodboltRank3Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double, and the ternary unboxes either into a
		// double; any other boxed type would fail the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The anonymous checker reports creative mode. A server player is judged by its own game
		// type, and a client-side player is looked up in the connection's player list, where a
		// null entry counts as not creative. Any other entity, including every non-player, is not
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
			// Costs 40 concentration: with SpellSlot at 55 the cast goes ahead and leaves 15,
			// while at 39 it is refused and only the message is sent.
			if ((entity.getPersistentData().func_74769_h("SpellSlot") >= 40)) {
				// Picks the main or off hand with even odds for the swing.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				// The cost is deducted even for a non-living entity, which then gets no swing,
				// immunity or projectile; the check above keeps the result at zero or more.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 40));
				// Cast immunity lasts 34 ticks at amplifier 1, with the ambient and
				// particle-display flags both off.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// Blood price: the caster is hurt unless it has that one effect active, and a
				// non-living entity never passes this check, so it is always hurt.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == Effects.field_76428_l) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(BloodParticleTrail1Particle.particle, x, y, z, 2, 0.6, 1, 0.6, 1);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(BloodparticlesmallSizedParticle.particle, x, y, z, 3, 0.6, 1, 0.6, 1);
					// The 2 damage goes to the caster itself, not to any target.
					entity.func_70097_a(DamageSource.field_76377_j, (float) 2);
				}
				// The projectile is created only when the world reports it is not remote, that is,
				// on the logical server; 1.84 is the first float argument passed to the shot.
				if (world instanceof World && !world.func_201672_e().field_72995_K)
					if (entity instanceof LivingEntity)
						Bloodbolt3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.84, 0, 0);
			} else {
				// The refusal goes out only from the server side, and the false flag sends it as a
				// chat line rather than above the hotbar.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
			}
		} else {
			// Creative players skip the SpellSlot check and deduction but otherwise get identical
			// effects, including the self-damage.
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if (!new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_76428_l) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(BloodParticleTrail1Particle.particle, x, y, z, 2, 0.6, 1, 0.6, 1);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(BloodparticlesmallSizedParticle.particle, x, y, z, 3, 0.6, 1, 0.6, 1);
				entity.func_70097_a(DamageSource.field_76377_j, (float) 2);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				if (entity instanceof LivingEntity)
					Bloodbolt3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.84, 0, 0);
		}
	}
}
