package net.mcreator.bladeandsorcery.item;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The projectile that every spell item shoots. It is not a mod element: each item element builds
 * its own entity type through {@link #buildType} and shoots through {@link #shoot}. A type carries
 * the procedure run when its projectile hits a living entity and the one run when it lands in a
 * block; either may be null.
 */
public class SpellProjectile extends AbstractArrowEntity {
	private final Consumer<Map<String, Object>> hitProcedure;
	private final Consumer<Map<String, Object>> blockProcedure;

	public SpellProjectile(EntityType<? extends SpellProjectile> type, World world, Consumer<Map<String, Object>> hitProcedure,
			Consumer<Map<String, Object>> blockProcedure) {
		super(type, world);
		this.hitProcedure = hitProcedure;
		this.blockProcedure = blockProcedure;
	}

	/**
	 * Builds the entity type registered as name, whose projectiles run the given procedures.
	 */
	public static EntityType<SpellProjectile> buildType(String name, Consumer<Map<String, Object>> hitProcedure,
			Consumer<Map<String, Object>> blockProcedure) {
		// The client factory only runs once the type exists, so it reads the type from this
		// holder, which is filled as soon as the type is built.
		AtomicReference<EntityType<SpellProjectile>> built = new AtomicReference<>();
		EntityType<SpellProjectile> type = EntityType.Builder
				.<SpellProjectile>func_220322_a((entityType, world) -> new SpellProjectile(entityType, world, hitProcedure, blockProcedure),
						EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory((packet, world) -> new SpellProjectile(built.get(), world, hitProcedure, blockProcedure))
				.func_220321_a(0.5f, 0.5f).func_206830_a(name);
		type.setRegistryName(name);
		built.set(type);
		return type;
	}

	/**
	 * Spawns a projectile of the given type at the shooter's eyes, shot along its look at a speed
	 * of twice the power with no spread, and returns it.
	 */
	public static SpellProjectile shoot(EntityType<SpellProjectile> type, World world, LivingEntity shooter, float power, double damage, int knockback) {
		SpellProjectile projectile = type.func_200721_a(world);
		Vec3d eyes = shooter.func_174824_e(1);
		projectile.func_70012_b(eyes.field_72450_a, eyes.field_72448_b, eyes.field_72449_c, shooter.field_70177_z, shooter.field_70125_A);
		projectile.func_212361_a(shooter);
		Vec3d look = shooter.func_70676_i(1);
		projectile.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, power * 2, 0);
		projectile.func_70239_b(damage);
		projectile.func_70240_a(knockback);
		world.func_217376_c(projectile);
		return projectile;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack func_184550_j() {
		// Nothing is picked up from a spent spell.
		return ItemStack.field_190927_a;
	}

	@Override
	protected void func_184548_a(LivingEntity entity) {
		super.func_184548_a(entity);
		if (hitProcedure != null) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = this.func_212360_k();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			hitProcedure.accept($_dependencies);
		}
	}

	@Override
	protected void onBlockHit(BlockRayTraceResult result) {
		super.onBlockHit(result);
		if (blockProcedure != null) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// Here the procedure's entity is the shooter, not the projectile.
			Entity entity = this.func_212360_k();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			blockProcedure.accept($_dependencies);
		}
	}
}
