/*
 * Activates the cheap-shot skill by running an enchant command for the caster. Non-creative
 * casters must have the dagger-ready effect active and at least 3 food points. The food is
 * consumed, and then the server runs the command at permission level 4. Each failed requirement
 * sends its own chat message to server-side players. Creative players skip both checks and go
 * straight to the command.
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
public class CheapShotCastProcedure extends BladeandsorceryModElements.ModElement {
	public CheapShotCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1540);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only "entity" is required; a missing key is logged, and a null value returns without
		// output.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure CheapShotCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Creative is decided from the server player's game mode, or on the client from the
		// player-list entry by UUID. A non-player or a missing entry counts as not creative.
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
			// The checker returns true as soon as any active effect is the dagger-ready effect.
			// Non-living entities return false and get the dagger message if they are players.
			if ((new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == DaggerReadyPotion.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				// Food level is read from the player's food stats, and non-players read 0, so they
				// never pass. A player at 5 pays 3 and is left at 2; a player at 2 gets the energy
				// warning.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 3)) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71024_bL()
								.func_75114_a(((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 3);
					{
						// The command runs only on the server, and only when a server instance
						// exists. Its source is the entity's own command source raised to
						// permission level 4, so @p resolves from the caster's position.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"enchant @p bladeandsorcery:cheap_shot");
						}
					}
				} else if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("You don't have enough energy to use this Skill!!"),
							(false));
				}
			} else if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"You require a Dagger in the Main-hand to use this Skill."), (false));
			}
		} else {
			{
				// The creative path issues the same command with no effect or food check and no
				// food cost.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"enchant @p bladeandsorcery:cheap_shot");
				}
			}
		}
	}
}
