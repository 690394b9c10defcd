/*
 * Fires a CrimsonHarvestItem projectile for 110 SpellSlot points, and creative players, detected
 * by checkGamemode, pay nothing. A cast picks the main or off hand at random for func_226292_a_
 * and gives the caster CastImmunityPotion for 34 ticks at amplifier 1, with both flags false. On a
 * World whose field_72995_K flag is false, it then calls CrimsonHarvestItem.shoot from the caster.
 * Without enough points, only a message is shown.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.CrimsonHarvestItem;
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
public class CrimsonHarvestCastProcedure extends BladeandsorceryModElements.ModElement {
	public CrimsonHarvestCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1231);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				System.err.println("Failed to load dependency entity for procedure CrimsonHarvestCast!");
			}
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world")) {
				System.err.println("Failed to load dependency world for procedure CrimsonHarvestCast!");
			}
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if ((!(new Object() {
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
		}.checkGamemode(entity)))) {
			// The threshold is inclusive: 110 points succeed and leave 0, while 109 fail with only
			// a message.
			if (((entity.getPersistentData().func_74769_h("SpellSlot")) >= 110)) {
				// Each hand has equal odds: a Math.random value below 0.5 picks the main hand, and
				// otherwise the off hand is used.
				if ((Math.random() < 0.5)) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
				} else {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
					}
				}
				// The cost is deducted before the effect and the shot. A caster that passes the
				// check but is not a LivingEntity, or whose world is not a World, therefore still
				// loses the 110 points.
				entity.getPersistentData().func_74780_a("SpellSlot", ((entity.getPersistentData().func_74769_h("SpellSlot")) - 110));
				// The effect is applied before shoot is called, so the caster already carries
				// CastImmunityPotion when the projectile is created.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				}
				{
					// shoot receives a new Random, a power of 1.4, and then 0 and 0. It runs only
					// on a World whose field_72995_K flag is false and only for a LivingEntity
					// caster.
					if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
						CrimsonHarvestItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) (1.4), (double) 0, 0);
				}
			} else {
				if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							(false));
				}
			}
		} else {
			// The creative path keeps the random hand choice, the effect and the shot, but it
			// never checks or reduces SpellSlot.
			if ((Math.random() < 0.5)) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
			} else {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			}
			{
				if (world instanceof World && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
					CrimsonHarvestItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) (1.4), (double) 0, 0);
			}
		}
	}
}
