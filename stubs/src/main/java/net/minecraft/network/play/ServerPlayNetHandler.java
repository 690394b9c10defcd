// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;

/**
 * A server player's connection.
 */
public class ServerPlayNetHandler {
	/** player */
	public ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
		player.field_71135_a = this;
	}

	/**
	 * setPlayerLocation: teleports the player (the flags make those parts relative to where it is); the yaw is
	 * taken modulo 360 and the pitch kept within +-90.
	 */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relativeSet) {
		ServerPlayerEntity player = field_147369_b;
		double newX = relativeSet.contains(SPlayerPositionLookPacket.Flags.X) ? player.func_226277_ct_() + x : x;
		double newY = relativeSet.contains(SPlayerPositionLookPacket.Flags.Y) ? player.func_226278_cu_() + y : y;
		double newZ = relativeSet.contains(SPlayerPositionLookPacket.Flags.Z) ? player.func_226281_cx_() + z : z;
		float newYaw = relativeSet.contains(SPlayerPositionLookPacket.Flags.Y_ROT) ? player.field_70177_z + yaw : yaw;
		float newPitch = relativeSet.contains(SPlayerPositionLookPacket.Flags.X_ROT) ? player.field_70125_A + pitch : pitch;
		player.func_70012_b(newX, newY, newZ, newYaw % 360.0F, Math.max(-90.0F, Math.min(90.0F, newPitch)));
	}
}
