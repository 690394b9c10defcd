/*
 * Defines the beneficial "casting_deep_freeze" effect, which while active hands the entity, its
 * world and its coordinates to CastingDeepFreezeOnPotionActiveTickProcedure. func_76397_a returns
 * true for every duration and amplifier, so the game calls func_76394_a on each tick. Registration
 * runs through a mod event bus handler, after which Forge fills the holder field.
 */
package net.mcreator.bladeandsorcery.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.procedures.CastingDeepFreezeOnPotionActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@BladeandsorceryModElements.ModElement.Tag
public class CastingDeepFreezePotion extends BladeandsorceryModElements.ModElement {
	/**
	 * Null until Forge injects the effect under this key, which must match the registry name set
	 * in EffectCustom below.
	 */
	@ObjectHolder("bladeandsorcery:casting_deep_freeze")
	public static final Effect potion = null;
	public CastingDeepFreezePotion(BladeandsorceryModElements instance) {
		super(instance, 1704);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -6697729);
			setRegistryName("casting_deep_freeze");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// A new map per tick; the amplifier is not put in it, so the procedure gets the
				// same inputs at every effect level.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				CastingDeepFreezeOnPotionActiveTickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
