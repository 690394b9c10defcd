/*
 * Validates a dependency map, then casts for an entity whose cost is paid from the number stored
 * under "SpellSlot" in its persistent data. A caster who is not in creative needs at least 80,
 * which is then deducted; with less, they get a chat message instead. Creative players skip both
 * the check and the cost. A successful cast spawns two particle bursts one block above the
 * position, swings a random hand, applies CastImmunityPotion and, on the server, calls
 * AetherialShockRank1Item.shoot.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.AetherialShockRank1Item;
import net.mcreator.bladeandsorcery.particle.ElectrifyingBigParticle;
import net.mcreator.bladeandsorcery.particle.SmallDischargeParticle16Particle;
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
import net.minecraft.world.server.ServerWorld;

@BladeandsorceryModElements.ModElement.Tag
public class AetherialShockRank1CastProcedure extends BladeandsorceryModElements.ModElement {
	public AetherialShockRank1CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 767);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null value ends the cast, but the error line is printed only when the key
		// is absent, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AetherialShockRank1Cast!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure AetherialShockRank1Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure AetherialShockRank1Cast!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure AetherialShockRank1Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AetherialShockRank1Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only Integer or Double values convert; any other boxed type, such as a Float, throws
		// ClassCastException at this cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (!new Object() {
			// A server player is judged by its game mode, and a client player by its entry in the
			// connection's player list, with no entry counting as not creative; any other entity
			// returns false.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo playerInfo = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return playerInfo != null && playerInfo.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			{
				// An absent key reads as 0, so the cast fails until something has stored a value;
				// with 100 stored the cast passes and leaves 20.
				if (entity.getPersistentData().func_74769_h("SpellSlot") >= 80) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ElectrifyingBigParticle.particle, x, (y + 1), z, 1, 1, 0.2, 1, 0);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(SmallDischargeParticle16Particle.particle, x, (y + 1), z, 6, 1, 0.2, 1, -1);
					if (Math.random() < 0.5) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					} else {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
					{
						// The deduction follows the >= 80 check, so the stored value never drops
						// below 0 here; 85 becomes 5.
						double _setval = entity.getPersistentData().func_74769_h("SpellSlot") - 80;
						entity.getPersistentData().func_74780_a("SpellSlot", _setval);
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
					// field_72995_K being false marks the server side, so the projectile is
					// spawned only there.
					if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
						AetherialShockRank1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1.2f, 0, 0);
				} else {
					// The false flag puts the message in chat rather than the action bar.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		} else {
			// Same effects as the paid branch, but SpellSlot is neither read nor reduced, so
			// creative casts never fail.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ElectrifyingBigParticle.particle, x, (y + 1), z, 1, 1, 0.2, 1, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(SmallDischargeParticle16Particle.particle, x, (y + 1), z, 6, 1, 0.2, 1, -1);
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				AetherialShockRank1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1.2f, 0, 0);
		}
	}
}
