// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.client.network.play;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.GameType;

/**
 * The client's connection: it knows the players the server has listed (the tab list).
 */
public class ClientPlayNetHandler {
	private final Map<UUID, NetworkPlayerInfo> playerInfo = new HashMap<>();

	/**
	 * getPlayerInfo: null for a player the client does not know.
	 */
	public NetworkPlayerInfo func_175102_a(UUID uuid) {
		return playerInfo.get(uuid);
	}

	/**
	 * Lists a player with its game mode, as the server's player-list packet would (replacing an earlier entry).
	 */
	public void addPlayerInfo(UUID uuid, GameType gameType) {
		playerInfo.put(uuid, new NetworkPlayerInfo(gameType));
	}
}
