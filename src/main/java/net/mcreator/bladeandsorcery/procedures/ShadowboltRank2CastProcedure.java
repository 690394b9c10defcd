/*
 * Casts rank-2 Shadowbolt for one entity and charges 40 from the SpellSlot value in its persistent
 * data. Once both dependencies are present, checkGamemode decides whether the cost applies. A
 * paying caster needs at least 40 and, after paying, acts with a randomly chosen hand, gains
 * CastImmunityPotion and fires Shadowbolt2Item.shoot. Creative casters run the same hand choice,
 * effect and shot with no check or subtraction. A caster below 40 casts nothing, and if it is a
 * player it gets a warning.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Shadowbolt2Item;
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
public class ShadowboltRank2CastProcedure extends BladeandsorceryModElements.ModElement {
    public ShadowboltRank2CastProcedure(BladeandsorceryModElements instance) {
        super(instance, 1380);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        // Stops when the entity is null; the error is logged only if the key is absent, not when
        // it maps to null.
        if (dependencies.get("entity") == null) {
            if(!dependencies.containsKey("entity"))
                System.err.println("Failed to load dependency entity for procedure ShadowboltRank2Cast!");
            return;
        }
        if (dependencies.get("world") == null) {
            if(!dependencies.containsKey("world"))
                System.err.println("Failed to load dependency world for procedure ShadowboltRank2Cast!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        IWorld world = (IWorld) dependencies.get("world");
        // checkGamemode gives true only for players in CREATIVE. It reads a ServerPlayerEntity
        // directly and resolves a client-side PlayerEntity through the client's NetworkPlayerInfo.
        // Any other entity, or an info entry that is missing, gives false.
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
            // For example, SpellSlot 40 passes exactly and leaves 0, and 39.9 fails and keeps its
            // value.
            if ((entity.getPersistentData().func_74769_h("SpellSlot") >= 40)) {
                // Math.random() is in [0, 1), so the main and off hands are each picked half the
                // time; a second random value is drawn in the creative branch.
                if (Math.random() < 0.5) {
                    if (entity instanceof LivingEntity) {
                        ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
                    }
                } else {
                    if (entity instanceof LivingEntity) {
                        ((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
                    }
                }
                // The subtraction is not guarded by field_72995_K, so it happens wherever the
                // procedure is called, unlike the shoot call.
                entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 40));
                // CastImmunityPotion is applied for 34 ticks at amplifier 1, not ambient and not
                // visible.
                if (entity instanceof LivingEntity)
                    ((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
                // The shot needs a World whose field_72995_K is false and a LivingEntity caster;
                // Shadowbolt2Item.shoot is passed 1.6 in both branches.
                if (world instanceof World && !world.func_201672_e().field_72995_K) {
                    if (entity instanceof LivingEntity) {
                        Shadowbolt2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.6, (double) 0, 0);
                    }
                }
            } else {
                // A failed cast is reported only to a PlayerEntity whose world has field_72995_K
                // false.
                if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
                    ((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
            }
        } else {
            // This is the creative path. It repeats the random hand, the immunity effect and the
            // shot, but never touches SpellSlot.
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
            if (world instanceof World && !world.func_201672_e().field_72995_K) {
                if (entity instanceof LivingEntity) {
                    Shadowbolt2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.6, (double) 0, 0);
                }
            }
        }
    }
}
