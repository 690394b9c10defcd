/*
 * Handles the entity in the dependency map. If its persistent cursed_blood flag is set, it gets
 * the Curse of Porpheria effect. Any other entity takes 1 point of damage, and a player first has
 * both food level and saturation set to zero.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.CurseOfPorpheriaPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@BladeandsorceryModElements.ModElement.Tag
public class SatedPorpheriaPotionExpiresProcedure extends BladeandsorceryModElements.ModElement {

	public SatedPorpheriaPotionExpiresProcedure(BladeandsorceryModElements instance) {
		super(instance, 1146);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SatedPorpheriaPotionExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing cursed_blood key reads as false, so an entity that was never tagged takes the
		// damaging branch.
		if (entity.getPersistentData().func_74767_n("cursed_blood") == true) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CurseOfPorpheriaPotion.potion, 66666, 1, false, false));
		} else {
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71024_bL().func_75114_a(0);
			if (entity instanceof PlayerEntity)
				ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(), (float) 0, "field_75125_b");
			// The damage is 1 point and reaches every entity without the flag, whether or not it
			// is a player.
			entity.func_70097_a(DamageSource.field_82727_n, (float) 1);
		}
	}
}
