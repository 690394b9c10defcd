/*
 * Casts the rank-one Transfusion spell for the entity and world taken from the dependency map. An
 * inline game-mode check sorts the caster into a free creative path or a paying path. The paying
 * path needs at least 20 SpellSlot in persistent data and subtracts it. Either path then swings a
 * hand, applies a brief CastImmunity effect and calls Transfusion1Item.shoot on the server.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Transfusion1Item;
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
public class TransfusionRank1CastProcedure extends BladeandsorceryModElements.ModElement {
	public TransfusionRank1CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1162);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The error is printed only for an absent key; a key present with null makes the call
		// return with no output.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure TransfusionRank1Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure TransfusionRank1Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Players outside creative mode pay the spell cost; creative players cast freely.
		if (!(new Object() {
			// A ServerPlayerEntity gives its mode straight from the server. A client-side player
			// is looked up in the connection's player info, and a null result counts as not
			// creative. Anything else returns false.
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
			// Example: 25 SpellSlot passes and leaves 5, while 19 fails with the concentration
			// message. A key never set reads as 0.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 20) {
				// The random draw only decides which arm plays the swing.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				// Subtracting only after the threshold test keeps the stored value non-negative.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 20));
				// Applies 34 ticks at amplifier 1 with particles hidden, on either side.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				// Projectiles spawn only in a server world; a client call still swings and gains
				// the effect.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					Transfusion1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1, 0.0, 0);
				}
			} else {
				// The message is limited to players on the server side.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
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
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
				Transfusion1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1, 0.0, 0);
			}
		}
	}
}
