/*
 * Applies the one-use strike enchantment on the held item when entity is hit by sourceentity, then
 * strips that enchantment from the item. The else-if chain checks Kidney Shot, Eye Gauge, Cheap
 * Shot, Execution and Thousand Slashes in that order, so only the first one present fires per call
 * and any later ones stay for a following hit. Damage reads the Critical Damage and ATK Speed
 * doubles from sourceentity's persistent data, and particles spawn only when world is a
 * ServerWorld.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.enchantment.CheapShotEnchantment;
import net.mcreator.bladeandsorcery.enchantment.ExecutionEnchantment;
import net.mcreator.bladeandsorcery.enchantment.EyeGaugeEnchantment;
import net.mcreator.bladeandsorcery.enchantment.KidneyShotEnchantment;
import net.mcreator.bladeandsorcery.enchantment.ThousandSlashesEnchantment;
import net.mcreator.bladeandsorcery.particle.CheapShotParticleParticle;
import net.mcreator.bladeandsorcery.particle.ExecutionParticleParticle;
import net.mcreator.bladeandsorcery.particle.KidneyshotparticleParticle;
import net.mcreator.bladeandsorcery.particle.ShadowParticleDefaultParticle;
import net.mcreator.bladeandsorcery.potion.BleedPotion;
import net.mcreator.bladeandsorcery.potion.StealthPotion;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@BladeandsorceryModElements.ModElement.Tag
public class SlayerenchantmentsProcedure extends BladeandsorceryModElements.ModElement {
	public SlayerenchantmentsProcedure(BladeandsorceryModElements instance) {
		super(instance, 1530);
	}

	/**
	 * Inputs arrive as a string-keyed map, and each of the seven keys is checked before any cast.
	 * A key that is absent prints an error and returns, while a key present with a null value
	 * returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure Slayerenchantments!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure Slayerenchantments!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				System.err.println("Failed to load dependency itemstack for procedure Slayerenchantments!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure Slayerenchantments!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure Slayerenchantments!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure Slayerenchantments!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure Slayerenchantments!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// An Integer coordinate is unboxed and widened; any other type is cast straight to double,
		// so a Float or Long value throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (EnchantmentHelper.func_77506_a(KidneyShotEnchantment.enchantment, itemstack) != 0) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(KidneyshotparticleParticle.particle, x, y + (0.5 + Math.random()), z, 1, 0, 0, 0, 0);
			// Damage is 5..15 plus 0..Critical Damage, truncated. For example, Critical Damage 2.7
			// gives a bound of 3, so 5..17 in total. A missing key reads 0 and adds nothing. A
			// value of -1 or less makes the bound 0 or less, and nextInt throws.
			entity.func_70097_a(DamageSource.field_76377_j,
					(float) (5 + new Random().nextInt(11) + new Random().nextInt(
							(int) sourceentity.getPersistentData().func_74769_h("Critical Damage") + 1)));
			{
				// The enchantment map is read, the key removed and the map written back to the
				// stack, which uses up Kidney Shot after one hit; the write is skipped if the key
				// is already gone.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
				if (_enchantments.containsKey(KidneyShotEnchantment.enchantment)) {
					_enchantments.remove(KidneyShotEnchantment.enchantment);
					EnchantmentHelper.func_82782_a(_enchantments, itemstack);
				}
			}
		} else if (EnchantmentHelper.func_77506_a(EyeGaugeEnchantment.enchantment, itemstack) != 0) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ShadowParticleDefaultParticle.particle, x, y + 1, z, 2, 0.4, 0.4, 0.4, 0.5);
			// A quarter of the armour value, rounded up, is taken off. For example, armour 7 gives 2
			// and armour 10 gives 3. With high armour and low Critical Damage the amount can reach
			// zero or below.
			entity.func_70097_a(DamageSource.field_76377_j, (float) (2 + sourceentity.getPersistentData().func_74769_h("Critical Damage")
					- Math.ceil(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0) / 4.0)));
			// The extra effect lasts 45 ticks at amplifier 1 with ambient and particles both off,
			// and non-living targets don't get it.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 45, 1, false, false));
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
				if (_enchantments.containsKey(EyeGaugeEnchantment.enchantment)) {
					_enchantments.remove(EyeGaugeEnchantment.enchantment);
					EnchantmentHelper.func_82782_a(_enchantments, itemstack);
				}
			}
		} else if (EnchantmentHelper.func_77506_a(CheapShotEnchantment.enchantment, itemstack) != 0) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(CheapShotParticleParticle.particle, x, y + (0.7 + Math.random()), z, 1, 0, 0, 0, 0);
			// This uses the same armour reduction as Eye Gauge but from a base of 5: Critical
			// Damage 1 against armour 12 gives 5 + 1 - 3 = 3, and a non-living target counts as
			// armour 0.
			entity.func_70097_a(DamageSource.field_76377_j, (float) (5 + sourceentity.getPersistentData().func_74769_h("Critical Damage")
					- Math.ceil(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0) / 4.0)));
			{
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
				if (_enchantments.containsKey(CheapShotEnchantment.enchantment)) {
					_enchantments.remove(CheapShotEnchantment.enchantment);
					EnchantmentHelper.func_82782_a(_enchantments, itemstack);
				}
			}
		} else if (EnchantmentHelper.func_77506_a(ExecutionEnchantment.enchantment, itemstack) != 0) {
			// Execution fires only if sourceentity has both Effects.field_76441_p and
			// StealthPotion, and the target's health divided by its maximum is at most 0.1. With a
			// maximum of 20, health 2 passes (0.1) and health 3 fails (0.15); a non-living target
			// gives -1 / -1 = 1.0 and always fails. The && chain stops at the first false check.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_76441_p)
								return true;
						}
					}
					return false;
				}
			}.check(sourceentity) && (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == StealthPotion.potion)
								return true;
						}
					}
					return false;
				}
			}.check(sourceentity) && (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) / (entity instanceof LivingEntity
					? ((LivingEntity) entity).func_110138_aP() : -1) <= 0.1))) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ExecutionParticleParticle.particle, x, y + (0.7 + Math.random()), z, 1, 0, 0, 0, 0.1);
				// A flat 10000 is applied, so Critical Damage and armour play no part here.
				entity.func_70097_a(DamageSource.field_76377_j, 10000);
				{
					Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
					if (_enchantments.containsKey(ExecutionEnchantment.enchantment)) {
						_enchantments.remove(ExecutionEnchantment.enchantment);
						EnchantmentHelper.func_82782_a(_enchantments, itemstack);
					}
				}
			} else {
				{
					// The enchantment is removed on a failed attempt too, so a miss still uses it
					// up.
					Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
					if (_enchantments.containsKey(ExecutionEnchantment.enchantment)) {
						_enchantments.remove(ExecutionEnchantment.enchantment);
						EnchantmentHelper.func_82782_a(_enchantments, itemstack);
					}
				}
				// The failure message goes only to a player source, and only when its world's
				// field_72995_K flag is false.
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.field_72995_K) {
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(
							"Execution failed either because the target had too much health left or because you weren't in stealth."), (false));
				}
			}
		} else if (EnchantmentHelper.func_77506_a(ThousandSlashesEnchantment.enchantment, itemstack) != 0) {
			{
				// The slash count is half the rounded-up ATK Speed, truncated: 3.2 gives 4 / 2 =
				// 2, 2.5 gives 3 / 2 = 1.5 and so 1. A missing key gives 0, which skips the loop,
				// but bleed still applies.
				int slashCount = (int) (Math.ceil(sourceentity.getPersistentData().func_74769_h("ATK Speed")) / 2);
				for (int index0 = 0; index0 < slashCount; index0++) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(CheapShotParticleParticle.particle, x, y + (0.7 + Math.random()), z, 1, 0, 0, 0, 0);
					// Each slash is a separate damage call for the Eye Gauge amount, 2 + Critical
					// Damage minus a quarter of armour rounded up.
					entity.func_70097_a(DamageSource.field_76377_j,
							(float) (2 + sourceentity.getPersistentData().func_74769_h("Critical Damage")
									- Math.ceil(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_70658_aO() : 0) / 4.0)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					{
						// Only the first pass finds the key and writes the stack; later passes see
						// it already removed and skip the write.
						Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
						if (_enchantments.containsKey(ThousandSlashesEnchantment.enchantment)) {
							_enchantments.remove(ThousandSlashesEnchantment.enchantment);
							EnchantmentHelper.func_82782_a(_enchantments, itemstack);
						}
					}
				}
			}
			// Bleed is applied once after all slashes, at 45 ticks and amplifier 1, whatever the
			// slash count.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(BleedPotion.potion, 45, 1, false, false));
			{
				// This second removal covers a slash count of 0, where the loop body never ran;
				// otherwise the key is already gone and nothing is written.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
				if (_enchantments.containsKey(ThousandSlashesEnchantment.enchantment)) {
					_enchantments.remove(ThousandSlashesEnchantment.enchantment);
					EnchantmentHelper.func_82782_a(_enchantments, itemstack);
				}
			}
		}
	}
}
