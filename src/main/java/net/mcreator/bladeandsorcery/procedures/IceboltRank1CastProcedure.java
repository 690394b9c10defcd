/*
 * Casts the rank-1 Icebolt for the entity in the dependency map. A non-Creative caster swings a
 * random hand and then pays 10 from the "SpellSlot" value in its persistent data. It then gains 34
 * ticks of CastImmunityPotion and fires Icebolt1Item's projectile on the server. With less than
 * 10, a player gets a chat message instead. Creative players swing, gain the immunity and shoot
 * without paying, and non-player entities are never treated as Creative.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Icebolt1Item;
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
public class IceboltRank1CastProcedure extends BladeandsorceryModElements.ModElement {

	public IceboltRank1CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 915);
	}

	/**
	 * A key that maps to null ends the call silently. The error is printed only when "entity" or
	 * "world" is absent from the map altogether.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure IceboltRank1Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure IceboltRank1Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Creative players cast without spending concentration
		if (!new Object() {
			// Server players report their game type directly. On the client the player's list
			// entry is found by profile id, and a missing entry counts as not Creative.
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
			// The swing happens before the concentration test, so a failed cast still swings a
			// hand.
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			// A missing value reads as 0 and fails. Example: 25 passes and leaves 15; 9 fails,
			// stays at 9 and triggers the message.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 10) {
				{
					double _setval = (entity.getPersistentData().func_74769_h("SpellSlot")) - 10;
					entity.getPersistentData().func_74780_a("SpellSlot", _setval);
				}
				// While the immunity lasts (34 ticks, amplifier 1, particles hidden), the Ice
				// bullet procedures skip this entity.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				// The projectile is spawned only on the server side of a real World, so a client
				// run of this procedure shoots nothing.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
					Icebolt1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.75f, 0, 0);
			} else {
				// The message is sent only from the server, and false puts it in chat rather than
				// above the hotbar.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(("You do not have enough concentration to cast this Spell!")), (false));
			}
		} else {
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				Icebolt1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.75f, 0, 0);
		}
	}
}
