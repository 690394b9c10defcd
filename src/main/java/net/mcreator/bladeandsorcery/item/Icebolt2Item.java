/*
 * Registers the "icebolt2" spell projectile entity type and exposes a static shoot that fires it
 * through SpellProjectile.shoot; initElements must run first, since shoot passes the static arrow
 * field straight on.
 */
package net.mcreator.bladeandsorcery.item;

import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.procedures.Icebolt2BulletProcedure;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

@BladeandsorceryModElements.ModElement.Tag
public class Icebolt2Item extends BladeandsorceryModElements.ModElement {
	/**
	 * Stays null until initElements runs, so shoot may only be called after that.
	 */
	public static EntityType arrow = null;
	public Icebolt2Item(BladeandsorceryModElements instance) {
		super(instance, 1845);
	}

	@Override
	public void initElements() {
		// Icebolt2BulletProcedure::executeProcedure fills the second buildType slot and the third
		// stays null, the reverse of the crimson harvest type.
		arrow = SpellProjectile.buildType("icebolt2", Icebolt2BulletProcedure::executeProcedure, null);
		// The supplier reads arrow when called, so it yields the type set just above.
		elements.entities.add(() -> arrow);
	}

	public static SpellProjectile shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		return SpellProjectile.shoot(arrow, world, entity, power, damage, knockback);
	}
}
