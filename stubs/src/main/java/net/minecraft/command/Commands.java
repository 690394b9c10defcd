// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The server's command manager. It knows the commands the mod sends:
 * <ul>
 * <li>{@code effect give <targets> <effect> [seconds] [amplifier]} (defaults 30 and 0);</li>
 * <li>{@code enchant <targets> <enchantment>} (level 1, on the main-hand stack);</li>
 * <li>{@code tp [<targets>] <destination entity>} and {@code tp [<targets>] <x> <y> <z>} (targets default to the
 * source entity).</li>
 * </ul>
 * Targets are {@code @s} (the source entity), {@code @p} (the player nearest the source) or {@code @e} (every
 * entity not removed), with the options {@code type=}, {@code distance=} (a..b, a.., ..b or a) and {@code limit=}.
 */
public class Commands {
	/**
	 * handleCommand: runs one command (a leading "/" is dropped) and returns how many targets it affected, 0 when it
	 * failed; the error goes to the source. Never throws.
	 */
	public int func_197059_a(CommandSource source, String command) {
		// The command is trimmed and split by hand, and only effect, enchant and tp/teleport are
		// known; the game parses commands through its dispatcher and knows many more.
		String line = command.trim();
		if (line.startsWith("/"))
			line = line.substring(1);
		try {
			return execute(source, tokenize(line));
		} catch (Failure e) {
			source.sendMessage(e.getMessage());
		} catch (RuntimeException e) {
			source.sendMessage("An unexpected error occurred trying to execute that command: " + e);
		}
		return 0;
	}

	private int execute(CommandSource source, List<String> args) throws Failure {
		if (args.isEmpty())
			throw new Failure("Unknown or incomplete command");
		switch (args.get(0)) {
			case "effect" :
				return effect(source, args);
			case "enchant" :
				return enchant(source, args);
			case "tp" :
			case "teleport" :
				return teleport(source, args);
			default :
				throw new Failure("Unknown command: " + args.get(0));
		}
	}

	private int effect(CommandSource source, List<String> args) throws Failure {
		// No hideParticles argument is accepted here, unlike the game's effect give, which takes
		// it as an optional last argument.
		if (args.size() < 4 || args.size() > 6 || !args.get(1).equals("give"))
			throw new Failure("Usage: effect give <targets> <effect> [seconds] [amplifier]");
		Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(args.get(3)));
		if (effect == null)
			throw new Failure("Unknown effect: " + args.get(3));
		// Seconds times 20 and the 30-second default apply to instant effects too; the game gives
		// those 1 tick by default and reads their argument as ticks.
		int seconds = args.size() > 4 ? integer(args.get(4), 1, 1000000) : 30;
		int amplifier = args.size() > 5 ? integer(args.get(5), 0, 255) : 0;
		int count = 0;
		for (Entity target : select(source, args.get(2)).entities) {
			if (target instanceof LivingEntity && ((LivingEntity) target).func_195064_c(new EffectInstance(effect, seconds * 20, amplifier, false, true)))
				count++;
		}
		if (count == 0)
			throw new Failure("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		source.sendMessage("Applied effect " + effect.getRegistryName() + " to " + count + " target(s)");
		return count;
	}

	private int enchant(CommandSource source, List<String> args) throws Failure {
		// There is no optional level argument, unlike the game's enchant; the level is always 1.
		if (args.size() != 3)
			throw new Failure("Usage: enchant <targets> <enchantment>");
		Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(args.get(2)));
		if (enchantment == null)
			throw new Failure("Unknown enchantment: " + args.get(2));
		int count = 0;
		for (Entity target : select(source, args.get(1)).entities) {
			if (!(target instanceof LivingEntity))
				continue;
			ItemStack stack = ((LivingEntity) target).func_184586_b(Hand.MAIN_HAND);
			if (stack.func_190926_b())
				continue;
			// Whether the enchantment can go on that item is not checked here, unlike the game,
			// which also requires it.
			Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(stack);
			if (!compatible(enchantments, enchantment))
				continue;
			enchantments.put(enchantment, 1);
			EnchantmentHelper.func_82782_a(enchantments, stack);
			count++;
		}
		if (count == 0)
			throw new Failure("No target holds an item that can take " + enchantment.getRegistryName());
		source.sendMessage("Applied enchantment " + enchantment.getRegistryName() + " to " + count + " target(s)");
		return count;
	}

	/**
	 * True when every enchantment already on the stack allows the new one (the same one never does).
	 */
	private static boolean compatible(Map<Enchantment, Integer> present, Enchantment enchantment) {
		for (Enchantment other : present.keySet()) {
			if (!other.func_191560_c(enchantment))
				return false;
		}
		return true;
	}

	private int teleport(CommandSource source, List<String> args) throws Failure {
		List<String> rest = args.subList(1, args.size());
		List<Entity> targets;
		List<String> destination;
		if (rest.size() == 1 || rest.size() == 3) {
			if (source.getEntity() == null)
				throw new Failure("An entity is required to run this command here");
			targets = Collections.singletonList(source.getEntity());
			destination = rest;
		} else if (rest.size() == 2 || rest.size() == 4) {
			targets = select(source, rest.get(0)).entities;
			destination = rest.subList(1, rest.size());
		} else {
			throw new Failure("Usage: tp [<targets>] <destination> | tp [<targets>] <x> <y> <z>");
		}
		if (destination.size() == 1) {
			Selection selection = select(source, destination.get(0));
			if (selection.limit != 1)
				throw new Failure("Only one entity is allowed, but the provided selector allows more than one");
			Entity to = selection.entities.get(0);
			for (Entity target : targets)
				teleport(target, to.func_226277_ct_(), to.func_226278_cu_(), to.func_226281_cx_(), to.field_70177_z, to.field_70125_A);
		} else {
			// Only plain numbers are read; relative ~ and ^ coordinates and the game's rotation
			// and facing arguments are not supported.
			double x = number(destination.get(0));
			double y = number(destination.get(1));
			double z = number(destination.get(2));
			for (Entity target : targets)
				teleport(target, x, y, z, target.field_70177_z, target.field_70125_A);
		}
		source.sendMessage("Teleported " + targets.size() + " target(s)");
		return targets.size();
	}

	private static void teleport(Entity target, double x, double y, double z, float yaw, float pitch) {
		if (target instanceof ServerPlayerEntity && ((ServerPlayerEntity) target).field_71135_a != null)
			((ServerPlayerEntity) target).field_71135_a.func_175089_a(x, y, z, yaw, pitch, Collections.emptySet());
		else
			target.func_70012_b(x, y, z, yaw, pitch);
		// Motion is left as is; the game's tp also zeroes vertical motion and sets onGround for
		// entities that are not gliding.
		if (target instanceof LivingEntity)
			((LivingEntity) target).field_70759_as = yaw;
	}

	/**
	 * The entities an @s / @p / @e selector picks from the source's world; fails when it picks none.
	 */
	private static Selection select(CommandSource source, String token) throws Failure {
		// Only @s, @p and @e are known here; the game also has @a and @r.
		if (token.length() < 2 || token.charAt(0) != '@' || "spe".indexOf(token.charAt(1)) < 0)
			throw new Failure("Unknown selector: " + token);
		char kind = token.charAt(1);
		int limit = kind == 'e' ? Integer.MAX_VALUE : 1;
		EntityType<?> type = null;
		double minDistance = 0;
		double maxDistance = Double.POSITIVE_INFINITY;
		String options = token.substring(2);
		if (!options.isEmpty()) {
			if (!options.startsWith("[") || !options.endsWith("]"))
				throw new Failure("Malformed selector: " + token);
			String[] parts = options.substring(1, options.length() - 1).split(",", -1);
			for (int i = 0; i < parts.length; i++) {
				String option = parts[i].trim();
				// "[]" and one trailing comma are accepted.
				if (option.isEmpty() && i == parts.length - 1)
					continue;
				int equals = option.indexOf('=');
				if (equals < 0)
					throw new Failure("Expected key=value in selector: " + token);
				String key = option.substring(0, equals).trim();
				String value = option.substring(equals + 1).trim();
				switch (key) {
					case "type" :
						type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(value));
						if (type == null)
							throw new Failure("Unknown entity type: " + value);
						break;
					case "distance" :
						int dots = value.indexOf("..");
						String low = dots < 0 ? value : value.substring(0, dots);
						String high = dots < 0 ? value : value.substring(dots + 2);
						if (low.isEmpty() && high.isEmpty())
							throw new Failure("Expected a distance range: " + value);
						minDistance = low.isEmpty() ? 0 : number(low);
						maxDistance = high.isEmpty() ? Double.POSITIVE_INFINITY : number(high);
						if (minDistance < 0 || maxDistance < 0)
							throw new Failure("Distance cannot be negative");
						if (minDistance > maxDistance)
							throw new Failure("Min cannot be bigger than max");
						break;
					case "limit" :
						limit = integer(value, 1, Integer.MAX_VALUE);
						break;
					// Only type, distance and limit are known; the game's other selector options,
					// such as tag, name or sort, fail here.
					default :
						throw new Failure("Unknown option '" + key + "'");
				}
			}
		}
		World world = source.getWorld();
		Vec3d pos = source.getPos();
		List<Entity> found = new ArrayList<>();
		if (kind == 's') {
			if (source.getEntity() != null)
				found.add(source.getEntity());
		} else if (world != null) {
			for (Entity entity : world.getEntities()) {
				if (kind == 'p' ? entity instanceof PlayerEntity : entity.isAlive())
					found.add(entity);
			}
		}
		double min = minDistance * minDistance;
		double max = maxDistance * maxDistance;
		EntityType<?> wanted = type;
		found.removeIf(entity -> (wanted != null && entity.getType() != wanted) || distanceSq(entity, pos) < min || distanceSq(entity, pos) > max);
		if (kind == 'p')
			found.sort(Comparator.comparingDouble(entity -> distanceSq(entity, pos)));
		if (found.size() > limit)
			found = new ArrayList<>(found.subList(0, limit));
		if (found.isEmpty())
			throw new Failure("No entity was found");
		return new Selection(found, limit);
	}

	private static double distanceSq(Entity entity, Vec3d pos) {
		return new Vec3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()).func_72436_e(pos);
	}

	private static int integer(String text, int min, int max) throws Failure {
		int value;
		try {
			value = Integer.parseInt(text);
		} catch (NumberFormatException e) {
			throw new Failure("Invalid integer '" + text + "'");
		}
		if (value < min || value > max)
			throw new Failure("Integer must be between " + min + " and " + max + ", found " + value);
		return value;
	}

	private static double number(String text) throws Failure {
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			throw new Failure("Invalid number '" + text + "'");
		}
	}

	/**
	 * Words split at spaces, except inside a selector's brackets.
	 */
	private static List<String> tokenize(String line) {
		List<String> tokens = new ArrayList<>();
		StringBuilder current = new StringBuilder();
		int depth = 0;
		for (char c : line.toCharArray()) {
			if (c == '[')
				depth++;
			else if (c == ']')
				depth--;
			if (Character.isWhitespace(c) && depth <= 0) {
				if (current.length() > 0)
					tokens.add(current.toString());
				current.setLength(0);
			} else {
				current.append(c);
			}
		}
		if (current.length() > 0)
			tokens.add(current.toString());
		return tokens;
	}

	private static final class Selection {
		final List<Entity> entities;
		final int limit;

		Selection(List<Entity> entities, int limit) {
			this.entities = entities;
			this.limit = limit;
		}
	}

	private static final class Failure extends Exception {
		Failure(String message) {
			super(message);
		}
	}
}
