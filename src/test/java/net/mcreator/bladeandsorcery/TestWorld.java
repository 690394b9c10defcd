package net.mcreator.bladeandsorcery;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A server world as the example makes it: the mod loaded, a stone floor at y 63 and a player
 * at (0.5, 64, 0.5) on it, looking along +z. Unlike the example's, it lands on the first tick.
 */
public class TestWorld {
	public final MinecraftServer server = new MinecraftServer();
	public final ServerWorld world;
	public final ServerPlayerEntity player;

	public TestWorld() {
		ModLoader.load(Dist.CLIENT);
		world = new ServerWorld(server);
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 3);
		player = new ServerPlayerEntity(server, world, new GameProfile(UUID.randomUUID(), "Player"), new PlayerInteractionManager(world));
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		world.func_217376_c(player);
	}

	/**
	 * Adds an entity of the named type at the position, facing the player's side (-z).
	 */
	@SuppressWarnings("unchecked")
	public <T extends Entity> T spawn(String type, double x, double y, double z) {
		Entity entity = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(type)).func_200721_a(world);
		entity.func_70012_b(x, y, z, 180, 0);
		world.func_217376_c(entity);
		return (T) entity;
	}

	/**
	 * The map the mod's triggers pass: the entity, its position and the world.
	 */
	public Map<String, Object> dependencies(Entity entity) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("x", entity.func_226277_ct_());
		dependencies.put("y", entity.func_226278_cu_());
		dependencies.put("z", entity.func_226281_cx_());
		dependencies.put("world", world);
		return dependencies;
	}

	/**
	 * The entity's active instance of the effect, or null.
	 */
	public static EffectInstance effect(LivingEntity entity, Effect potion) {
		return entity.func_70651_bq().stream().filter(e -> e.func_188419_a() == potion).findFirst().orElse(null);
	}

	public void setSpellSlot(Entity entity, double value) {
		entity.getPersistentData().func_74780_a("SpellSlot", value);
	}

	public double spellSlot(Entity entity) {
		return entity.getPersistentData().func_74769_h("SpellSlot");
	}

	public void tick(int times) {
		for (int i = 0; i < times; i++)
			world.tick();
	}
}
