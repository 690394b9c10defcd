// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
	private final BlockPos pos;
	private final boolean miss;

	public BlockRayTraceResult(Vec3d hitVec, BlockPos pos, boolean miss) {
		super(hitVec);
		this.pos = pos;
		this.miss = miss;
	}

	/**
	 * getPos: the block hit; on a miss the block that contains the end of the ray.
	 */
	public BlockPos func_216350_a() {
		return pos;
	}

	@Override
	public RayTraceResult.Type func_216346_c() {
		return miss ? RayTraceResult.Type.MISS : RayTraceResult.Type.BLOCK;
	}
}
