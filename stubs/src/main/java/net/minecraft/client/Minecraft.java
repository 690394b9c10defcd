// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.network.play.ClientPlayNetHandler;

/**
 * The client.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final ClientPlayNetHandler connection = new ClientPlayNetHandler();

	/**
	 * getInstance.
	 */
	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/**
	 * getConnection: the client's connection to the server.
	 */
	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}
}
