/*
 * Handles casting the pyrobolt spell, whose projectile strengthens with each consecutive cast. A
 * "PyroboltCasts" counter in the caster's persistent data picks one of four projectile items and
 * then moves up by one, capped at 3. Only the first cast of a chain (counter 0) applies
 * PyroboltTimerPotion. Non-creative casters pay 30 "SpellSlot" points per cast after an up-front
 * check, while creative players cast freely; both paths share the same swing, immunity effect and
 * counter ladder.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Pyrobolt1Item;
import net.mcreator.bladeandsorcery.item.Pyrobolt2Item;
import net.mcreator.bladeandsorcery.item.Pyrobolt3Item;
import net.mcreator.bladeandsorcery.item.Pyrobolt4Item;
import net.mcreator.bladeandsorcery.potion.CastImmunityPotion;
import net.mcreator.bladeandsorcery.potion.PyroboltTimerPotion;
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
public class PyroboltCastProcedure extends BladeandsorceryModElements.ModElement {
	public PyroboltCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 836);
	}

	/**
	 * Entry point; requires "entity" and "world" in the map and returns early, printing an error
	 * only when a key is absent rather than null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure PyroboltCast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure PyroboltCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Returns true for creative players, using the server game mode for server players and the
		// client's player info for client players; everything else counts as survival-like.
		if (!new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			// Cost gate: SpellSlot 45 passes and drops to 15, while 25 fails and only produces the
			// chat message.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 30) {
				// Swings the main or off hand with equal chance for the casting animation.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
				} else if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				// The cost is taken before the ladder runs, so it is paid even when the counter
				// holds a value outside 0 to 3 and no projectile is fired.
				entity.getPersistentData().func_74780_a("SpellSlot", ((entity.getPersistentData().func_74769_h("SpellSlot")) - 30));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				// The counter is stored as a double and compared exactly, so only the values 0, 1,
				// 2 and 3 select a projectile.
				if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) == 0)) {
					if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
						// First step of a chain passes 0.6 to shoot; later steps pass 1, 1.1 and
						// 1.4, so each consecutive cast uses a larger value.
						Pyrobolt1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 0.6, 0, 0);
					}
					// The 70-tick timer effect is applied only on the opening cast, never on later
					// steps.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(PyroboltTimerPotion.potion, 70, 1, (false), (false)));
					// Advances the counter, so a chain that starts at 0 goes 0 → 1 → 2 → 3 over
					// successive casts.
					if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) < 3)) {
						entity.getPersistentData().func_74780_a("PyroboltCasts", ((entity.getPersistentData().func_74769_h("PyroboltCasts")) + 1));
					}
				} else if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) == 1)) {
					if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
						Pyrobolt2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1, 0, 0);
					}
					if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) < 3)) {
						entity.getPersistentData().func_74780_a("PyroboltCasts", ((entity.getPersistentData().func_74769_h("PyroboltCasts")) + 1));
					}
				} else if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) == 2)) {
					if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
						Pyrobolt3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.1, 0, 0);
					}
					if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) < 3)) {
						entity.getPersistentData().func_74780_a("PyroboltCasts", ((entity.getPersistentData().func_74769_h("PyroboltCasts")) + 1));
					}
				} else if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) == 3)) {
					if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
						Pyrobolt4Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.4, 0, 0);
					}
					if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) < 3)) {
						entity.getPersistentData().func_74780_a("PyroboltCasts", ((entity.getPersistentData().func_74769_h("PyroboltCasts")) + 1));
					} else {
						entity.getPersistentData().func_74780_a("PyroboltCasts", (3));
					}
				}
			} else {
				// Players without enough SpellSlot get a chat message on the server side only.
				if ((entity instanceof PlayerEntity) && !entity.field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
			}
		} else {
			// Creative branch: the same swing, immunity effect and counter ladder, with no
			// SpellSlot cost or check.
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
			} else if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			// The ladder is identical to the non-creative one, so creative casts advance and cap
			// the same shared counter.
			if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) == 0)) {
				if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					Pyrobolt1Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 0.6, 0, 0);
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(PyroboltTimerPotion.potion, 70, 1, (false), (false)));
				if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) < 3)) {
					entity.getPersistentData().func_74780_a("PyroboltCasts", ((entity.getPersistentData().func_74769_h("PyroboltCasts")) + 1));
				}
			} else if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) == 1)) {
				if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					Pyrobolt2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1, 0, 0);
				}
				if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) < 3)) {
					entity.getPersistentData().func_74780_a("PyroboltCasts", ((entity.getPersistentData().func_74769_h("PyroboltCasts")) + 1));
				}
			} else if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) == 2)) {
				if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					Pyrobolt3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.1, 0, 0);
				}
				if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) < 3)) {
					entity.getPersistentData().func_74780_a("PyroboltCasts", ((entity.getPersistentData().func_74769_h("PyroboltCasts")) + 1));
				}
			} else if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) == 3)) {
				// Step 3 in creative also holds the counter at 3, and the 1.4 shot fires only when
				// the world is not remote.
				if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity) {
					Pyrobolt4Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.4, 0, 0);
				}
				if (((entity.getPersistentData().func_74769_h("PyroboltCasts")) < 3)) {
					entity.getPersistentData().func_74780_a("PyroboltCasts", ((entity.getPersistentData().func_74769_h("PyroboltCasts")) + 1));
				} else {
					entity.getPersistentData().func_74780_a("PyroboltCasts", (3));
				}
			}
		}
	}
}
