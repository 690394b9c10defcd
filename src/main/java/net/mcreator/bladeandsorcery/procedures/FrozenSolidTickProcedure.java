/*
 * Encases an entity in MagicalIceBlock each time it is called. It re-applies a 40-tick effect at
 * amplifier 5, then fills up to 26 positions around the entity's block column. The shell covers
 * the eight positions ringing that column on each of the layers y to y+2, plus the x+1 and x-1
 * positions on layer y+3, and leaves the column itself open. All inputs come from the dependencies
 * map. The procedure stops before touching the world if entity, x, y, z or world is absent or
 * null.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.block.MagicalIceBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@BladeandsorceryModElements.ModElement.Tag
public class FrozenSolidTickProcedure extends BladeandsorceryModElements.ModElement {
	public FrozenSolidTickProcedure(BladeandsorceryModElements instance) {
		super(instance, 961);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns when its value is null, but the error line prints only if the key is
		// absent from the map, so a key present with a null value aborts silently. The checks run
		// in the order entity, x, y, z, world, so only the first missing one is ever reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure FrozenSolidTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure FrozenSolidTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure FrozenSolidTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure FrozenSolidTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure FrozenSolidTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x and z accept an Integer or a Double value. Flooring before the (int) casts below keeps
		// negative coordinates in the right column: -2.3 floors to -3, whereas a bare (int) cast
		// would give -2.
		double x = Math.floor(dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x"));
		// y is not floored, so each BlockPos takes it through an (int) cast alone, which
		// truncates. For example, y = 64.9 gives base layer 64, and y + 1 = 65.9 gives layer 65.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = Math.floor(dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z"));
		IWorld world = (IWorld) dependencies.get("world");
		// The effect is applied on every call with a 40-tick duration, amplifier 5 and both
		// trailing flags false. A non-living entity skips it but still gets the ice shell.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 5, (false), (false)));
		// A position is filled only when its current material equals Material.field_151579_a, so
		// blocks of any other material are never overwritten. Flag 3 both notifies neighbors and
		// sends the change to clients. x and z are floored above, so the shell stands around the
		// entity's own column. For example, x = 10.7 gives columns 11 and 9 around 10.
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y), (int) (z)), MagicalIceBlock.block.func_176223_P(), 3);
		// The 26 positions are all distinct, and each check reads only the position it would
		// write, so the order of these steps does not change which ones get filled. On a repeat
		// call, a position already holding ice fails its check and is left alone.
		if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y), (int) (z)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z)), MagicalIceBlock.block.func_176223_P(), 3);
		// Layer y+3 gets only the x+1 and x-1 positions, so the shell is one layer taller on the x
		// faces than on the z faces.
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 3), (int) (z)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 3), (int) (z)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 3), (int) (z)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 3), (int) (z)), MagicalIceBlock.block.func_176223_P(), 3);
		// The z+1 and z-1 faces start here and stop at y+2, matching the note above.
		if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z + 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x), (int) (y + 2), (int) (z + 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z - 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x), (int) (y + 1), (int) (z - 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x), (int) (y + 1), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x), (int) (y + 2), (int) (z - 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x), (int) (y + 2), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
		// The corner positions begin here, first on layer y. Together with the face positions,
		// they close each layer into a full eight-position ring.
		if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z - 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y), (int) (z + 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z - 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y), (int) (z + 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
		// These four corners complete the ring on layer y+1, in the order x-1 z-1, x+1 z-1, x+1
		// z+1, x-1 z+1.
		if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
		// The corners of layer y+2 close the last full ring. The finished shell is the 3 by 3 by 3
		// block around the entity, minus its own column of three, plus the two x-side blocks on
		// top: 27 - 3 + 2 = 26 positions.
		if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z - 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z - 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z - 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z + 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
		if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z + 1)))).func_185904_a() == Material.field_151579_a)
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z + 1)), MagicalIceBlock.block.func_176223_P(), 3);
	}
}
