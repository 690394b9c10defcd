// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerWorld extends World {
	private final MinecraftServer server;

	/**
	 * A server-side world; the server takes it as its world.
	 */
	public ServerWorld(MinecraftServer server) {
		super(false);
		this.server = server;
		if (server != null)
			server.setWorld(this);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	/**
	 * spawnParticle: records count particles of the type and returns count.
	 */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset,
			double speed) {
		recordParticles(type, count);
		return count;
	}
}
