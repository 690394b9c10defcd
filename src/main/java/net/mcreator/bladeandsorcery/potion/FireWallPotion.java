/*
 * Defines the beneficial "fire_wall" effect and, whenever the game calls its removal hook, passes
 * the affected entity to FirewallEndProcedure. The constructor joins the mod event bus,
 * registerEffect registers a new EffectCustom, and Forge then injects it into the holder field.
 * Any behaviour tied to the effect ending lives in the procedure, not here.
 */
package net.mcreator.bladeandsorcery.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.procedures.FirewallEndProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@BladeandsorceryModElements.ModElement.Tag
public class FireWallPotion extends BladeandsorceryModElements.ModElement {
	/**
	 * Null until Forge injects the registered effect by this key, which must match "fire_wall".
	 */
	@ObjectHolder("bladeandsorcery:fire_wall")
	public static final Effect potion = null;
	public FireWallPotion(BladeandsorceryModElements instance) {
		super(instance, 1709);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -39424);
			setRegistryName("fire_wall");
		}

		@Override
		public void func_111187_a(LivingEntity entity, AbstractAttributeMap attributeMapIn, int amplifier) {
			// Called when the effect ends; super first, then the procedure gets the entity alone.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			{
				// A fresh map per call, so no entity reference is kept between removals.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				FirewallEndProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
