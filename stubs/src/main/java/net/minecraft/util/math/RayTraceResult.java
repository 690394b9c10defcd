// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.util.math;

public abstract class RayTraceResult {
	protected final Vec3d field_216347_a;

	protected RayTraceResult(Vec3d hitVec) {
		this.field_216347_a = hitVec;
	}

	/**
	 * getHitVec: where the ray stopped.
	 */
	public Vec3d func_216347_e() {
		return field_216347_a;
	}

	/**
	 * getType.
	 */
	public abstract RayTraceResult.Type func_216346_c();

	public static enum Type {
		MISS, BLOCK, ENTITY
	}
}
