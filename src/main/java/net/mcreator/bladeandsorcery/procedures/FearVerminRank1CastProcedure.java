/*
 * Casts the rank-one Fear Vermin spell. A non-creative caster needs at least 30 in the "SpellSlot"
 * double of its persistent data, which is lowered by 30. The caster then swings its main hand,
 * gets CastImmunityPotion for 34 ticks at amplifier 1, and on the logical server fires the
 * projectile through FearVermin1Item.shoot. A creative caster does the same without the check or
 * the cost; a caster short of the cost only gets a chat message from the server.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.FearVermin1Item;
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
public class FearVerminRank1CastProcedure extends BladeandsorceryModElements.ModElement {
	public FearVerminRank1CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1422);
	}

	/**
	 * Both entity and world must be present and non-null, or the method returns, logging only for
	 * an absent key.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure FearVerminRank1Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure FearVerminRank1Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Non-players never count as creative, so mobs passed here pay the "SpellSlot" cost.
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
			// 45 leaves 15, while 29, or a missing key read as 0, leads to the message.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 30) {
				// Unlike ranks 2 and 3, this rank always swings the main hand.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 30));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// Spawning only when the world is not client-side keeps a two-sided call from
				// firing two projectiles.
				if ((world instanceof World) && (!world.func_201672_e().field_72995_K)) {
					if (entity instanceof LivingEntity)
						FearVermin1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1, (double) 0, 0);
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		} else {
			// Creative branch: same swing, effect and shot, with "SpellSlot" left untouched.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if ((world instanceof World) && (!world.func_201672_e().field_72995_K)) {
				if (entity instanceof LivingEntity)
					FearVermin1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1, (double) 0, 0);
			}
		}
	}
}
