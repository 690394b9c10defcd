/*
 * Registers the "deepfreeze_frozen1" spell projectile entity type via SpellProjectile.buildType
 * with no procedures, and offers a static shoot that launches it through SpellProjectile.shoot.
 */
package net.mcreator.bladeandsorcery.item;

import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

@BladeandsorceryModElements.ModElement.Tag
public class DeepfreezeFrozen1Item extends BladeandsorceryModElements.ModElement {
	/**
	 * Stays null until initElements runs, so shoot may only be called after that.
	 */
	public static EntityType arrow = null;
	public DeepfreezeFrozen1Item(BladeandsorceryModElements instance) {
		super(instance, 1829);
	}

	@Override
	public void initElements() {
		arrow = SpellProjectile.buildType("deepfreeze_frozen1", null, null);
		// The lambda reads the static field at call time rather than capturing a copy, so it
		// returns whatever arrow holds once initElements has run.
		elements.entities.add(() -> arrow);
	}

	public static SpellProjectile shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		return SpellProjectile.shoot(arrow, world, entity, power, damage, knockback);
	}
}
