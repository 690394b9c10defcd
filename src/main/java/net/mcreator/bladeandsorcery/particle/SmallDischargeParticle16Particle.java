/*
 * Registers the particle type "small_discharge_particle16": building the element subscribes it to
 * the mod event bus, and the subscribed handler then names and registers the one static instance.
 */
package net.mcreator.bladeandsorcery.particle;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@BladeandsorceryModElements.ModElement.Tag
public class SmallDischargeParticle16Particle extends BladeandsorceryModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);
	public SmallDischargeParticle16Particle(BladeandsorceryModElements instance) {
		super(instance, 1765);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		// The instance is static and can be named only once, so if this handler ran a second time
		// setRegistryName would throw.
		event.getRegistry().register(particle.setRegistryName("small_discharge_particle16"));
	}
}
