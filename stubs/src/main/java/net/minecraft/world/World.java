// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/**
 * A world: its entities, the blocks set in it (air everywhere else) and a record of the particles spawned in it.
 */
public class World implements IWorld {
	/** isRemote: true on the client side. */
	public final boolean field_72995_K;
	/** rand */
	public final Random field_73012_v = new Random();
	private final Difficulty difficulty = Difficulty.NORMAL;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	private final Map<ResourceLocation, Integer> particleCounts = new LinkedHashMap<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	/**
	 * The live list of the entities in this world, in the order they were added.
	 */
	public List<Entity> getEntities() {
		return entities;
	}

	/**
	 * The blocks set in this world (every other position is air), in the order they were first set.
	 */
	public Map<BlockPos, BlockState> getBlocks() {
		return Collections.unmodifiableMap(blocks);
	}

	/**
	 * Particles spawned in this world: total count by particle type name, in the order each type first appeared.
	 */
	public Map<ResourceLocation, Integer> getParticleCounts() {
		return Collections.unmodifiableMap(particleCounts);
	}

	/**
	 * One game tick: ticks every entity that is not removed (entities added meanwhile wait for the next tick), then
	 * drops the removed ones.
	 */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.removed)
				entity.tick();
		}
		entities.removeIf(entity -> entity.removed);
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		if (entities.contains(entity))
			return false;
		entities.add(entity);
		return true;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state.func_185904_a() == Material.field_151579_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(difficulty);
	}

	/**
	 * addParticle: one particle, recorded.
	 */
	@Override
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		recordParticles(particle, 1);
	}

	protected void recordParticles(IParticleData particle, int count) {
		particleCounts.merge(particle.func_197554_b().getRegistryName(), count, Integer::sum);
	}

	/**
	 * setEntityState: the status byte would go to the clients; nothing to do here.
	 */
	public void func_72960_a(Entity entity, byte state) {
	}

	/**
	 * getServer: none for a plain world.
	 */
	public MinecraftServer func_73046_m() {
		return null;
	}
}
