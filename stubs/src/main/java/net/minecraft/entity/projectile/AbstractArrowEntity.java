// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A shot projectile. Each tick it flies by its motion, then gravity (0.05) and drag (0.99) act on the motion. It
 * stops in the first non-air block on its path (in ground) or hits the first entity other than its shooter whose
 * box the path crosses.
 */
public abstract class AbstractArrowEntity extends Entity {
	/** inGround */
	protected boolean field_70254_i;
	/** ticksInGround: an arrow in the ground is removed after 1200 */
	protected int ticksInGround;
	private BlockPos stuckIn;
	private Entity shooter;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosition(x, y, z);
	}

	/**
	 * Starts just below the shooter's eyes.
	 */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.getEyeHeight() - 0.1D, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
	}

	/**
	 * setShooter.
	 */
	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}

	/**
	 * getShooter: nullable.
	 */
	public Entity func_212360_k() {
		return shooter;
	}

	/**
	 * shoot: along (x, y, z) at the velocity, spread by the inaccuracy.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3d direction = new Vec3d(x, y, z).func_72432_b();
		Vec3d spread = new Vec3d(field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
				field_70146_Z.nextGaussian() * 0.0075D * inaccuracy);
		Vec3d motion = direction.func_178787_e(spread).func_186678_a(velocity);
		func_213293_j(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c);
		double horizontal = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
		field_70177_z = (float) Math.toDegrees(Math.atan2(motion.field_72450_a, motion.field_72449_c));
		field_70125_A = (float) Math.toDegrees(Math.atan2(motion.field_72448_b, horizontal));
		field_70126_B = field_70177_z;
		ticksInGround = 0;
	}

	/**
	 * setDamage.
	 */
	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	/**
	 * getDamage.
	 */
	public double func_70242_d() {
		return damage;
	}

	/**
	 * setKnockbackStrength.
	 */
	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	/**
	 * setIsCritical: a critical arrow does some extra damage.
	 */
	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	/**
	 * getIsCritical.
	 */
	public boolean func_70241_g() {
		return critical;
	}

	/**
	 * arrowHit: after the arrow struck a living entity.
	 */
	protected void func_184548_a(LivingEntity living) {
	}

	/**
	 * Once, when the arrow lands in a block.
	 */
	protected void onBlockHit(BlockRayTraceResult result) {
	}

	/**
	 * getArrowStack: the item picked up for it.
	 */
	protected abstract ItemStack func_184550_j();

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void travel() {
		if (field_70254_i) {
			if (field_70170_p.func_180495_p(stuckIn).func_185904_a() == Material.field_151579_a) {
				// The block it was in is gone: it falls again.
				field_70254_i = false;
				ticksInGround = 0;
			} else {
				if (++ticksInGround >= 1200)
					func_70106_y();
				return;
			}
		}
		Vec3d from = new Vec3d(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
		Vec3d motion = func_213322_ci();
		Vec3d to = from.func_178787_e(motion);
		BlockRayTraceResult blockHit = field_70170_p.func_217299_a(new RayTraceContext(from, to, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this));
		Vec3d blockHitVec = null;
		if (blockHit.func_216346_c() != RayTraceResult.Type.MISS) {
			BlockPos pos = blockHit.func_216350_a();
			AxisAlignedBB blockBox = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1,
					pos.func_177956_o() + 1, pos.func_177952_p() + 1);
			blockHitVec = blockBox.rayTrace(from, to).orElse(from);
			to = blockHitVec;
		}
		Entity target = findEntityOnPath(from, to);
		if (target != null) {
			onEntityHit(target);
			if (removed)
				return;
			motion = func_213322_ci();
		} else if (blockHitVec != null) {
			Vec3d back = motion.func_72432_b().func_186678_a(0.05D);
			setPosition(blockHitVec.field_72450_a - back.field_72450_a, blockHitVec.field_72448_b - back.field_72448_b, blockHitVec.field_72449_c - back.field_72449_c);
			func_213293_j(0, 0, 0);
			stuckIn = blockHit.func_216350_a();
			field_70254_i = true;
			ticksInGround = 0;
			func_70243_d(false);
			onBlockHit(blockHit);
			return;
		}
		setPosition(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
		double gravity = func_189652_ae() ? 0 : 0.05D;
		func_213293_j(motion.field_72450_a * 0.99D, motion.field_72448_b * 0.99D - gravity, motion.field_72449_c * 0.99D);
	}

	/**
	 * The nearest entity whose box (grown by 0.3) the segment crosses: alive, hittable, neither this nor its
	 * shooter.
	 */
	private Entity findEntityOnPath(Vec3d from, Vec3d to) {
		Entity nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		for (Entity entity : field_70170_p.getEntities()) {
			if (entity == this || entity == shooter || !entity.isAlive() || !entity.func_70067_L())
				continue;
			Vec3d hit = entity.getBoundingBox().grow(0.3D).rayTrace(from, to).orElse(null);
			if (hit != null && from.func_72436_e(hit) < nearestDistance) {
				nearest = entity;
				nearestDistance = from.func_72436_e(hit);
			}
		}
		return nearest;
	}

	/**
	 * Damage ceil(speed * damage) (none when that is 0), knockback, arrowHit, then the arrow is gone; an entity
	 * that refuses the damage sends the arrow back.
	 */
	private void onEntityHit(Entity target) {
		Vec3d motion = func_213322_ci();
		int amount = (int) Math.ceil(Math.max(motion.func_72433_c() * damage, 0.0D));
		if (critical)
			amount = (int) Math.min((long) field_70146_Z.nextInt(amount / 2 + 2) + amount, Integer.MAX_VALUE);
		DamageSource source = DamageSource.func_76353_a(this, shooter == null ? this : shooter);
		if (amount == 0 || target.func_70097_a(source, amount)) {
			if (target instanceof LivingEntity) {
				LivingEntity living = (LivingEntity) target;
				if (knockbackStrength > 0) {
					Vec3d push = new Vec3d(motion.field_72450_a, 0, motion.field_72449_c).func_72432_b().func_186678_a(knockbackStrength * 0.6D);
					if (push.func_189985_c() > 0) {
						Vec3d targetMotion = living.func_213322_ci();
						living.func_213293_j(targetMotion.field_72450_a + push.field_72450_a, targetMotion.field_72448_b + 0.1D, targetMotion.field_72449_c + push.field_72449_c);
					}
				}
				func_184548_a(living);
			}
			func_70106_y();
		} else {
			func_213293_j(motion.field_72450_a * -0.1D, motion.field_72448_b * -0.1D, motion.field_72449_c * -0.1D);
			field_70177_z += 180.0F;
			field_70126_B += 180.0F;
			if (func_213322_ci().func_189985_c() < 1.0E-7D)
				func_70106_y();
		}
	}
}
