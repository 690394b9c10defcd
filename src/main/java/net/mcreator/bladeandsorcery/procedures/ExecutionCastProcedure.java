/*
 * Triggers the Execution skill. A non-creative living caster needs DaggerReadyPotion among its
 * active effects and a food level of at least 12. The food level then drops by 12, and the server
 * runs "enchant @p bladeandsorcery:execution" from the caster's command source. A creative caster
 * skips both checks and the cost and only runs the command. Failed checks end in a chat message
 * for players on the server side; a non-living caster that is not in creative gets nothing.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.DaggerReadyPotion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;

@BladeandsorceryModElements.ModElement.Tag
public class ExecutionCastProcedure extends BladeandsorceryModElements.ModElement {
	public ExecutionCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1549);
	}

	/**
	 * Without an "entity" value the method returns, printing an error only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExecutionCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!new Object() {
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
		}.checkGamemode(entity)) {
			// Each active effect is compared by identity with DaggerReadyPotion.potion, stopping
			// at the first match; only the effect is checked, not the held item named in the
			// message.
			if (entity instanceof LivingEntity) {
				Collection<EffectInstance> effects = (((LivingEntity) entity).func_70651_bq());
				boolean found = false;
				for (EffectInstance effect : effects) {
					if (effect.func_188419_a() == (new Object() {
						public Effect getEffect() {
							return DaggerReadyPotion.potion;
						}
					}).getEffect()) {
						found = true;
						break;
					}
				}
				if (found == true) {
					// Non-player living entities read as food 0, so they are always refused and,
					// not being players, get no message; food 15 becomes 3, food 11 is refused.
					if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 12) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).func_71024_bL()
									.func_75114_a(
											((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 12));
						}
						{
							Entity _ent = entity;
							// Runs only on the logical server with a server instance, with
							// feedback disabled and permission level 4, which is enough for
							// /enchant whatever the caster's own level.
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										"enchant @p bladeandsorcery:execution");
							}
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("You don't have enough energy to use this Skill!!"), (false));
						}
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You require a Dagger in the Main-hand to use this Skill."), (false));
					}
				}
			}
		} else {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"enchant @p bladeandsorcery:execution");
				}
			}
		}
	}
}
