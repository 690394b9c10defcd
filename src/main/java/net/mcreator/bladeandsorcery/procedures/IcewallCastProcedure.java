/*
 * Spends 20 "SpellSlot" from the entity's persistent data to give it ColdVisionPotion with
 * duration 40 and amplifier 1. Creative players, as decided by checkGamemode, get the effect
 * without the check or deduction. Unlike the ice-shards casts, it needs only the "entity"
 * dependency and makes no projectile or hand choice.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.ColdVisionPotion;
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
public class IcewallCastProcedure extends BladeandsorceryModElements.ModElement {
	public IcewallCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 920);
	}

	/**
	 * A null "entity" ends the call, and an error is printed only if the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure IcewallCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only players can count as creative. Server players are checked directly, and client
		// players are checked through their NetworkPlayerInfo, with a missing entry counting as
		// not creative.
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
			// Worked case: a SpellSlot of 20 passes and becomes 0. A SpellSlot of 19 fails,
			// leaving the value and effects unchanged.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 20) {
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 20));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(ColdVisionPotion.potion, 40, 1, (false), (false)));
			} else {
				// The shortfall text is sent only to players whose world has field_72995_K false.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		} else {
			// Creative players always get the effect and are never charged.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ColdVisionPotion.potion, 40, 1, (false), (false)));
		}
	}
}
