// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	/** rotationYaw, degrees */
	public float field_70177_z;
	/** rotationPitch, degrees, positive = looking down */
	public float field_70125_A;
	/** prevRotationYaw */
	public float field_70126_B;
	/** onGround */
	public boolean field_70122_E;
	/** rand */
	protected final Random field_70146_Z = new Random();
	/** ticksExisted: counted by baseTick */
	public int field_70173_aa;
	/** fallDistance */
	public float field_70143_R;
	public boolean removed;
	protected UUID entityUniqueID = new UUID(field_70146_Z.nextLong(), field_70146_Z.nextLong());
	private double posX;
	private double posY;
	private double posZ;
	private Vec3d motion = Vec3d.field_186680_a;
	private boolean noGravity;
	private CompoundNBT persistentData;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	/**
	 * getUniqueID.
	 */
	public UUID func_110124_au() {
		return entityUniqueID;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void setPosition(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	/**
	 * setLocationAndAngles.
	 */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		setPosition(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.field_70126_B = yaw;
	}

	/**
	 * setPositionAndUpdate: teleport, keeping the rotation.
	 */
	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	/**
	 * getMotion.
	 */
	public Vec3d func_213322_ci() {
		return motion;
	}

	/**
	 * setMotion.
	 */
	public void func_213293_j(double x, double y, double z) {
		this.motion = new Vec3d(x, y, z);
	}

	/**
	 * setRenderYawOffset: nothing on a plain entity.
	 */
	public void func_181013_g(float offset) {
	}

	/**
	 * setNoGravity.
	 */
	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/**
	 * hasNoGravity.
	 */
	public boolean func_189652_ae() {
		return noGravity;
	}

	/**
	 * getLook: the unit vector the entity faces.
	 */
	public Vec3d func_70676_i(float partialTicks) {
		double yaw = Math.toRadians(field_70177_z);
		double pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/**
	 * Height of the eyes above the feet.
	 */
	public float getEyeHeight() {
		return type.getHeight() * 0.85F;
	}

	/**
	 * getEyePosition.
	 */
	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(posX, posY + getEyeHeight(), posZ);
	}

	/**
	 * The box of the type's size standing at the entity's position.
	 */
	public AxisAlignedBB getBoundingBox() {
		double half = type.getWidth() / 2.0D;
		return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + type.getHeight(), posZ + half);
	}

	public boolean isImmuneToFire() {
		return type.isImmuneToFire();
	}

	/**
	 * Forge: data kept with the entity; absent keys read 0 / false.
	 */
	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	/**
	 * remove: the world drops the entity after this tick.
	 */
	public void func_70106_y() {
		this.removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}

	/**
	 * attackEntityFrom: a plain entity takes no damage.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * canBeCollidedWith: whether attacks and projectiles can hit it.
	 */
	public boolean func_70067_L() {
		return false;
	}

	/**
	 * processInitialInteract: the player right-clicks this entity; true when something happened.
	 */
	public boolean func_184230_a(PlayerEntity player, Hand hand) {
		return false;
	}

	/**
	 * getCommandSource: runs as this entity at its position and rotation.
	 */
	public CommandSource func_195051_bN() {
		return new CommandSource(this, field_70170_p, posX, posY, posZ, field_70177_z, field_70125_A);
	}

	/**
	 * createSpawnPacket.
	 */
	public abstract IPacket<?> func_213297_N();

	/**
	 * One game tick: the base update, then movement.
	 */
	public void tick() {
		func_70030_z();
		if (!removed)
			travel();
	}

	/**
	 * baseTick.
	 */
	public void func_70030_z() {
		field_70126_B = field_70177_z;
		field_70173_aa++;
		// Below the world: gone, as vanilla's out-of-world check does.
		if (posY < -64.0D)
			func_70106_y();
	}

	/**
	 * Moves by the motion, lands on the first non-air block below, then applies gravity (unless disabled) and drag
	 * to the motion. Only vertical collisions are checked, in the column of the entity's centre.
	 */
	protected void travel() {
		double dx = motion.field_72450_a;
		double dy = motion.field_72448_b;
		double dz = motion.field_72449_c;
		double newY = posY + dy;
		int blockX = (int) Math.floor(posX + dx);
		int blockZ = (int) Math.floor(posZ + dz);
		boolean landed = false;
		if (dy < 0) {
			for (int blockY = (int) Math.floor(posY - 1); blockY >= (int) Math.floor(newY); blockY--) {
				if (isSolid(new BlockPos(blockX, blockY, blockZ))) {
					newY = blockY + 1;
					landed = true;
					break;
				}
			}
		} else if (dy == 0) {
			landed = newY == Math.floor(newY) && isSolid(new BlockPos(blockX, (int) newY - 1, blockZ));
		}
		double movedY = newY - posY;
		setPosition(posX + dx, newY, posZ + dz);
		field_70122_E = landed;
		BlockPos below = new BlockPos(blockX, (int) Math.floor(newY - 0.2D), blockZ);
		func_184231_a(movedY, landed, field_70170_p.func_180495_p(below), below);
		double horizontalDrag = landed ? 0.6D * 0.91D : 0.91D;
		double motionY = landed ? 0 : dy;
		if (!noGravity)
			motionY -= 0.08D;
		func_213293_j(dx * horizontalDrag, motionY * 0.98D, dz * horizontalDrag);
	}

	private boolean isSolid(BlockPos pos) {
		BlockState state = field_70170_p.func_180495_p(pos);
		return state.func_185904_a() != Material.field_151579_a;
	}

	/**
	 * updateFallState: adds up the fall and, on landing, applies it through onLivingFall.
	 */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (field_70143_R > 0)
				func_225503_b_(field_70143_R, 1.0F);
			field_70143_R = 0;
		} else if (y < 0) {
			field_70143_R -= (float) y;
		}
	}

	/**
	 * onLivingFall: a plain entity takes no fall damage.
	 */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}
}
