// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.util.registry;

/**
 * Loads the classes whose vanilla entries register themselves, before any mod reads a registry.
 */
public class Bootstrap {
	private static final String[] VANILLA = {"net.minecraft.item.Items", "net.minecraft.util.SoundEvent", "net.minecraft.block.Blocks", "net.minecraft.particles.ParticleTypes", "net.minecraft.potion.Effects", "net.minecraft.entity.EntityType"};

	public static void register() {
		for (String name : VANILLA) {
			try {
				Class.forName(name, true, Bootstrap.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
