/*
 * Casts Shadow Arrow for the entity in the dependency map. Creative-mode players cast for free.
 * Anyone else must have at least 10 in the persistent SpellSlot value; that amount is charged, or
 * the cast is refused with a chat message. Every successful cast swings the main hand, applies
 * cast immunity and, on the server only, fires the projectile through ShadowArrowItem.shoot.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.ShadowArrowItem;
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
public class ShadowArrowCastProcedure extends BladeandsorceryModElements.ModElement {

	public ShadowArrowCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1321);
	}

	/**
	 * A null entity or world stops the cast, but a log line appears only when the key is missing
	 * from the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ShadowArrowCast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ShadowArrowCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The creative check asks a server player's interaction manager, or the client player-list
		// entry for a client-world player. A missing entry or a non-player entity counts as not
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
			// A missing SpellSlot reads as 0 and is refused. With 25 stored the cast leaves 15;
			// with 9 it is refused and nothing is spent.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 10) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("SpellSlot", (_ent.getPersistentData().func_74769_h("SpellSlot") - 10));
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// The arrow is shot only on the logical server, passing 2 as the float argument.
				if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
					ShadowArrowItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(),
							(float) 2, (double) (0), 0);
			} else {
				// The refusal is sent only from the server side, as a chat message.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(("You do not have enough concentration to cast this Spell!")), (false));
				}
			}
		} else {
			// Creative casts repeat the swing, immunity and shot, but never read or change
			// SpellSlot.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				ShadowArrowItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 2,
						(double) (0), 0);
		}
	}
}
