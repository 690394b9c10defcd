/*
 * Registers "shadow_cloak" as a beneficial status effect with only a type and a colour; it
 * overrides no hooks, so it does nothing on ticks or removal by itself.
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
public class ShadowCloakPotion extends BladeandsorceryModElements.ModElement {
	/**
	 * Forge injects the effect here under this key after registration; reading it earlier gives
	 * null.
	 */
	@ObjectHolder("bladeandsorcery:shadow_cloak")
	public static final Effect potion = null;
	public ShadowCloakPotion(BladeandsorceryModElements instance) {
		super(instance, 1715);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// A new EffectCustom per event.
		event.getRegistry().register(new EffectCustom());
	}
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// Colour given as a packed int.
			super(EffectType.BENEFICIAL, -15066598);
			setRegistryName("shadow_cloak");
		}
	}
}
