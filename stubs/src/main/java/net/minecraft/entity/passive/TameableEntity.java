// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
	private boolean tamed;
	private UUID ownerId;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	/**
	 * isTamed.
	 */
	public boolean func_70909_n() {
		return tamed;
	}

	/**
	 * setTamed.
	 */
	public void func_70903_f(boolean tamed) {
		this.tamed = tamed;
	}

	/**
	 * getOwnerId: nullable.
	 */
	public UUID func_184753_b() {
		return ownerId;
	}

	/**
	 * setOwnerId.
	 */
	public void func_184754_b(UUID ownerId) {
		this.ownerId = ownerId;
	}

	/**
	 * setTamedBy: tamed, with the player as owner.
	 */
	public void func_193101_c(PlayerEntity player) {
		func_70903_f(true);
		func_184754_b(player.func_110124_au());
	}

	/**
	 * isOwner.
	 */
	public boolean func_152114_e(LivingEntity entity) {
		return ownerId != null && entity != null && ownerId.equals(entity.func_110124_au());
	}
}
