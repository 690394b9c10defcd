// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.Hand;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * A mob: its goals are kept (the stand-in does not run them), its AI and persistence flags.
 */
public abstract class MobEntity extends LivingEntity {
	/** goalSelector */
	protected final GoalSelector field_70714_bg = new GoalSelector();
	/** targetSelector */
	protected final GoalSelector field_70715_bh = new GoalSelector();
	/** moveController */
	protected MovementController field_70765_h;
	/** navigator */
	protected PathNavigator field_70699_by;
	/** experienceValue */
	protected int field_70728_aV;
	private boolean persistenceRequired;
	private boolean noAI;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.field_70765_h = new MovementController(this);
		this.field_70699_by = new PathNavigator(this, world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	/**
	 * registerGoals: called from the constructor on a server world.
	 */
	protected void func_184651_r() {
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
	}

	/**
	 * setNoAI.
	 */
	public void func_94061_f(boolean disable) {
		this.noAI = disable;
	}

	/**
	 * isAIDisabled.
	 */
	public boolean func_175446_cd() {
		return noAI;
	}

	/**
	 * enablePersistence: the mob never despawns.
	 */
	public void func_110163_bv() {
		this.persistenceRequired = true;
	}

	/**
	 * isNoDespawnRequired.
	 */
	public boolean func_104002_bU() {
		return persistenceRequired;
	}

	/**
	 * canDespawn.
	 */
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	/**
	 * onInitialSpawn: returns the spawn data it was given.
	 */
	public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
		return spawnData;
	}

	/**
	 * processInteract: nothing happens on a plain mob.
	 */
	protected boolean func_184645_a(PlayerEntity player, Hand hand) {
		return false;
	}

	@Override
	public boolean func_184230_a(PlayerEntity player, Hand hand) {
		return isAlive() && func_184645_a(player, hand);
	}
}
