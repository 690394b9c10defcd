/*
 * Triggers the Eye Gauge skill. A non-creative living caster needs DaggerReadyPotion active and a
 * food level of at least 3. The food level then drops by 3, and the server runs "enchant @p
 * bladeandsorcery:eye_gauge" from the caster's command source. Creative casters skip the effect
 * check and the cost and only run the command. Otherwise players get a chat message from the
 * server side.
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
public class EyeGaugeCastProcedure extends BladeandsorceryModElements.ModElement {
	public EyeGaugeCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1537);
	}

	/**
	 * Returns without casting when "entity" is null; the error is printed only when the key is
	 * absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure EyeGaugeCast!");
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
			if (entity instanceof LivingEntity) {
				Collection<EffectInstance> effects = (((LivingEntity) entity).func_70651_bq());
				boolean found = false;
				// Identity comparison against DaggerReadyPotion.potion, ending at the first match.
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
					// Food 3 is enough and leaves 0, while food 2 gets the energy message;
					// non-player living entities read as 0 and are refused silently.
					if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 3) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).func_71024_bL()
									.func_75114_a(
											((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 3));
						}
						{
							Entity _ent = entity;
							// The command needs the logical server and a server instance;
							// permission level 4 with feedback off lets /enchant run regardless of
							// the caster's level.
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
										_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										"enchant @p bladeandsorcery:eye_gauge");
							}
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("You don't have enough energy to use this Skill!!"), (false));
						}
					}
				} else {
					// Reached when DaggerReadyPotion is not active; the message names a dagger,
					// but only the effect is tested.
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
							"enchant @p bladeandsorcery:eye_gauge");
				}
			}
		}
	}
}
