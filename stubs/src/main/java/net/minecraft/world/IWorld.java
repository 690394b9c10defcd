// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldWriter, IBlockReader {
	/**
	 * getWorld: the World behind this IWorld.
	 */
	World func_201672_e();

	/**
	 * getRandom.
	 */
	Random func_201674_k();

	/**
	 * getDifficultyForLocation.
	 */
	DifficultyInstance func_175649_E(BlockPos pos);

	/**
	 * addParticle.
	 */
	void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
