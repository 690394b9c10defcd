/*
 * Casts Shadowbat for one entity. After checking the entity and world dependencies, it reads
 * SpellSlot from the entity's persistent data. If at least 10 is there, it subtracts 10, runs the
 * main-hand action, applies CastImmunityPotion and calls ShadowbatItem.shoot. A caster that
 * checkGamemode reports as CREATIVE skips both the check and the subtraction but gets the same
 * action, effect and projectile. Below 10, nothing is cast and a player gets a warning.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.ShadowbatItem;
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
public class ShadowbatCastProcedure extends BladeandsorceryModElements.ModElement {
    public ShadowbatCastProcedure(BladeandsorceryModElements instance) {
        super(instance, 1395);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        // A key mapped to null returns silently, and only a key that is absent altogether also
        // logs the error; either way the procedure stops before any cast.
        if (dependencies.get("entity") == null) {
            if(!dependencies.containsKey("entity"))
                System.err.println("Failed to load dependency entity for procedure ShadowbatCast!");
            return;
        }
        if (dependencies.get("world") == null) {
            if(!dependencies.containsKey("world"))
                System.err.println("Failed to load dependency world for procedure ShadowbatCast!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        IWorld world = (IWorld) dependencies.get("world");
        // checkGamemode is true only for players in CREATIVE. A ServerPlayerEntity is read
        // directly, and a client-side PlayerEntity is looked up by id in the client's
        // NetworkPlayerInfo. A missing entry or any non-player entity gives false, so mobs always
        // pay.
        if (!(new Object() {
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
            // With SpellSlot at 25 the check passes (25 >= 10) and 15 is written back; at 9.5 it
            // fails and the value is left unchanged.
            if ((entity.getPersistentData().func_74769_h("SpellSlot") >= 10)) {
                if (entity instanceof LivingEntity) {
                    ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
                }
                // The subtraction is not limited to either side, while the projectile below is
                // spawned only when field_72995_K is false.
                entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 10));
                // The immunity effect lasts 34 ticks at amplifier 1, with ambient and visible both
                // false.
                if (entity instanceof LivingEntity)
                    ((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
                // checkGamemode takes its client path when field_72995_K is true, so this guard
                // creates the projectile only on the other side, and only for a LivingEntity
                // caster.
                if (world instanceof World && !world.func_201672_e().field_72995_K) {
                    if (entity instanceof LivingEntity) {
                        ShadowbatItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1, (double) 0, 0);
                    }
                }
            } else {
                // The warning is sent only to players and only when their world's field_72995_K is
                // false; other entities fail silently.
                if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
                    ((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
            }
        } else {
            // Creative casters get the same hand action, effect and projectile as a paid cast,
            // with no SpellSlot check or change.
            if (entity instanceof LivingEntity) {
                ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
            }
            if (entity instanceof LivingEntity)
                ((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
            if (world instanceof World && !world.func_201672_e().field_72995_K) {
                if (entity instanceof LivingEntity) {
                    ShadowbatItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1, (double) 0, 0);
                }
            }
        }
    }
}
