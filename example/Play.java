/*
 * Runs one mod procedure in a small headless world and prints what changed. main loads the mod,
 * lays a floor, places a player, applies the options, spawns entities, runs slash commands and
 * optionally interacts. It then invokes the procedure by reflection, ticks the world, and reports
 * the player, every entity, changed blocks and particle counts; fail ends the process on bad
 * input.
 */
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host: loads the mod as a single-player game does, makes a world with a player, runs
 * one of the mod's procedures and prints what came of it.
 *
 * Play <Procedure|-> [spellslot=N] [creative] [ticks=N] [hold=ID[:COUNT]] [spawn=ID]... [interact]
 * [hit] ["/command"]...
 */
public class Play {
	/**
	 * args[0] is a procedure name or - to skip it; later options apply in order, so a repeated
	 * hold=, spellslot= or ticks= overrides the earlier one.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length == 0)
			fail("Usage: Play <Procedure|-> [spellslot=N] [creative] [ticks=N] [hold=ID[:COUNT]] [spawn=ID]... [interact] [hit] [\"/command\"]...");
		// Loading comes first so that ids added by the mod resolve in the registry lookups for
		// hold= and spawn=.
		ModLoader.load(Dist.CLIENT);
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = new ServerWorld(server);
		// A 33 by 33 layer at y 63, with x and z from -16 to 16, making 1089 positions one below
		// the player at y 64.
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P(), 3);
		// Snapshot taken before anything else runs; the final report prints only positions that
		// differ from it.
		Map<BlockPos, BlockState> floor = new HashMap<>(world.getBlocks());
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, new GameProfile(UUID.randomUUID(), "Player"), new PlayerInteractionManager(world));
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		player.field_70122_E = true;
		world.func_217376_c(player);

		List<String> spawns = new ArrayList<>();
		List<String> commands = new ArrayList<>();
		int ticks = 40;
		boolean interact = false, hit = false;
		for (int i = 1; i < args.length; i++) {
			String arg = args[i];
			if (arg.startsWith("spellslot="))
				player.getPersistentData().func_74780_a("SpellSlot", Double.parseDouble(arg.substring(10)));
			else if (arg.equals("creative"))
				player.func_71033_a(GameType.CREATIVE);
			else if (arg.startsWith("ticks="))
				ticks = Integer.parseInt(arg.substring(6));
			else if (arg.startsWith("hold=")) {
				// Splits only at a colon followed by digits to the end: minecraft:arrow:16 gives
				// minecraft:arrow and 16, while minecraft:arrow stays whole.
				String[] held = arg.substring(5).split(":(?=[0-9]+$)");
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(held[0]));
				if (item == null)
					fail("Unknown item: " + held[0]);
				player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item, held.length > 1 ? Integer.parseInt(held[1]) : 1));
			} else if (arg.startsWith("spawn="))
				spawns.add(arg.substring(6));
			else if (arg.equals("interact"))
				interact = true;
			else if (arg.equals("hit"))
				hit = true;
			else if (arg.startsWith("/"))
				commands.add(arg);
			else
				fail("Unknown argument: " + arg);
		}
		// The default zombie guarantees spawned.get(0) exists for interact and hit.
		if (spawns.isEmpty())
			spawns.add("minecraft:zombie");
		List<Entity> spawned = new ArrayList<>();
		for (String id : spawns) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(id));
			if (type == null)
				fail("Unknown entity type: " + id);
			Entity entity = type.func_200721_a(world);
			// Every spawn goes to the same point, four blocks along z from the player.
			entity.func_70012_b(0.5, 64, 4.5, 180, 0);
			world.func_217376_c(entity);
			spawned.add(entity);
		}

		// Commands run as the player before the interaction and the procedure; each prints with
		// the value returned for it.
		for (String command : commands)
			System.out.println(command + " -> " + server.func_195571_aL().func_197059_a(player.func_195051_bN(), command));
		if (interact)
			spawned.get(0).func_184230_a(player, Hand.MAIN_HAND);
		if (!args[0].equals("-")) {
			Class<?> procedure;
			try {
				// For example ArcanistsBoltBullet loads
				// net.mcreator.bladeandsorcery.procedures.ArcanistsBoltBulletProcedure.
				procedure = Class.forName("net.mcreator.bladeandsorcery.procedures." + args[0] + "Procedure");
			} catch (ClassNotFoundException e) {
				fail("Unknown procedure: " + args[0]);
				// fail exits, but the compiler cannot tell, so this return keeps procedure
				// definitely assigned.
				return;
			}
			// With hit the first spawned entity is the target and the player is sourceentity with
			// its main-hand stack; otherwise the player is the target and both keys are absent.
			Entity target = hit ? spawned.get(0) : player;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", target);
			dependencies.put("x", target.func_226277_ct_());
			dependencies.put("y", target.func_226278_cu_());
			dependencies.put("z", target.func_226281_cx_());
			dependencies.put("world", world);
			if (hit) {
				dependencies.put("sourceentity", player);
				dependencies.put("itemstack", player.func_184586_b(Hand.MAIN_HAND));
			}
			// Needs a public static executeProcedure(Map); a null receiver fails for an instance
			// method.
			procedure.getMethod("executeProcedure", Map.class).invoke(null, dependencies);
		}
		// Ticking after the call gives delayed results time to show; ticks=0 reports the state
		// straight after it.
		for (int i = 0; i < ticks; i++)
			world.tick();

		System.out.println("messages: " + player.getMessages());
		System.out.println("SpellSlot: " + player.getPersistentData().func_74769_h("SpellSlot"));
		System.out.println("food: " + player.func_71024_bL().func_75116_a() + ", saturation " + player.func_71024_bL().func_75115_e());
		System.out.println("effects: " + player.func_70651_bq());
		List<ItemStack> inventory = new ArrayList<>();
		for (ItemStack stack : player.field_71071_by.mainInventory)
			if (!stack.func_190926_b())
				inventory.add(stack);
		System.out.println("inventory: " + inventory);
		System.out.println("entities:");
		for (Entity entity : world.getEntities()) {
			String line = String.format("  %s at (%.2f, %.2f, %.2f)", entity.getType().getRegistryName(), entity.func_226277_ct_(), entity.func_226278_cu_(),
					entity.func_226281_cx_());
			if (entity instanceof LivingEntity)
				line += String.format(", health %.1f/%.1f, effects %s", ((LivingEntity) entity).func_110143_aJ(), ((LivingEntity) entity).func_110138_aP(),
						((LivingEntity) entity).func_70651_bq());
			if (entity instanceof TameableEntity)
				line += ", tamed by " + (((TameableEntity) entity).func_70909_n() ? ((TameableEntity) entity).func_184753_b() : "nobody")
						+ (player.func_110124_au().equals(((TameableEntity) entity).func_184753_b()) ? " (the player)" : "");
			System.out.println(line);
		}
		System.out.println("blocks set:");
		world.getBlocks().forEach((pos, state) -> {
			// A position absent from the snapshot also prints, since equals(null) is false.
			if (!state.equals(floor.get(pos)))
				System.out.println("  (" + pos.func_177958_n() + ", " + pos.func_177956_o() + ", " + pos.func_177952_p() + ") " + state);
		});
		System.out.println("particles: " + world.getParticleCounts());
	}

	private static void fail(String message) {
		System.out.println(message);
		System.exit(1);
	}
}
