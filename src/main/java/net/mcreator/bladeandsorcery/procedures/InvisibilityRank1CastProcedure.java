/*
 * Casts a spell that applies Effects.field_76441_p to an entity and charges the cost to a
 * "SpellSlot" value in its persistent data, unless the entity is a player in creative mode. The
 * anonymous checkGamemode helper picks the path, and both paths swing a random hand and apply the
 * effect at amplifier 4. Only the paid path checks and lowers SpellSlot.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;

@BladeandsorceryModElements.ModElement.Tag
public class InvisibilityRank1CastProcedure extends BladeandsorceryModElements.ModElement {
	public InvisibilityRank1CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1351);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure InvisibilityRank1Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!new Object() {
			// A server player is judged by its field_71134_c game type. A player whose world has
			// field_72995_K set is looked up in the client's player list by profile id, and a
			// missing entry counts as not creative. Any other entity takes the paid path.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			// The spell costs 20: with SpellSlot at 35 it goes through and leaves 15. At 19 no
			// hand is swung, no effect is applied, and only the message below is sent.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 20) {
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 20));
				// nextInt(41) yields 0 to 40, so the duration falls between 100 and 140 ticks.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 100 + (new Random()).nextInt(41), 4, false, false));
			} else {
				// The message goes only to a player whose world has field_72995_K false, so a
				// non-player entity short of SpellSlot gets no feedback.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent(("You do not have enough concentration to cast this Spell!")), (false));
			}
		} else {
			// On the creative path the swing and effect are the same, but SpellSlot is neither
			// checked nor reduced.
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 100 + (new Random()).nextInt(41), 4, false, false));
		}
	}
}
