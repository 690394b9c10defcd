/*
 * Casts a rank-2 ice-shards spell for the entity in a dependency map, taking 30 from the
 * "SpellSlot" value in its persistent data unless checkGamemode reports a creative player.
 * Creative players skip the cost check and deduction but still get the random hand choice, the
 * CastImmunityPotion effect and the shot. A non-creative caster with less than 30 gets only the
 * "not enough concentration" text. The projectile comes from Iceshards2Item.shoot and is made only
 * when the world's field_72995_K is false.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Iceshards2Item;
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
public class IceshardsRank2CastProcedure extends BladeandsorceryModElements.ModElement {
	public IceshardsRank2CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 942);
	}

	/**
	 * Needs an Entity under "entity" and an IWorld under "world". A null value for either ends the
	 * call, but the error line is printed only when the key is absent, so a key mapped to null
	 * returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure IceshardsRank2Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure IceshardsRank2Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Returns true only for players in creative mode. A ServerPlayerEntity is checked
		// directly, and a PlayerEntity whose world has field_72995_K set is looked up by profile
		// id in the client's player info. Any other entity, or a missing info entry, gives false.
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
			// Worked case: a SpellSlot of 45 passes, drops to 15 below, and the cast goes on. A
			// SpellSlot of 29 fails and gets only the message, with no effect and no shot.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 30) {
				// MAIN_HAND and OFF_HAND have equal odds of being passed to func_226292_a_.
				// Entities that are not living skip this step.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				// The cost is taken before the effect and the shot. It is therefore spent even
				// when the shot below is skipped.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 30));
				// CastImmunityPotion is applied with duration 34 and amplifier 1, with both
				// boolean flags false.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				// Only the side where field_72995_K is false creates the projectile. The 0.8f
				// argument is the value that differs from rank 3's 0.85f.
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					Iceshards2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.8f, 0, 0);
				}
			} else {
				// The text goes only to players whose world has field_72995_K false, so it is sent
				// from one side only.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		} else {
			// In the creative branch the steps are the same as above without the cost. SpellSlot
			// is never read or changed here.
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
				Iceshards2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 0.8f, 0, 0);
			}
		}
	}
}
