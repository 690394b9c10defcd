// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.util.math;

public class Vec3d {
	public static final Vec3d field_186680_a = new Vec3d(0, 0, 0);
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	/**
	 * add: this + (x, y, z).
	 */
	public Vec3d func_72441_c(double x, double y, double z) {
		return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	/**
	 * add: this + vec.
	 */
	public Vec3d func_178787_e(Vec3d vec) {
		return func_72441_c(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	/**
	 * subtract: this - vec.
	 */
	public Vec3d func_178788_d(Vec3d vec) {
		return func_72441_c(-vec.field_72450_a, -vec.field_72448_b, -vec.field_72449_c);
	}

	/**
	 * scale: this * factor.
	 */
	public Vec3d func_186678_a(double factor) {
		return new Vec3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
	}

	/**
	 * length.
	 */
	public double func_72433_c() {
		return Math.sqrt(func_189985_c());
	}

	/**
	 * lengthSquared.
	 */
	public double func_189985_c() {
		return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c;
	}

	/**
	 * normalize: the unit vector, or the zero vector for a (nearly) zero one.
	 */
	public Vec3d func_72432_b() {
		double length = func_72433_c();
		return length < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
	}

	/**
	 * squareDistanceTo.
	 */
	public double func_72436_e(Vec3d vec) {
		return func_178788_d(vec).func_189985_c();
	}

	/**
	 * distanceTo.
	 */
	public double func_72438_d(Vec3d vec) {
		return Math.sqrt(func_72436_e(vec));
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Vec3d))
			return false;
		Vec3d vec = (Vec3d) other;
		return Double.compare(vec.field_72450_a, field_72450_a) == 0 && Double.compare(vec.field_72448_b, field_72448_b) == 0
				&& Double.compare(vec.field_72449_c, field_72449_c) == 0;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(field_72450_a) * 961 + Double.hashCode(field_72448_b) * 31 + Double.hashCode(field_72449_c);
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
