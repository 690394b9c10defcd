// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.client.world;

import net.minecraft.world.World;

/**
 * A client-side world (isRemote true).
 */
public class ClientWorld extends World {
	public ClientWorld() {
		super(true);
	}
}
