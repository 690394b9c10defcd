// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

public class DamageSource {
	/** IN_FIRE */
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
	/** LIGHTNING_BOLT */
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	/** ON_FIRE */
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	/** LAVA */
	public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
	/** DROWN */
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	/** CACTUS */
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	/** FALL */
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	/** GENERIC */
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	/** MAGIC */
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();
	/** WITHER */
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
	/** damageType */
	public final String field_76373_n;
	private boolean isUnblockable;
	private boolean fireDamage;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/**
	 * causePlayerDamage: a player's melee strike.
	 */
	public static DamageSource func_76365_a(PlayerEntity player) {
		return new EntityDamageSource("player", player);
	}

	/**
	 * causeArrowDamage: the arrow is the immediate source, the shooter (nullable) the true one.
	 */
	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) {
		return new IndirectEntityDamageSource("arrow", arrow, shooter);
	}

	/**
	 * getImmediateSource: the direct damager; null for the shared sources.
	 */
	public Entity func_76364_f() {
		return func_76346_g();
	}

	/**
	 * getTrueSource: who is responsible; null for the shared sources.
	 */
	public Entity func_76346_g() {
		return null;
	}

	/**
	 * setDamageBypassesArmor.
	 */
	protected DamageSource func_76348_h() {
		this.isUnblockable = true;
		return this;
	}

	/**
	 * isUnblockable: armor does not reduce it.
	 */
	public boolean func_76363_c() {
		return isUnblockable;
	}

	/**
	 * setFireDamage.
	 */
	protected DamageSource func_76361_j() {
		this.fireDamage = true;
		return this;
	}

	/**
	 * isFireDamage.
	 */
	public boolean func_76347_k() {
		return fireDamage;
	}

	@Override
	public String toString() {
		return field_76373_n;
	}
}
