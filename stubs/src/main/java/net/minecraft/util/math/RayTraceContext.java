// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

/**
 * A ray from start to end. Every block of the stand-in is a full cube and there are no fluids, so the block mode,
 * the fluid mode and the entity do not change the result.
 */
public class RayTraceContext {
	private final Vec3d startVec;
	private final Vec3d endVec;

	public RayTraceContext(Vec3d startVec, Vec3d endVec, RayTraceContext.BlockMode blockMode, RayTraceContext.FluidMode fluidMode, Entity entity) {
		this.startVec = startVec;
		this.endVec = endVec;
	}

	/**
	 * getStartVec.
	 */
	public Vec3d func_222253_b() {
		return startVec;
	}

	/**
	 * getEndVec.
	 */
	public Vec3d func_222250_a() {
		return endVec;
	}

	public static enum BlockMode {
		COLLIDER, OUTLINE
	}

	public static enum FluidMode {
		NONE, SOURCE_ONLY, ANY
	}
}
