/*
 * Casts the spell linked to FriendsItem once an entity and a world have been passed in.
 * Creative-mode players cast for free; every other entity pays 40 from the SpellSlot value in its
 * persistent data. A successful cast swings the main hand and applies CastImmunityPotion. It then
 * calls FriendsItem.shoot, but only when the world is a World whose field_72995_K flag is false.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.FriendsItem;
import net.mcreator.bladeandsorcery.potion.CastImmunityPotion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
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
public class FriendsCastProcedure extends BladeandsorceryModElements.ModElement {
	public FriendsCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1311);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both stop the procedure, but only a missing key
		// prints the error, so an explicit null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure FriendsCast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure FriendsCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The anonymous checker reads a ServerPlayerEntity's game type directly. For a
		// PlayerEntity in a world with field_72995_K set, it looks up the player's entry by
		// profile id and null-checks it first. Every other entity counts as not creative, so
		// non-players always take the paid branch.
		if (!((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity)
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K)
					return Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId()) != null
							&& Minecraft.func_71410_x().func_147114_u().func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId())
									.func_178848_b() == GameType.CREATIVE;
				else
					return false;
			}
		}.checkGamemode(entity)))) {
			// Example: SpellSlot 45 passes and is left at 5 after the subtraction below. With 39
			// nothing is cast, and a player whose world has field_72995_K false gets only the
			// message.
			if (((entity.getPersistentData().func_74769_h("SpellSlot")) >= 40)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				entity.getPersistentData().func_74780_a("SpellSlot", ((entity.getPersistentData().func_74769_h("SpellSlot")) - 40));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
				if ((world instanceof World) && !world.func_201672_e().field_72995_K) {
					if (entity instanceof LivingEntity) {
						FriendsItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) (1), 0D, 0);
					}
				}
			} else if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
			}
		} else {
			// The creative branch repeats the cast steps without reading or changing SpellSlot, so
			// a creative player can cast even with SpellSlot at 0.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, (false), (false)));
			if ((world instanceof World) && !world.func_201672_e().field_72995_K) {
				if (entity instanceof LivingEntity) {
					FriendsItem.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) (1), 0D, 0);
				}
			}
		}
	}
}
