// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

/**
 * A server player's game mode.
 */
public class PlayerInteractionManager {
	/** player: set by the ServerPlayerEntity constructor */
	public ServerPlayerEntity field_73090_b;
	private GameType gameType = GameType.SURVIVAL;

	public PlayerInteractionManager(ServerWorld world) {
	}

	/**
	 * getGameType.
	 */
	public GameType func_73081_b() {
		return gameType;
	}

	/**
	 * setGameType: creative and spectator players take no damage; creative players keep the items they use.
	 */
	public void func_73076_a(GameType type) {
		this.gameType = type;
		field_73090_b.field_71075_bZ.field_75102_a = type == GameType.CREATIVE || type == GameType.SPECTATOR;
		field_73090_b.field_71075_bZ.field_75098_d = type == GameType.CREATIVE;
		field_73090_b.func_71016_p();
	}
}
