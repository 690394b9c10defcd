/*
 * Tests the dagger skills and the slayer enchantments they put on the held weapon. The skill casts
 * need the DaggerReady effect unless the caster is in creative mode. They spend the food level as
 * energy and add level 1 of their enchantment to the main-hand stack. SlayerenchantmentsProcedure
 * then runs on a hit, given the target, the attacker and the stack, fires one enchantment and
 * strips it. hold and hit build the stack and the strike map the tests feed in, and each test
 * instance has its own world and player.
 */
package net.mcreator.bladeandsorcery;

import static net.mcreator.bladeandsorcery.TestWorld.effect;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.mcreator.bladeandsorcery.enchantment.CheapShotEnchantment;
import net.mcreator.bladeandsorcery.enchantment.ExecutionEnchantment;
import net.mcreator.bladeandsorcery.enchantment.EyeGaugeEnchantment;
import net.mcreator.bladeandsorcery.enchantment.KidneyShotEnchantment;
import net.mcreator.bladeandsorcery.enchantment.ThousandSlashesEnchantment;
import net.mcreator.bladeandsorcery.potion.AntihealPotion;
import net.mcreator.bladeandsorcery.potion.BleedPotion;
import net.mcreator.bladeandsorcery.potion.DaggerReadyPotion;
import net.mcreator.bladeandsorcery.potion.MortalSlashpPotion;
import net.mcreator.bladeandsorcery.potion.MortaldashdamagePotion;
import net.mcreator.bladeandsorcery.potion.StealthPotion;
import net.mcreator.bladeandsorcery.procedures.CheapShotCastProcedure;
import net.mcreator.bladeandsorcery.procedures.ExecutionCastProcedure;
import net.mcreator.bladeandsorcery.procedures.EyeGaugeCastProcedure;
import net.mcreator.bladeandsorcery.procedures.MortalDashCastProcedure;
import net.mcreator.bladeandsorcery.procedures.MortalSlashCastProcedure;
import net.mcreator.bladeandsorcery.procedures.SlayerenchantmentsProcedure;
import net.mcreator.bladeandsorcery.procedures.ThousandCutsCastProcedure;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;

/**
 * The dagger skills that enchant the held weapon, mortal dash, mortal slash, the slayer enchantments on a
 * hit.
 */
class DaggerSkillsTest {
	/**
	 * Shown when the DaggerReady effect is missing, even though a stack is held.
	 */
	static final String NO_DAGGER = "You require a Dagger in the Main-hand to use this Skill.";
	static final String NO_ENERGY = "You don't have enough energy to use this Skill!!";
	final TestWorld w = new TestWorld();
	final ServerPlayerEntity player = w.player;

	@Test
	void daggerSkillsSpendFoodAsEnergyAndPutLevelOneOfTheirEnchantmentOnTheHeldStack() {
		// The 200-tick effect is never ticked here, so it lasts through all four casts.
		daggerReady();
		skill(CheapShotCastProcedure::executeProcedure, 3, CheapShotEnchantment.enchantment);
		skill(EyeGaugeCastProcedure::executeProcedure, 3, EyeGaugeEnchantment.enchantment);
		skill(ExecutionCastProcedure::executeProcedure, 12, ExecutionEnchantment.enchantment);
		skill(ThousandCutsCastProcedure::executeProcedure, 7, ThousandSlashesEnchantment.enchantment);
		assertTrue(player.getMessages().isEmpty());
	}

	private void skill(Consumer<Map<String, Object>> procedure, int cost, Enchantment enchantment) {
		// Food is reset to 20 before each skill, so 20 minus what remains is the cost: for example
		// 20 - 12 = 8 left after Execution.
		player.func_71024_bL().func_75114_a(20);
		// A fresh stack for each skill means the map check sees exactly this skill's enchantment.
		ItemStack stack = hold();
		procedure.accept(w.dependencies(player));
		assertEquals(20 - cost, player.func_71024_bL().func_75116_a());
		assertEquals(Map.of(enchantment, 1), EnchantmentHelper.func_82781_a(stack));
	}

	@Test
	void aSkillIsRefusedWithoutDaggerReadyOrBelowItsCostAndExactlyTheCostIsEnough() {
		ItemStack stack = hold();
		// There is no DaggerReady yet, so this produces the first message and changes nothing.
		CheapShotCastProcedure.executeProcedure(w.dependencies(player));
		daggerReady();
		// 11 is one below Execution's cost of 12, which gives the second message; the messages are
		// checked in that order.
		player.func_71024_bL().func_75114_a(11);
		ExecutionCastProcedure.executeProcedure(w.dependencies(player));
		assertEquals(List.of(NO_DAGGER, NO_ENERGY), player.getMessages());
		assertEquals(11, player.func_71024_bL().func_75116_a());
		assertTrue(EnchantmentHelper.func_82781_a(stack).isEmpty());
		player.func_71024_bL().func_75114_a(12);
		ExecutionCastProcedure.executeProcedure(w.dependencies(player));
		assertEquals(0, player.func_71024_bL().func_75116_a());
		assertEquals(1, EnchantmentHelper.func_77506_a(ExecutionEnchantment.enchantment, stack));
	}

	@Test
	void aCreativeCasterNeedsNeitherDaggerReadyNorFood() {
		player.func_71033_a(GameType.CREATIVE);
		// Food 2 is below Thousand Cuts' cost of 7 and DaggerReady is absent, yet the cast still
		// enchants the stack and takes nothing.
		player.func_71024_bL().func_75114_a(2);
		ItemStack stack = hold();
		ThousandCutsCastProcedure.executeProcedure(w.dependencies(player));
		assertEquals(2, player.func_71024_bL().func_75116_a());
		assertEquals(1, EnchantmentHelper.func_77506_a(ThousandSlashesEnchantment.enchantment, stack));
	}

	@Test
	void mortalDashCostsFiveJumpsAheadInvisibleAndMarksWhatIsNear() {
		ZombieEntity zombie = w.spawn("minecraft:zombie", 0.5, 64, 4.5);
		daggerReady();
		MortalDashCastProcedure.executeProcedure(w.dependencies(player));
		// Starting food of 20 minus a cost of 5.
		assertEquals(15, player.func_71024_bL().func_75116_a());
		// Each of the two teleports goes to the block its 2-block look ray ends in; the second one's rays start
		// from where the first put the player: (0, 65, 2), then (0, 66, 4).
		assertPosition(0, 66, 4);
		EffectInstance invisible = effect(player, Effects.field_76441_p);
		assertEquals(5, invisible.func_76459_b());
		assertEquals(1, invisible.func_76458_c());
		// Only the zombie carries the 20-tick mark; the caster does not.
		assertEquals(20, effect(zombie, MortaldashdamagePotion.potion).func_76459_b());
		assertNull(effect(player, MortaldashdamagePotion.potion));
		assertEquals(6, w.world.getParticleCounts().get(new ResourceLocation("bladeandsorcery:particleredcross")));
	}

	@Test
	void mortalSlashNeedsGroundCostsFourAndItsMarkTurnsIntoAntiheal() {
		// The zombie is at z 3.5, one block nearer than in the dash test.
		ZombieEntity zombie = w.spawn("minecraft:zombie", 0.5, 64, 3.5);
		daggerReady();
		// Not yet ticked, the player has not landed on the floor.
		MortalSlashCastProcedure.executeProcedure(w.dependencies(player));
		assertEquals(List.of("You must be on solid ground to use it."), player.getMessages());
		// The refused cast leaves the starting food of 20 untouched.
		assertEquals(20, player.func_71024_bL().func_75116_a());
		w.tick(1);
		MortalSlashCastProcedure.executeProcedure(w.dependencies(player));
		// After one tick the player is on the ground, and the cast costs 4: 20 - 4 = 16.
		assertEquals(16, player.func_71024_bL().func_75116_a());
		assertPosition(0, 66, 2);
		assertEquals(1, effect(zombie, MortalSlashpPotion.potion).func_76458_c());
		w.tick(1);
		// One tick later the mark is gone and Antiheal has replaced it for 140 ticks.
		assertNull(effect(zombie, MortalSlashpPotion.potion));
		assertEquals(140, effect(zombie, AntihealPotion.potion).func_76459_b());
	}

	@Test
	void aHitFiresOnlyTheFirstEnchantmentOfTheChainAndStripsItFromTheStack() {
		ZombieEntity zombie = w.spawn("minecraft:zombie", 0.5, 64, 4.5);
		// Cheap shot is put on first, yet the first hit fires kidney shot; the order comes from
		// the procedure, not from the stack's enchantment order.
		ItemStack stack = hold(CheapShotEnchantment.enchantment, KidneyShotEnchantment.enchantment);
		// The procedure is called directly, so no vanilla attack damage is added to what it deals.
		SlayerenchantmentsProcedure.executeProcedure(hit(zombie));
		float health = zombie.func_110143_aJ();
		// Kidney shot: 5 to 15, generic damage, which armor does not reduce.
		assertTrue(health >= 5 && health <= 15, "health " + health);
		assertEquals(Map.of(CheapShotEnchantment.enchantment, 1), EnchantmentHelper.func_82781_a(stack));
		assertEquals(1, w.world.getParticleCounts().get(new ResourceLocation("bladeandsorcery:kidneyshotparticle")));
		// Cheap shot: 5 + Critical Damage 0 - ceil(armor 2 / 4).
		SlayerenchantmentsProcedure.executeProcedure(hit(zombie));
		assertEquals(health - 4, zombie.func_110143_aJ(), 1e-4);
		assertTrue(EnchantmentHelper.func_82781_a(stack).isEmpty());
		// With the stack now bare, a third hit changes nothing.
		SlayerenchantmentsProcedure.executeProcedure(hit(zombie));
		assertEquals(health - 4, zombie.func_110143_aJ(), 1e-4);
	}

	@Test
	void eyeGaugeBlindsAndThousandSlashesStrikesOnceForEachTwoAtkSpeedThenBleeds() {
		ZombieEntity zombie = w.spawn("minecraft:zombie", 0.5, 64, 4.5);
		// Both values are read from the attacker's persistent data; Critical Damage 3 feeds the
		// strike sums below.
		player.getPersistentData().func_74780_a("Critical Damage", 3);
		player.getPersistentData().func_74780_a("ATK Speed", 5);
		hold(EyeGaugeEnchantment.enchantment);
		SlayerenchantmentsProcedure.executeProcedure(hit(zombie));
		// The Eye Gauge hit takes 4 and applies a 45-tick effect.
		assertEquals(20 - 4, zombie.func_110143_aJ(), 1e-4);
		assertEquals(45, effect(zombie, Effects.field_76440_q).func_76459_b());
		ItemStack stack = hold(ThousandSlashesEnchantment.enchantment);
		SlayerenchantmentsProcedure.executeProcedure(hit(zombie));
		// ceil(5) / 2 truncated: 2 strikes of 2 + 3 - ceil(armor 2 / 4).
		assertEquals(20 - 3 * 4, zombie.func_110143_aJ(), 1e-4);
		assertEquals(1, effect(zombie, BleedPotion.potion).func_76458_c());
		assertTrue(EnchantmentHelper.func_82781_a(stack).isEmpty());
	}

	@Test
	void executionKillsALowTargetOfAnInvisibleStealthedAttackerAndIsSpentEvenWhenItFails() {
		ZombieEntity zombie = w.spawn("minecraft:zombie", 0.5, 64, 4.5);
		// At 1 of 20 health the zombie already counts as low for Execution.
		zombie.func_70606_j(1);
		ItemStack stack = hold(ExecutionEnchantment.enchantment);
		// The attacker has neither invisibility nor Stealth yet, so Execution fails, but the
		// enchantment is still stripped.
		SlayerenchantmentsProcedure.executeProcedure(hit(zombie));
		assertEquals(1, zombie.func_110143_aJ());
		assertTrue(EnchantmentHelper.func_82781_a(stack).isEmpty());
		assertTrue(player.getMessages().get(0).startsWith("Execution failed"));
		player.func_195064_c(new EffectInstance(Effects.field_76441_p, 100, 0));
		player.func_195064_c(new EffectInstance(StealthPotion.potion, 100, 0));
		// The stack was emptied by the failed try, so Execution is put back on before the second
		// hit.
		hold(ExecutionEnchantment.enchantment);
		// 1 of 20 is low; 2 of 20 is not, as 2f / 20f is a little above 0.1.
		SlayerenchantmentsProcedure.executeProcedure(hit(zombie));
		assertFalse(zombie.isAlive());
		// The successful kill adds no message; only the earlier failure message remains.
		assertEquals(1, player.getMessages().size());
	}

	private void daggerReady() {
		player.func_195064_c(new EffectInstance(DaggerReadyPotion.potion, 200, 0));
	}

	private ItemStack hold(Enchantment... enchantments) {
		ItemStack stack = new ItemStack(Items.field_151042_j);
		// A LinkedHashMap keeps the order given here when the levels are written, so calls with
		// several enchantments are repeatable. With no arguments the stack is left unenchanted.
		Map<Enchantment, Integer> levels = new LinkedHashMap<>();
		for (Enchantment enchantment : enchantments)
			levels.put(enchantment, 1);
		EnchantmentHelper.func_82782_a(levels, stack);
		// Replaces whatever is in the main hand, so each call starts from a stack holding exactly
		// these enchantments.
		player.setHeldItem(Hand.MAIN_HAND, stack);
		return stack;
	}

	/** The map of a strike of the player on the target with its main-hand stack. */
	private Map<String, Object> hit(LivingEntity target) {
		// The target's own map gets the attacker and the current main-hand stack added under the
		// keys the slayer procedure reads.
		Map<String, Object> dependencies = w.dependencies(target);
		dependencies.put("sourceentity", player);
		dependencies.put("itemstack", player.func_184586_b(Hand.MAIN_HAND));
		return dependencies;
	}

	private void assertPosition(double x, double y, double z) {
		// The comparison uses boxed Double equality, which is exact and tells 0.0 from -0.0; the
		// int arguments are widened to double first.
		assertEquals(List.of(x, y, z), List.of(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
	}

}
