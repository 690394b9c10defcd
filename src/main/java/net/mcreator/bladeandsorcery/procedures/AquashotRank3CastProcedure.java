/*
 * Casts the rank 3 aquashot spell for an entity. A non-creative entity pays 50 from the SpellSlot
 * value in its persistent data, while a player found to be in creative mode casts for free. A cast
 * sends particles, calls func_226292_a_ with a randomly chosen hand, gives the caster the
 * cast-immunity effect and fires Aquashot3sItem.shoot. A non-creative entity holding less than 50
 * only gets a chat refusal. The cast-immunity effect applied here is the one
 * ArcanistsBoltBulletProcedure checks before it deals damage.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Aquashot3sItem;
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
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@BladeandsorceryModElements.ModElement.Tag
public class AquashotRank3CastProcedure extends BladeandsorceryModElements.ModElement {
	public AquashotRank3CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1485);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key must map to a non-null value; the error is printed only when the key
		// is absent, so a key that is present but null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AquashotRank3Cast!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure AquashotRank3Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure AquashotRank3Cast!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure AquashotRank3Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AquashotRank3Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double; an Integer is widened, and any other
		// boxed type fails the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The anonymous checker reports creative mode in two ways. A server player is read from
		// its own game-mode object, and a player whose world has the field_72995_K flag set is
		// looked up by profile id in the client's network player list. A missing list entry counts
		// as not creative, and a non-player entity is never creative.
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
			// Example: with SpellSlot 70 the cast goes through and leaves 20; with 49 it is
			// refused and nothing is deducted.
			if ((entity.getPersistentData().func_74769_h("SpellSlot")) >= 50) {
				// Particles are sent only when the world is a ServerWorld, at y + 1 above the
				// given position and 12 at a time.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_218422_X, x, (y + 1), z, 12, (double) 3, (double) 3, (double) 3, (double) -3);
				}
				// Even odds pick the main hand or the off hand.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
				} else {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				// The write comes after the >= 50 test, so this path never takes the stored value
				// below zero.
				entity.getPersistentData().func_74780_a("SpellSlot", ((entity.getPersistentData().func_74769_h("SpellSlot")) - 50));
				// The effect lasts 34 ticks at amplifier 1, with both boolean flags false.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				}
				// This is the field_72995_K flag the creative check uses for its client branch,
				// negated here so the projectile is spawned only on the server side. The shot gets
				// a fresh Random, 1.32 and two zeros.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					Aquashot3sItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.32, 0, 0);
				}
			} else {
				// The refusal message goes only to players whose world does not have the client
				// flag set.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							(false));
				}
			}
		} else {
			// The creative path repeats the paid cast without reading or changing SpellSlot.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_218422_X, x, (y + 1), z, 12, (double) 3, (double) 3, (double) 3, (double) -3);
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
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
				Aquashot3sItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.32, 0, 0);
			}
		}
	}
}
