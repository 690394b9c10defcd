/*
 * Casts the rank-1 firewall spell by granting status effects rather than spawning anything. A
 * non-creative caster needs 40 "SpellSlot" concentration, pays it, and gains a 10-tick PyroAura
 * effect plus a 7-tick FireWall effect, both at amplifier 1 without particles. A creative caster
 * pays nothing and gets only the FireWall effect. Lacking concentration yields a chat message and
 * no effects.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.FireWallPotion;
import net.mcreator.bladeandsorcery.potion.PyroAuraPotion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;

@BladeandsorceryModElements.ModElement.Tag
public class FirewallCastRank1Procedure extends BladeandsorceryModElements.ModElement {
	public FirewallCastRank1Procedure(BladeandsorceryModElements instance) {
		super(instance, 846);
	}

	/**
	 * Only "entity" is required. A missing key logs an error and a null value returns without a
	 * message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure FirewallCastRank1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Creative is detected from the server player's game mode or, on the client, from its
		// player-list entry. Entities that are not players never count as creative.
		if ((new Object() {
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
		}.checkGamemode(entity)) == false) {
			// Exactly 40 is enough and leaves 0, while 39.5 is refused.
			if ((entity.getPersistentData().func_74769_h("SpellSlot")) >= 40) {
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 40));
				// PyroAura (10 ticks) and FireWall (7 ticks) are both at amplifier 1, with the
				// ambient and particle flags off.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(PyroAuraPotion.potion, 10, 1, false, false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(FireWallPotion.potion, 7, 1, false, false));
			} else {
				// Sent only from the server side so the player sees the chat line once.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							(false));
			}
		} else {
			// The creative path adds FireWall alone, with no PyroAura and no concentration change.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(FireWallPotion.potion, 7, 1, false, false));
		}
	}
}
