// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.network.play.server;

/**
 * The server's teleport of a player; its flags mark the relative parts.
 */
public class SPlayerPositionLookPacket {
	public static enum Flags {
		X, Y, Z, Y_ROT, X_ROT
	}
}
