// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter {
	/**
	 * setBlockState: true when the block changed. Flags (3 = notify neighbours and clients) change nothing here.
	 */
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	/**
	 * addEntity.
	 */
	boolean func_217376_c(Entity entity);
}
