/*
 * Registers the beneficial "dagger_ready" effect, which adds no per-tick or on-removal behaviour;
 * the mod event bus handler does the registration.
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
public class DaggerReadyPotion extends BladeandsorceryModElements.ModElement {
	/**
	 * Filled in by Forge once the effect is registered; until then, and if the key and registry
	 * name ever differ, it reads null.
	 */
	@ObjectHolder("bladeandsorcery:dagger_ready")
	public static final Effect potion = null;
	public DaggerReadyPotion(BladeandsorceryModElements instance) {
		super(instance, 1707);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// Beneficial type, with a colour given as a packed int.
			super(EffectType.BENEFICIAL, -6710887);
			setRegistryName("dagger_ready");
		}
	}
}
