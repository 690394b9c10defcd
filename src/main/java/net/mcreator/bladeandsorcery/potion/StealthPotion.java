/*
 * Registers the beneficial "stealth" status effect, which has only a type and a colour and no
 * overridden hooks.
 */
package net.mcreator.bladeandsorcery.potion;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@BladeandsorceryModElements.ModElement.Tag
public class StealthPotion extends BladeandsorceryModElements.ModElement {
	/**
	 * Forge injects the registered effect here by key; until then, and if "stealth" stops matching
	 * the name below, it is null.
	 */
	@ObjectHolder("bladeandsorcery:stealth")
	public static final Effect potion = null;
	public StealthPotion(BladeandsorceryModElements instance) {
		super(instance, 1717);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// Runs once per effect registry event, each time with a new instance.
		event.getRegistry().register(new EffectCustom());
	}
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// Colour given as a packed int.
			super(EffectType.BENEFICIAL, -13421773);
			setRegistryName("stealth");
		}
	}
}
