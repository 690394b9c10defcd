/*
 * Casts the rank-2 charm spell, paid for from the entity's persistent "SpellSlot" concentration. A
 * creative-mode player casts for free. Other casters must hold at least 40 or receive a chat
 * warning. A cast swings the main hand, grants cast immunity and, on the server only, fires a
 * rank-2 charm projectile at 0.65f.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Charm2Item;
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
public class CharmRank2CastProcedure extends BladeandsorceryModElements.ModElement {
	public CharmRank2CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1258);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key is logged, while a key present with a null value aborts quietly;
		// either way nothing is cast.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure CharmRank2Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure CharmRank2Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Creative status comes from the server player's game mode, or on the client from the
		// player-list entry found by UUID. A missing entry or a non-player entity counts as not
		// creative.
		if ((!new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity)
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			// With SpellSlot at 55 the cast succeeds and leaves 15; at 39 it fails. A missing key
			// reads as 0 and also fails.
			if ((entity.getPersistentData().func_74769_h("SpellSlot") >= 40)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, (true));
				// The 40-point cost is written back as a double after the check, keeping the
				// stored value non-negative here.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 40));
				// The immunity effect runs for 34 ticks at amplifier 1 and is hidden, with no
				// ambient flag and no particles.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				// The spawn is limited to the server side and living casters, so calls made on the
				// client produce only the swing and the effect.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
					Charm2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.65f, 0, 0);
			} else if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("You do not have enough concentration to cast this Spell!"),
						(false));
			}
		} else {
			// The creative branch performs the same swing, effect and shot with no concentration
			// check or deduction.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, (true));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				Charm2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.65f, 0, 0);
		}
	}
}
