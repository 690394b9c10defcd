/*
 * Locks an entity in place once a status effect is strong enough, and walls it in with magical
 * ice. executeProcedure takes the entity, position and world from the dependency map and returns
 * early if any of them is missing. A small anonymous helper then reads the func_76458_c value of
 * the entity's IcyWoundsPotion.potion effect. Only when that value exceeds 2 does it call
 * func_213293_j with zeros and test 26 cells around the entity's column. Each tested cell whose
 * func_185904_a is Material.field_151579_a is replaced with the default state of
 * MagicalIceBlock.block, and the centre column itself is never touched.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.block.MagicalIceBlock;
import net.mcreator.bladeandsorcery.potion.IcyWoundsPotion;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@BladeandsorceryModElements.ModElement.Tag
public class IcyWoundsOnPotionActiveTickProcedure extends BladeandsorceryModElements.ModElement {
	public IcyWoundsOnPotionActiveTickProcedure(BladeandsorceryModElements instance) {
		super(instance, 888);
	}

	/**
	 * Expects the keys entity, x, y, z and world. An absent key prints an error and returns; a key
	 * that is present but mapped to null returns without printing. In both cases nothing about the
	 * entity or the world is changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure IcyWoundsOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure IcyWoundsOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure IcyWoundsOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure IcyWoundsOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure IcyWoundsOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z may arrive as Integer or Double; any other boxed type fails the cast. x and z
		// are floored here but y is not, so the int casts below cut y toward zero: y = 64.9 gives
		// 64, but y = -0.5 gives 0 rather than -1.
		double x = Math.floor(dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x"));
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = Math.floor(dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z"));
		IWorld world = (IWorld) dependencies.get("world");
		// The helper returns 0 for an entity that is not a LivingEntity or that has no
		// IcyWoundsPotion.potion effect. Otherwise it returns the func_76458_c value of the
		// matching effect, so the branch runs only for values of 3 and up.
		if (new Object(){
			int check(Entity _entity){
				if(_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for(EffectInstance effect : effects) {
						if(effect.func_188419_a()==IcyWoundsPotion.potion) {
							return effect.func_76458_c();
						}
					}
				}
				return 0;
			}
		}.check(entity) > 2) {
			// Called with zeros on the entity before any ice is placed, and it runs even when
			// every surrounding cell is already filled.
			entity.func_213293_j(0, 0, 0);
			// The checks below cover the eight cells around the centre column (four sides and four
			// corners) at heights y, y + 1 and y + 2, plus the two x-side cells at y + 3. Each
			// check reads the current state first, so a cell whose func_185904_a is anything other
			// than Material.field_151579_a stays as it is, and repeated calls only fill the gaps
			// that remain.
			if (world.func_180495_p((new BlockPos((int) (x + 1), (int) y, (int) z))).func_185904_a() == Material.field_151579_a) {
				// x and z are floored above. For example, x = 5.7 gives 5 for the centre and 6
				// for x + 1, and x = -0.5 gives -1 for the centre.
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x - 1), (int) y, (int) z))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 1), (int) z))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) z), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 2), (int) z))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) z), MagicalIceBlock.block.func_176223_P(), 3);
			}
			// The y + 3 layer exists only on the x sides, at this cell and its mirror at x - 1.
			// The z sides and the corners stop at y + 2.
			if (world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 3), (int) z))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 3), (int) z), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 1), (int) z))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) z), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 2), (int) z))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 2), (int) z), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 3), (int) z))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 3), (int) z), MagicalIceBlock.block.func_176223_P(), 3);
			}
			// From here come the z-side cells: z + 1 at heights y to y + 2, then z - 1 at the same
			// heights.
			if (world.func_180495_p((new BlockPos((int) x, (int) y, (int) (z + 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) x, (int) (y + 1), (int) (z + 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) x, (int) (y + 2), (int) (z + 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) x, (int) y, (int) (z - 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) x, (int) (y + 1), (int) (z - 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) x, (int) (y + 2), (int) (z - 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			// These are the four corner cells at height y, followed by the same four corners at y
			// + 1 and then at y + 2. For a centre of (5, 64, 5) the corners at height y are (4,
			// 64, 4), (4, 64, 6), (6, 64, 4) and (6, 64, 6).
			if (world.func_180495_p((new BlockPos((int) (x - 1), (int) y, (int) (z - 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x - 1), (int) y, (int) (z + 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x + 1), (int) y, (int) (z - 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x + 1), (int) y, (int) (z + 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			// This is the last layer of corners, at y + 2. No cell below y or above y + 3 is ever
			// touched.
			if (world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 2), (int) (z - 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 2), (int) (z - 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x + 1), (int) (y + 2), (int) (z + 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p((new BlockPos((int) (x - 1), (int) (y + 2), (int) (z + 1)))).func_185904_a() == Material.field_151579_a) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
			}
		}
	}
}
