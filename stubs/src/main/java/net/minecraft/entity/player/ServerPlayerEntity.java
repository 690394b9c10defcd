// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity.player;

import java.util.Collections;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	/** interactionManager: holds the game mode */
	public final PlayerInteractionManager field_71134_c;
	/** connection */
	public ServerPlayNetHandler field_71135_a;
	/** server */
	public final MinecraftServer field_71133_b;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile, PlayerInteractionManager interactionManager) {
		super(world, profile);
		interactionManager.field_73090_b = this;
		this.field_71134_c = interactionManager;
		this.field_71133_b = server;
		this.field_71135_a = new ServerPlayNetHandler(this);
		interactionManager.func_73076_a(interactionManager.func_73081_b());
	}

	/**
	 * sendStatusMessage: kept in the player's messages.
	 */
	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(message.getString());
	}

	/**
	 * setGameType: the interaction manager's game mode, with its abilities.
	 */
	@Override
	public void func_71033_a(GameType gameType) {
		field_71134_c.func_73076_a(gameType);
	}

	/**
	 * setPositionAndUpdate: through the connection, keeping the rotation.
	 */
	@Override
	public void func_70634_a(double x, double y, double z) {
		field_71135_a.func_175089_a(x, y, z, field_70177_z, field_70125_A, Collections.emptySet());
	}
}
