/*
 * Casts a food-restoring spell. Players not in creative need at least 20 of a SpellSlot value kept
 * in the entity's persistent data and pay 20 of it, while creative players cast for free. A
 * successful cast swings the main hand and adds 4 to both the food level and the saturation of a
 * player's FoodStats, with saturation written by reflection into its private field. Too little
 * SpellSlot sends a chat message on the server side and changes nothing.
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
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@BladeandsorceryModElements.ModElement.Tag
public class NutrifyCastProcedure extends BladeandsorceryModElements.ModElement {
	public NutrifyCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1124);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure NutrifyCast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity)
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			// A missing SpellSlot reads as 0, so an entity that never stored one always fails;
			// with 35 stored, the cast leaves 15.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 20) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 20));
				// This code adds no cap of its own, so food 18 is passed on as 22; a non-player
				// entity still pays SpellSlot and swings but gains nothing.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a(((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 4);
				if (entity instanceof PlayerEntity)
					ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(),
							4.0F + ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0), "field_75125_b");
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
				}
			}
		} else {
			// The creative path skips the SpellSlot check and cost but grants the same food and
			// saturation.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71024_bL().func_75114_a(((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 4);
			if (entity instanceof PlayerEntity)
				ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(),
						4.0F + ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0), "field_75125_b");
		}
	}
}
