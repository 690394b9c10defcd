/*
 * Defines the harmful "mortal_slashp" effect, which on each active tick gives
 * MortalSlashpOnPotionActiveTickProcedure the entity, its world and x, y, z. A mod event bus
 * handler attached by the constructor registers it, and Forge then injects the instance into the
 * holder field.
 */
package net.mcreator.bladeandsorcery.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.procedures.MortalSlashpOnPotionActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@BladeandsorceryModElements.ModElement.Tag
public class MortalSlashpPotion extends BladeandsorceryModElements.ModElement {
	/**
	 * Null until Forge injects the effect by this key; the path must stay equal to
	 * "mortal_slashp".
	 */
	@ObjectHolder("bladeandsorcery:mortal_slashp")
	public static final Effect potion = null;
	public MortalSlashpPotion(BladeandsorceryModElements instance) {
		super(instance, 1711);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -6750208);
			setRegistryName("mortal_slashp");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// Runs on every tick the effect is active (see func_76397_a), with a new map each time.
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// Only the entity, world and coordinates go in; the amplifier is left out, so the
				// procedure gets the same inputs at every effect level.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				MortalSlashpOnPotionActiveTickProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Duration is ignored, so ticks late in the effect run the procedure just like early ones.
		 */
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
