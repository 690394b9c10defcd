/*
 * Holds one particle type and registers it as blue_particlefor_lightning when Forge fires the
 * particle type registry event on the mod event bus.
 */
package net.mcreator.bladeandsorcery.particle;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@BladeandsorceryModElements.ModElement.Tag
public class BlueParticleforLightningParticle extends BladeandsorceryModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);
	public BlueParticleforLightningParticle(BladeandsorceryModElements instance) {
		super(instance, 1753);
		// Without this subscription registerParticleType never receives the event and the type
		// stays unregistered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	/**
	 * The registry requires a name, so it is set before registering.
	 */
	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("blue_particlefor_lightning"));
	}
}
