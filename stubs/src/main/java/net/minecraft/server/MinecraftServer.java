// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.server;

import net.minecraft.command.Commands;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final Commands commandManager = new Commands();
	private ServerWorld world;

	/**
	 * getCommandManager.
	 */
	public Commands func_195571_aL() {
		return commandManager;
	}

	/**
	 * The world this server runs (the last ServerWorld made for it).
	 */
	public ServerWorld getWorld() {
		return world;
	}

	public void setWorld(ServerWorld world) {
		this.world = world;
	}
}
