/*
 * Triggers the Thousand Cuts skill by running an enchant command for the nearest player. A
 * non-creative caster needs an active DaggerReady effect and a food level of at least 7, and 7
 * food is taken as the cost. Creative casters skip both checks and go straight to the command.
 * Each failed check sends its own status message to a player on the server side.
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;

@BladeandsorceryModElements.ModElement.Tag
public class ThousandCutsCastProcedure extends BladeandsorceryModElements.ModElement {
	public ThousandCutsCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1553);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only the entity is required; a null value ends the call quietly, and a missing key also
		// prints the error.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ThousandCutsCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Players outside creative mode need the dagger effect and enough food; creative players use the skill freely.
		if (!(new Object() {
			// A non-player entity is never treated as creative, so it must pass the effect and
			// food checks.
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
			if (new Object() {
				// Scans the active effects for DaggerReady by identity; any non-living entity
				// fails.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == DaggerReadyPotion.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				// A non-player reads as food 0 and fails. Example: food 10 passes and becomes 3,
				// while food 6 sends the energy message.
				if (((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0)) >= 7) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).func_71024_bL()
								.func_75114_a(((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0)) - 7);
					}
					{
						Entity _ent = entity;
						// The command runs only on the server and only when a server instance
						// exists; the client side does nothing here.
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							// The command is run from the entity's own command source with
							// permission level 4, and @p resolves to the player nearest that
							// source.
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"enchant @p bladeandsorcery:thousand_slashes");
						}
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You don't have enough energy to use this Skill!!"), (false));
					}
				}
			} else {
				// This message is sent when the DaggerReady effect is absent.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You require a Dagger in the Main-hand to use this Skill."), (false));
				}
			}
		} else {
			{
				Entity _ent = entity;
				// The creative path runs the same command with no food cost or effect check.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"enchant @p bladeandsorcery:thousand_slashes");
				}
			}
		}
	}
}
