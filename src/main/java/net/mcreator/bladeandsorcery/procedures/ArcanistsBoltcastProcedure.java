/*
 * Casts the arcanist's bolt. A non-creative entity needs 10 in the SpellSlot value of its
 * persistent data and has it deducted, while a player found to be in creative mode casts for free.
 * Either way the entity gets func_226292_a_ with the main hand, 34 ticks of cast immunity and, on
 * the server side, an ArcanistsBoltItem shot. A non-creative entity short of 10 only gets a chat
 * refusal. The immunity is what ArcanistsBoltBulletProcedure checks before it damages.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.ArcanistsBoltItem;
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
public class ArcanistsBoltcastProcedure extends BladeandsorceryModElements.ModElement {
	public ArcanistsBoltcastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1030);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity or world ends the cast, with a log line printed only for absent
		// keys.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ArcanistsBoltcast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ArcanistsBoltcast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// This is the same creative check the other cast procedures use: server players by their
		// game-mode object, client players by the network player list, and every other entity
		// false.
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
			// Example: SpellSlot 25 passes and becomes 15, while SpellSlot 9.5 fails and stays
			// 9.5.
			if ((entity.getPersistentData().func_74769_h("SpellSlot")) >= 10) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				entity.getPersistentData().func_74780_a("SpellSlot", ((entity.getPersistentData().func_74769_h("SpellSlot")) - 10));
				// Immunity lasts 34 ticks at amplifier 1, with both flags false.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				}
				// The negated world flag limits the shot to the server side. The shot gets a fresh
				// Random, 0.7 and two zeros.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					ArcanistsBoltItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 0.7, 0, 0);
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							(false));
				}
			}
		} else {
			// Creative players skip the SpellSlot test and the deduction, but otherwise match the
			// paid path.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
				ArcanistsBoltItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 0.7, 0, 0);
			}
		}
	}
}
