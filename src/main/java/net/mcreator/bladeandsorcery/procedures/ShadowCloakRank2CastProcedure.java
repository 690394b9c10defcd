/*
 * Casts rank 2 Shadow Cloak on the entity in the dependency map by giving it the ShadowCloak
 * effect. Creative-mode players cast for free. Anyone else needs at least 50 in the persistent
 * SpellSlot value; that amount is charged, or the cast is refused with a chat message. Only the
 * entity is needed; the server-side check uses the entity's own world.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.ShadowCloakPotion;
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
public class ShadowCloakRank2CastProcedure extends BladeandsorceryModElements.ModElement {

	public ShadowCloakRank2CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1365);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ShadowCloakRank2Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The creative check asks a server player's interaction manager, or the client player-list
		// entry for a client-world player. A missing entry or a non-player counts as not creative.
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
			// A missing SpellSlot reads as 0 and is refused. With 70 stored the cast leaves 20;
			// with 49 nothing is spent.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 50) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("SpellSlot", (_ent.getPersistentData().func_74769_h("SpellSlot") - 50));
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(ShadowCloakPotion.potion, (120 + new Random().nextInt(41)), 4, false, false));
			} else {
				// The refusal is sent only from the server side, to chat.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(("You do not have enough concentration to cast this Spell!")), (false));
				}
			}
		} else {
			// Creative casts swing and apply the same randomly timed effect, but never touch
			// SpellSlot.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ShadowCloakPotion.potion, (120 + new Random().nextInt(41)), 4, false,
						false));
		}
	}
}
