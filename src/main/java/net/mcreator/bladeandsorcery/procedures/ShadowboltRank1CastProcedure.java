/*
 * Casts rank-1 Shadowbolt for one entity, charging 30 from the SpellSlot value in its persistent
 * data. If the entity or world dependency is missing, it returns before doing anything. A caster
 * that checkGamemode does not report as CREATIVE must hold at least 30; it pays, swings the main
 * hand, gains CastImmunityPotion and fires Shadowbolt1Item.shoot. Creative casters get the same
 * three actions for free, and a short balance only produces a warning for players.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Shadowbolt1Item;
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
public class ShadowboltRank1CastProcedure extends BladeandsorceryModElements.ModElement {
    public ShadowboltRank1CastProcedure(BladeandsorceryModElements instance) {
        super(instance, 1379);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        // A null value for a present key aborts without logging; only a key that is missing
        // altogether prints the error first.
        if (dependencies.get("entity") == null) {
            if(!dependencies.containsKey("entity"))
                System.err.println("Failed to load dependency entity for procedure ShadowboltRank1Cast!");
            return;
        }
        if (dependencies.get("world") == null) {
            if(!dependencies.containsKey("world"))
                System.err.println("Failed to load dependency world for procedure ShadowboltRank1Cast!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        IWorld world = (IWorld) dependencies.get("world");
        // Returns true only for a player in CREATIVE. This is read from a ServerPlayerEntity
        // directly, or from the client's NetworkPlayerInfo for a PlayerEntity whose world has
        // field_72995_K set. A null info entry or a non-player entity counts as not creative.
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
            // The threshold matches the amount subtracted, so SpellSlot 45 casts and leaves 15,
            // while 29 is refused with no change.
            if ((entity.getPersistentData().func_74769_h("SpellSlot") >= 30)) {
                if (entity instanceof LivingEntity) {
                    ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
                }
                // The value is written back before the effect and projectile, and on either side,
                // since only the shoot call below checks field_72995_K.
                entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 30));
                // Gives 34 ticks of CastImmunityPotion at amplifier 1, with ambient and visible
                // set false.
                if (entity instanceof LivingEntity)
                    ((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
                // The projectile is spawned only where field_72995_K is false and the caster is a
                // LivingEntity; shoot receives 1.5 here, where Shadowbat passes 1.
                if (world instanceof World && !world.func_201672_e().field_72995_K) {
                    if (entity instanceof LivingEntity) {
                        Shadowbolt1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.5, (double) 0, 0);
                    }
                }
            } else {
                // Only a PlayerEntity whose world has field_72995_K false is told it lacks
                // concentration.
                if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
                    ((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
            }
        } else {
            // In creative, the main hand is used, the immunity effect applied and the bolt fired
            // as usual, without reading or reducing SpellSlot.
            if (entity instanceof LivingEntity) {
                ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
            }
            if (entity instanceof LivingEntity)
                ((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
            if (world instanceof World && !world.func_201672_e().field_72995_K) {
                if (entity instanceof LivingEntity) {
                    Shadowbolt1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.5, (double) 0, 0);
                }
            }
        }
    }
}
