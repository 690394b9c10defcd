/*
 * Casts the rank-three transfusion spell for the entity in the dependencies map. A caster that is
 * not in creative mode needs at least 40 in the "SpellSlot" double of its persistent data. When it
 * has enough, the cost is subtracted, a random hand swings, a cast-immunity effect is applied and
 * the server fires the item's projectile. Creative players skip the check and the subtraction but
 * get the same swing, effect and projectile, and a caster without enough gets only a chat message.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Transfusion3Item;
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
public class TransfusionRank3castProcedure extends BladeandsorceryModElements.ModElement {
	public TransfusionRank3castProcedure(BladeandsorceryModElements instance) {
		super(instance, 1164);
	}

	/**
	 * Both "entity" and "world" must be non-null; the error line is printed only when the key is
	 * absent, so a key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure TransfusionRank3cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure TransfusionRank3cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// checkGamemode reads a server player's game type from its interaction manager. A
		// client-side player is checked through the client connection's player-list entry for its
		// profile UUID, and a missing entry gives false; every other entity counts as non-creative
		// and so pays the cost.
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
			// The value is read as a double, so 55 passes and 39.5 fails; an entity that has never
			// stored the key reads 0 and fails.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 40) {
				// Main and off hand are picked with equal chance; the swing is skipped for
				// entities that are not living.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
				} else {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				// With 55 stored this writes back 15; the value is read again here instead of
				// reusing the earlier read.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 40));
				// 34 ticks (1.7 seconds at 20 ticks per second) of amplifier 1, that is level II,
				// not ambient and with particles hidden.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// The projectile is fired only on the logical server, when the world is a World
				// and the caster is living.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					Transfusion3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1.2f, 0, 0);
				}
			} else {
				// The message goes out only from the server side; false sends it to chat rather
				// than the action bar.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							false);
				}
			}
		} else {
			// The creative path runs the same steps without reading or changing "SpellSlot".
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
			} else {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
				Transfusion3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1.2f, 0, 0);
			}
		}
	}
}
