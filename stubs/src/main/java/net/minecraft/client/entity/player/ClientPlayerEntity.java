// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;

/**
 * The client's own player, in a remote world.
 */
public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world, GameProfile profile) {
		super(world, profile);
	}

	/**
	 * sendStatusMessage: kept in the player's messages (shown in chat or the action bar).
	 */
	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(message.getString());
	}
}
