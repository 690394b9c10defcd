/*
 * Casts the rank 1 ice shards for the entity in a dependency map. It differs from the bolt casts
 * in two ways: the hand action always uses MAIN_HAND, and the shot goes through Iceshards1Item
 * with 0.75f. A non-creative entity needs at least 20 SpellSlot in its persistent data and pays
 * 20. A creative player casts for free. Each successful cast adds a CastImmunityPotion effect that
 * the shard bullet procedures check for.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Iceshards1Item;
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
public class IceshardsRank1CastProcedure extends BladeandsorceryModElements.ModElement {
	public IceshardsRank1CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 941);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns early on a null entity or world. The error prints only when the key itself is
		// missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure IceshardsRank1Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure IceshardsRank1Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Creative test: a ServerPlayerEntity is read directly. A PlayerEntity whose world has
		// field_72995_K set is looked up in client player info by profile id, and a missing entry
		// means false. All other entities are not creative.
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
			// With SpellSlot 20 the cast goes ahead and leaves 0. With 12, only the message is
			// sent.
			if ((entity.getPersistentData().func_74769_h("SpellSlot")) >= 20) {
				// No random hand choice here, unlike the ice bolt casts.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				// Stores SpellSlot less 20, which the check above keeps at zero or more.
				entity.getPersistentData()
						.func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot")) - 20);
				// Duration 34, amplifier 1, with both flags false.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				}
				// Shoots only for a living caster in a World whose field_72995_K is false. It
				// passes a new Random, 0.75f, 0.0 and 0.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
					Iceshards1Item.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 0.75f, 0.0,
							0);
			} else {
				// Only a player whose world has field_72995_K false gets the message.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
			}
		} else {
			// Creative path: the hand action, effect and shot run without touching SpellSlot.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				Iceshards1Item.shoot(world.func_201672_e(), ((LivingEntity) entity), new Random(), 0.75f, 0.0,
						0);
		}
	}
}
