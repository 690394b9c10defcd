// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/**
 * Who runs a command and where: the executing entity (nullable), its world and position, the permission level (kept
 * on copies; the stand-in's commands do not check it) and whether feedback is sent.
 */
public class CommandSource {
	private final Entity entity;
	private final World world;
	private final Vec3d pos;
	private final int permissionLevel;
	private final boolean feedbackDisabled;

	public CommandSource(Entity entity, World world, double x, double y, double z, float yaw, float pitch) {
		this(entity, world, new Vec3d(x, y, z), 0, false);
	}

	private CommandSource(Entity entity, World world, Vec3d pos, int permissionLevel, boolean feedbackDisabled) {
		this.entity = entity;
		this.world = world;
		this.pos = pos;
		this.permissionLevel = permissionLevel;
		this.feedbackDisabled = feedbackDisabled;
	}

	/**
	 * withFeedbackDisabled: a copy that sends no feedback or error messages.
	 */
	public CommandSource func_197031_a() {
		return new CommandSource(entity, world, pos, permissionLevel, true);
	}

	/**
	 * withPermissionLevel: a copy with that permission level.
	 */
	public CommandSource func_197033_a(int level) {
		return new CommandSource(entity, world, pos, level, feedbackDisabled);
	}

	public Entity getEntity() {
		return entity;
	}

	public World getWorld() {
		return world;
	}

	public Vec3d getPos() {
		return pos;
	}

	/**
	 * A feedback or error line to the executing player, unless feedback is disabled.
	 */
	void sendMessage(String message) {
		if (!feedbackDisabled && entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(message), false);
	}
}
