/*
 * Casts rank-1 Shadowcloak: it grants ShadowCloakPotion to the caster instead of firing anything,
 * so it needs only the entity dependency. Casters that checkGamemode does not report as CREATIVE
 * must have at least 40 SpellSlot in persistent data; that amount is subtracted before the main
 * hand is used and the effect applied. Creative casters get the hand action and effect without
 * paying, and players who are short get a warning.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.ShadowCloakPotion;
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

@BladeandsorceryModElements.ModElement.Tag
public class ShadowcloakRank1CastProcedure extends BladeandsorceryModElements.ModElement {
    public ShadowcloakRank1CastProcedure(BladeandsorceryModElements instance) {
        super(instance, 1364);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        // A present key holding null ends the call silently; a missing key also prints the error.
        if (dependencies.get("entity") == null) {
            if(!dependencies.containsKey("entity"))
                System.err.println("Failed to load dependency entity for procedure ShadowcloakRank1Cast!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // True only for CREATIVE players: a ServerPlayerEntity is checked directly, and a
        // client-side PlayerEntity through NetworkPlayerInfo. A missing info entry or a non-player
        // gives false.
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
            // SpellSlot 50 passes and becomes 10; 39 is refused and stays 39.
            if ((entity.getPersistentData().func_74769_h("SpellSlot") >= 40)) {
                if (entity instanceof LivingEntity) {
                    ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
                }
                // Nothing here tests field_72995_K, so the cost is taken on whichever side runs
                // the procedure.
                entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 40));
                // nextInt(41) yields 0 to 40, so the effect lasts 100 to 140 ticks, for example
                // 100 + 17 = 117. It is applied at amplifier 4 with ambient and visible false.
                if (entity instanceof LivingEntity)
                    ((LivingEntity) entity).func_195064_c(new EffectInstance(ShadowCloakPotion.potion, (int) (100 + new Random().nextInt(41)), 4, false, false));
            } else {
                // Only a PlayerEntity whose world has field_72995_K false is told the spell
                // failed.
                if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
                    ((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
            }
        } else {
            // Creative casters get the same hand action and randomly timed cloak, with SpellSlot
            // neither checked nor reduced.
            if (entity instanceof LivingEntity) {
                ((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
            }
            if (entity instanceof LivingEntity)
                ((LivingEntity) entity).func_195064_c(new EffectInstance(ShadowCloakPotion.potion, (int) (100 + new Random().nextInt(41)), 4, false, false));
        }
    }
}
