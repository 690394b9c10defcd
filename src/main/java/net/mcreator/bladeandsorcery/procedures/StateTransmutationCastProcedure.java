/*
 * Starts the state transmutation effect on an entity, guarded by a cooldown: while
 * TransmutationCDPotion is active, a player only gets a wait message. Otherwise creative players
 * swing the main hand and receive StateTransmutationPotion for 8 ticks at no cost. Other players
 * need a SpellSlot value of at least 10, pay 10, and receive both the 200-tick cooldown and the
 * 8-tick effect.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.StateTransmutationPotion;
import net.mcreator.bladeandsorcery.potion.TransmutationCDPotion;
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

@BladeandsorceryModElements.ModElement.Tag
public class StateTransmutationCastProcedure extends BladeandsorceryModElements.ModElement {
	public StateTransmutationCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1130);
	}

	/**
	 * Only the entity key is required. A missing key logs an error, and a null value returns
	 * silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure StateTransmutationCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Scans the active effects for the cooldown potion. A non-living entity has no effects and
		// always passes.
		if ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == TransmutationCDPotion.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))) {
			// The cooldown message is sent only on the logical server, so a client-side call
			// during cooldown does nothing visible.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You must wait a bit  before using a transmutation spell again."), (false));
			}
		} else {
			// The cooldown check runs before the creative check, so a creative player still waits
			// out a cooldown, though the creative branch never applies one.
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
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(StateTransmutationPotion.potion, 8, 1, (false), (false)));
			} else {
				// A SpellSlot of 25 leaves 15 after the cast, while 9 fails and leaves the value
				// untouched.
				if (entity.getPersistentData().func_74769_h("SpellSlot") >= 10) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 10));
					// The cooldown is applied before the effect itself, both at amplifier 1 with
					// the ambient and particle flags off. Its 200 ticks block the next cast until
					// it ends.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(TransmutationCDPotion.potion, 200, 1, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(StateTransmutationPotion.potion, 8, 1, (false), (false)));
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
					}
				}
			}
		}
	}
}
