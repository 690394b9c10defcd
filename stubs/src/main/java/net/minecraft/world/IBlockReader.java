// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.Vec3d;

public interface IBlockReader {
	/**
	 * Length of one step of a ray trace, in blocks.
	 */
	double RAY_STEP = 0.05D;

	/**
	 * getBlockState: air where nothing is set.
	 */
	BlockState func_180495_p(BlockPos pos);

	/**
	 * rayTraceBlocks: steps from the start to the end of the ray and stops in the first block that is not air; on a
	 * miss the result's position is the block that contains the end point.
	 */
	default BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vec3d start = context.func_222253_b();
		Vec3d end = context.func_222250_a();
		Vec3d delta = end.func_178788_d(start);
		int steps = Math.max(1, (int) Math.ceil(delta.func_72433_c() / RAY_STEP));
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			Vec3d point = start.func_178787_e(delta.func_186678_a((double) i / steps));
			BlockPos pos = new BlockPos(point);
			if (pos.equals(last))
				continue;
			last = pos;
			if (func_180495_p(pos).func_185904_a() != Material.field_151579_a)
				return new BlockRayTraceResult(point, pos, false);
		}
		return new BlockRayTraceResult(end, new BlockPos(end), true);
	}
}
