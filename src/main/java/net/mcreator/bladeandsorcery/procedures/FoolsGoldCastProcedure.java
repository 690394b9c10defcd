/*
 * Casts the fools-gold transmutation. Twenty times, it takes one iron ingot from a player's
 * inventory and, with a 7% chance per ingot, gives one gold ingot back. It then applies a 200-tick
 * TransmutationCD effect. While that effect is active the whole cast is blocked, so it serves as
 * the spell's cooldown. Non-creative casters must also have and spend 30 "SpellSlot" concentration
 * up front, and creative casters skip that cost. Only players can lose or gain items, and the 20
 * passes run regardless of how much iron is present.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.TransmutationCDPotion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraftforge.items.ItemHandlerHelper;

@BladeandsorceryModElements.ModElement.Tag
public class FoolsGoldCastProcedure extends BladeandsorceryModElements.ModElement {
	public FoolsGoldCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1042);
	}

	/**
	 * Requires only "entity". An absent key logs an error and a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure FoolsGoldCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Scans the active effects for TransmutationCD. An entity that is not living has no
		// effects, so it is never blocked here.
		if (!(new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == TransmutationCDPotion.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))) {
			// Creative is taken from the server game mode or the client's player-list entry, and
			// non-players are never creative.
			if ((new Object() {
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
			}.checkGamemode(entity)) == false) {
				// Concentration is paid once for the whole batch, before any iron is looked at.
				// For example, 45 stored becomes 15 whether or not any ingots are found.
				if ((entity.getPersistentData().func_74769_h("SpellSlot")) >= 30) {
					entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 30));
					{
						// Up to 20 iron ingots, each turning into gold with a 7% chance
						int _index = 0;
						// Each pass converts at most one ingot: with 5 iron ingots, passes 1 to 5
						// consume them and passes 6 to 20 each send the missing-materials message.
						while (_index < 20) {
							if (((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
									.func_70431_c(new ItemStack(Items.field_151042_j, 1)))) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
								if (entity instanceof PlayerEntity) {
									// Removes one ingot by matching the item type only, so any
									// iron ingot stack qualifies whatever extra data it carries.
									ItemStack _stktoremove = new ItemStack(Items.field_151042_j, 1);
									((PlayerEntity) entity).field_71071_by
											.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1);
								}
								// Each ingot rolls independently, so 20 ingots give on average 1.4
								// gold ingots.
								if (Math.random() < 0.07) {
									if (entity instanceof PlayerEntity) {
										ItemStack _setstack = (new ItemStack(Items.field_151074_bl, 1));
										_setstack.func_190920_e(1);
										// giveItemToPlayer adds the gold to the inventory or drops
										// it at the player when there is no room.
										ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
									}
								}
							} else {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("You don't have enough materials to continue casting."), (false));
							}
							_index++;
						}
					}
					// The 200-tick cooldown (amplifier 1, no particles) is applied after the loop
					// even if no iron was converted.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(TransmutationCDPotion.potion, 200, 1, false, false));
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			} else {
				{
					// Creative loop: the same conversion with no concentration cost, except the
					// hand swings on every pass, before the iron check.
					int _index = 0;
					while (_index < 20) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
						if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
								.func_70431_c(new ItemStack(Items.field_151042_j, 1))) {
							if (entity instanceof PlayerEntity) {
								ItemStack _stktoremove = new ItemStack(Items.field_151042_j, 1);
								((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1);
							}
							if (Math.random() < 0.07) {
								if (entity instanceof PlayerEntity) {
									ItemStack _setstack = (new ItemStack(Items.field_151074_bl, 1));
									_setstack.func_190920_e(1);
									ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
								}
							}
						} else {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
								((PlayerEntity) entity)
										.func_146105_b(new StringTextComponent("You don't have enough materials to continue casting."), (false));
						}
						_index++;
					}
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(TransmutationCDPotion.potion, 200, 1, false, false));
			}
		} else {
			// Reached while TransmutationCD is still active; the player only gets this message and
			// nothing is consumed.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("You must wait a bit  before using a transmutation spell again."), (false));
		}
	}
}
