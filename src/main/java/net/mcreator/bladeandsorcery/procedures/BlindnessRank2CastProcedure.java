/*
 * Casts BlindnessRank2 for the entity and world in the dependency map. Creative players cast
 * freely. Other entities need a persistent "SpellSlot" of at least 30, which is spent. A
 * successful cast swings a randomly chosen hand, grants CastImmunityPotion for 34 ticks at
 * amplifier 1 with no particles, and on the server calls Blindness2Item.shoot with 0.9f as its
 * first number. A player who cannot pay receives a text message instead.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Blindness2Item;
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
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@BladeandsorceryModElements.ModElement.Tag
public class BlindnessRank2CastProcedure extends BladeandsorceryModElements.ModElement {
	public BlindnessRank2CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1340);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Any null value ends the procedure. The error line is printed only when the key itself is
		// absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure BlindnessRank2Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure BlindnessRank2Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (!(new Object() {
			// Only players can be creative here. On the server it checks the player's game type.
			// On the client it checks the player-list entry found by profile id, and a missing
			// entry means false. Other entities always return false.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			// Example: a SpellSlot of 45 passes and becomes 15, while 29 fails and leads to the
			// message. An absent key reads as 0.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 30) {
				// Each hand has an even chance. Math.random() below 0.5 picks the main hand,
				// otherwise the off hand.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				// The cost is deducted after the swing and before the effect and the shot, all in
				// the same call.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 30));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// The shot is made only when the world is not the client side. A client-side run
				// shoots nothing.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					Blindness2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.9f, 0, 0);
				}
			} else {
				// Only the server-side run sends the message, and only to players.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		} else {
			// Creative path: the same random hand, effect and shot, with no SpellSlot check or
			// deduction.
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
				Blindness2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.9f, 0, 0);
			}
		}
	}
}
