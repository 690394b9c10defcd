/*
 * Casts a rank-2 captivate spell once entity and world are present. A creative-mode player casts
 * at no cost, while any other entity needs at least 20 in its "SpellSlot" persistent value, and
 * the cast subtracts 20. Each cast swings a randomly chosen hand, grants 34 ticks of cast
 * immunity, and has Captivate2Item fire its projectile from the server side with 0.7 as the first
 * float argument. A player short on concentration is told so in chat from the server side, and
 * nothing else happens.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Captivate2Item;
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
public class CaptiveRank2CastProcedure extends BladeandsorceryModElements.ModElement {

	public CaptiveRank2CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1277);
	}

	/**
	 * A null entity or world stops the method; only a key that is absent altogether is also logged
	 * to standard error.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure CaptiveRank2Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure CaptiveRank2Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Creative means a server player whose own game type is creative, or a client player whose
		// player-list entry exists and says so; every other entity is treated as not creative.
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
			// The comparison is inclusive: SpellSlot at exactly 20 casts and leaves 0, while 19.5
			// is refused.
			if ((entity.getPersistentData().func_74769_h("SpellSlot") >= 20)) {
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				// Any entity pays the 20, but only a living one then swings, gains immunity and
				// shoots.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 20));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// The projectile is created only in a world that is not remote, so the client
				// never spawns its own copy.
				if (world instanceof World && !world.func_201672_e().field_72995_K)
					if (entity instanceof LivingEntity)
						Captivate2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 0.7, 0, 0);
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
			}
		} else {
			// Creative casts skip the cost entirely and otherwise repeat the steps of a normal
			// cast.
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				if (entity instanceof LivingEntity)
					Captivate2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 0.7, 0, 0);
		}
	}
}
