/*
 * Handles a cast that costs 20 SpellSlot points. A caster that is not in creative mode pays from
 * the SpellSlot entry of its persistent data, and a creative player casts for free. On success the
 * entity's main hand is passed to func_226292_a_, and a player receives one Items.field_151025_P
 * through ItemHandlerHelper.giveItemToPlayer. If the caster has too few points, a player on the
 * side where field_72995_K is false is shown a message and nothing else changes.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraftforge.items.ItemHandlerHelper;

@BladeandsorceryModElements.ModElement.Tag
public class CreateBreadCastProcedure extends BladeandsorceryModElements.ModElement {
	public CreateBreadCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1039);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is reported on stderr, but a key that is present with a null value returns
		// silently; in both cases nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				System.err.println("Failed to load dependency entity for procedure CreateBreadCast!");
			}
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The anonymous checkGamemode helper decides creative mode. A ServerPlayerEntity is
		// checked through its own game-type field, and a player whose world has field_72995_K set
		// is looked up by profile id in the client connection's player list. Every other entity
		// counts as non-creative and pays the cost.
		if ((!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					// A player with no entry in that list is treated as non-creative.
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)))) {
			// The threshold is inclusive: with SpellSlot 20 the cast succeeds and leaves 0, while
			// with 19 it fails and nothing is deducted.
			if (((entity.getPersistentData().func_74769_h("SpellSlot")) >= 20)) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				// The value is read again right before it is written, so the stored number drops
				// by exactly 20; for example, 35 becomes 15.
				entity.getPersistentData().func_74780_a("SpellSlot", ((entity.getPersistentData().func_74769_h("SpellSlot")) - 20));
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151025_P, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
			} else {
				// The message is sent only when the world's field_72995_K flag is false, the same
				// flag that sends checkGamemode to the client lookup when it is true.
				if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							(false));
				}
			}
		} else {
			// The creative path makes the same hand call and gives the same item, but it neither
			// checks nor reduces SpellSlot.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(Items.field_151025_P, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}
}
