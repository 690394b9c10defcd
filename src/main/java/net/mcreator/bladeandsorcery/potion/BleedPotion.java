/*
 * Registers "bleed" as a harmful status effect with no overridden behaviour; registration is
 * driven by the mod event bus that the constructor joins.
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
public class BleedPotion extends BladeandsorceryModElements.ModElement {
	/**
	 * Stays null until Forge fills it after the effect registry event; the key must match the name
	 * given in EffectCustom.
	 */
	@ObjectHolder("bladeandsorcery:bleed")
	public static final Effect potion = null;
	public BleedPotion(BladeandsorceryModElements instance) {
		super(instance, 1702);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The second argument is the effect's colour as a packed int.
			super(EffectType.HARMFUL, -3407872);
			setRegistryName("bleed");
		}
	}
}
