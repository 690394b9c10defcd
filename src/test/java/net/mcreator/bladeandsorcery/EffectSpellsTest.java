/*
 * Runs single effect hooks and procedures against a fresh TestWorld and checks what they leave
 * behind: effects, food, health, position, game mode and the world's blocks. A test either calls a
 * procedure's executeProcedure with the map that w.dependencies builds for a caster, or applies an
 * effect and advances time with w.tick so the effect's own tick and end hooks run. JUnit makes a
 * new instance for each test method, so the w field and its world start empty in every test.
 * iceBlocks counts the shell blocks for the two freezing tests.
 */
package net.mcreator.bladeandsorcery;

import static net.mcreator.bladeandsorcery.TestWorld.effect;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.bladeandsorcery.block.MagicalIceBlock;
import net.mcreator.bladeandsorcery.potion.AntihealPotion;
import net.mcreator.bladeandsorcery.potion.AquaWallPotion;
import net.mcreator.bladeandsorcery.potion.CurseOfPorpheriaPotion;
import net.mcreator.bladeandsorcery.potion.FireWallPotion;
import net.mcreator.bladeandsorcery.potion.IcyWoundsPotion;
import net.mcreator.bladeandsorcery.potion.MortalSlashpPotion;
import net.mcreator.bladeandsorcery.potion.PyroAuraPotion;
import net.mcreator.bladeandsorcery.potion.SatedPorpheriaPotion;
import net.mcreator.bladeandsorcery.procedures.AstralProjectionPotionExpiresProcedure;
import net.mcreator.bladeandsorcery.procedures.BloodBottleFoodEatenProcedure;
import net.mcreator.bladeandsorcery.procedures.FirewallCastRank1Procedure;
import net.mcreator.bladeandsorcery.procedures.FrozenSolidTickProcedure;
import net.mcreator.bladeandsorcery.procedures.PurifiedmanabreweatenProcedure;
import net.mcreator.bladeandsorcery.procedures.SemipurifiedManabreweatenProcedure;
import net.mcreator.bladeandsorcery.procedures.SpinningTickProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

/**
 * Fire wall and its end, aqua wall end, astral projection expiry, porpheria, mana brews, the ice
 * shell, the mortal slash mark and spinning.
 */
class EffectSpellsTest {
	/**
	 * Rebuilt per test instance, so no blocks, entities or effects carry over from one test to the
	 * next.
	 */
	private final TestWorld w = new TestWorld();

	/**
	 * Scans every stored block state, so it counts each magical ice block in the world, wherever
	 * it came from.
	 */
	private long iceBlocks() {
		return w.world.getBlocks().values().stream().filter(s -> s.func_177230_c() == MagicalIceBlock.block).count();
	}

	@Test
	void fireWallCastPaysFortyAndBothEffectsRunOutTheWallsEndClearingTheFlag() {
		// Exactly the cost of 40, so leaving 0 shows that a balance equal to the cost is accepted.
		w.setSpellSlot(w.player, 40);
		FirewallCastRank1Procedure.executeProcedure(w.dependencies(w.player));
		assertEquals(0, w.spellSlot(w.player));
		// Fire wall runs 7 ticks and pyro aura 10, so the later tick(20) outlasts both.
		assertEquals(7, effect(w.player, FireWallPotion.potion).func_76459_b());
		assertEquals(10, effect(w.player, PyroAuraPotion.potion).func_76459_b());
		// The wall's end sets the player's disableDamage flag to whether a fire wall is still on.
		w.player.field_71075_bZ.field_75102_a = true;
		// Twenty ticks end both effects; when the wall ends no fire wall is left, so the flag is
		// set to false.
		w.tick(20);
		assertTrue(w.player.func_70651_bq().isEmpty());
		assertFalse(w.player.field_71075_bZ.field_75102_a);
	}

	@Test
	void creativeFireWallCasterPaysNothingAndGetsNoPyroAura() {
		// Creative skips the payment, so the cast goes through on a balance of 0. The list check
		// then shows that fire wall is the only effect given.
		w.player.func_71033_a(GameType.CREATIVE);
		FirewallCastRank1Procedure.executeProcedure(w.dependencies(w.player));
		assertEquals(0, w.spellSlot(w.player));
		assertEquals(List.of(FireWallPotion.potion), w.player.func_70651_bq().stream().map(EffectInstance::func_188419_a).toList());
	}

	@Test
	void aquaWallEndKeepsTheFlagWhileARenewedWallIsOnAndClearsItWhenTheWallRunsOut() {
		// A 3-tick wall at amplifier 1. The 10-tick wall on the next line replaces it while it is
		// still running.
		w.player.func_195064_c(new EffectInstance(AquaWallPotion.potion, 3, 1));
		// A longer wall re-applies the effect: its end hook runs while the wall is still on.
		w.player.func_195064_c(new EffectInstance(AquaWallPotion.potion, 10, 1));
		// The end hook that ran during the replacement saw a wall still on, so it left the flag
		// true.
		assertTrue(w.player.field_71075_bZ.field_75102_a);
		// Ten ticks use up the 10-tick wall; its end hook now finds no wall and clears the flag.
		w.tick(10);
		assertNull(effect(w.player, AquaWallPotion.potion));
		assertFalse(w.player.field_71075_bZ.field_75102_a);
	}

	@Test
	void astralProjectionExpiryTakesThePlayerBackToItsSpawnInTheSavedMode() {
		// Starts in creative so that the switch to the saved mode can be seen; saved mode 1 comes
		// back as survival.
		w.player.func_71033_a(GameType.CREATIVE);
		// The expiry reads the return point from these persistent-data keys: 5, 70 and -3 become
		// the player's x, y and z.
		w.player.getPersistentData().func_74780_a("Xspawn", 5);
		w.player.getPersistentData().func_74780_a("Yspawn", 70);
		w.player.getPersistentData().func_74780_a("Zspawn", -3);
		w.player.getPersistentData().func_74780_a("mode", 1);
		AstralProjectionPotionExpiresProcedure.executeProcedure(w.dependencies(w.player));
		assertEquals(List.of(5.0, 70.0, -3.0), List.of(w.player.func_226277_ct_(), w.player.func_226278_cu_(), w.player.func_226281_cx_()));
		assertEquals(GameType.SURVIVAL, w.player.field_71134_c.func_73081_b());
	}

	@Test
	void bloodBottleSatesACursedDrinkerAndFeedsIt() {
		// A cursed drinker. After drinking, the sated effect lasts 1600 ticks and food and
		// saturation stand at 20 and 10.
		w.player.func_195064_c(new EffectInstance(CurseOfPorpheriaPotion.potion, 1000, 1));
		BloodBottleFoodEatenProcedure.executeProcedure(w.dependencies(w.player));
		assertEquals(1600, effect(w.player, SatedPorpheriaPotion.potion).func_76459_b());
		assertEquals(20, w.player.func_71024_bL().func_75116_a());
		assertEquals(10f, w.player.func_71024_bL().func_75115_e());
	}

	@Test
	void satedPorpheriaEndingStarvesAnUncursedOneAndCursesAgainACursedOne() {
		ZombieEntity cursed = w.spawn("minecraft:zombie", 0.5, 64, 4.5);
		// The cursed_blood tag in persistent data marks this zombie as cursed when its sated
		// effect ends.
		cursed.getPersistentData().func_74757_a("cursed_blood", true);
		cursed.func_195064_c(new EffectInstance(SatedPorpheriaPotion.potion, 2, 1));
		// Both get a 2-tick sated effect, so tick(2) ends it for both at once.
		w.player.func_195064_c(new EffectInstance(SatedPorpheriaPotion.potion, 2, 1));
		w.tick(2);
		// The uncursed player is starved: food and saturation fall to 0 and health drops from 20
		// to 19.
		assertEquals(0, w.player.func_71024_bL().func_75116_a());
		assertEquals(0f, w.player.func_71024_bL().func_75115_e());
		assertEquals(19f, w.player.func_110143_aJ());
		// The cursed zombie gets the curse again for 66666 ticks and keeps its 20 health.
		assertEquals(66666, effect(cursed, CurseOfPorpheriaPotion.potion).func_76459_b());
		assertEquals(20f, cursed.func_110143_aJ());
	}

	@Test
	void manaBrewsAddConcentrationAndThePurifiedOneNauseates() {
		// Starting from 0, the two brews together add 150. Messages arrive in call order, and
		// nausea runs 25 ticks.
		SemipurifiedManabreweatenProcedure.executeProcedure(w.dependencies(w.player));
		PurifiedmanabreweatenProcedure.executeProcedure(w.dependencies(w.player));
		assertEquals(150, w.spellSlot(w.player));
		assertEquals(List.of("Ew it tastes awful.", "You feel nauseated by it's awful taste!"), w.player.getMessages());
		assertEquals(25, effect(w.player, Effects.field_76431_k).func_76459_b());
	}

	@Test
	void icyWoundsFromLevelFourStopsItsTargetInAShellOfIceAndLowerLevelsDoNot() {
		// The target stands at -5.5, 64, -5.5 so the shell positions are known, and the push of 1,
		// 0, 1 gives it motion for the freeze to stop.
		ZombieEntity target = w.spawn("minecraft:zombie", -5.5, 64, -5.5);
		target.func_213293_j(1, 0, 1);
		// Gives icy wounds to every zombie. The result 1 means exactly one was affected, and the
		// final 3 is amplifier 3, level four.
		assertEquals(1, w.server.func_195571_aL().func_197059_a(w.player.func_195051_bN(),
				"/effect give @e[type=minecraft:zombie] bladeandsorcery:icy_wounds 2 3"));
		// The player gets amplifier 2, level three, which is below the threshold, so it gets no
		// shell.
		w.player.func_195064_c(new EffectInstance(IcyWoundsPotion.potion, 40, 2));
		w.tick(1);
		// An x still at -5.5 after one tick shows the push was cancelled.
		assertEquals(-5.5, target.func_226277_ct_());
		// One shell is 26 blocks. The target's own block at -6, 64, -6 stays free, while -5, 67,
		// -6 above it is ice.
		assertEquals(26, iceBlocks());
		assertNotSame(MagicalIceBlock.block, w.world.func_180495_p(new BlockPos(-6, 64, -6)).func_177230_c());
		assertEquals(MagicalIceBlock.block, w.world.func_180495_p(new BlockPos(-5, 67, -6)).func_177230_c());
	}

	@Test
	void frozenSolidSlowsTheEntityAndShellsItWithoutOverwritingBlocks() {
		// Same spot as the zombie in the icy wounds test, so the shell positions match that test.
		w.player.func_70012_b(-5.5, 64, -5.5, 0, 0);
		// A block set beforehand where the shell would go; the shell must leave it as it is.
		w.world.func_180501_a(new BlockPos(-5, 64, -6), Blocks.field_150348_b.func_176223_P(), 3);
		FrozenSolidTickProcedure.executeProcedure(w.dependencies(w.player));
		EffectInstance slowness = effect(w.player, Effects.field_76421_d);
		// Slowness lasts 40 ticks at amplifier 5.
		assertEquals(List.of(40, 5), List.of(slowness.func_76459_b(), slowness.func_76458_c()));
		// 25, one fewer than the 26 of a full shell, because the block already at -5, 64, -6 is
		// not overwritten.
		assertEquals(25, iceBlocks());
		assertEquals(Blocks.field_150348_b, w.world.func_180495_p(new BlockPos(-5, 64, -6)).func_177230_c());
		assertEquals(MagicalIceBlock.block, w.world.func_180495_p(new BlockPos(-7, 66, -5)).func_177230_c());
		assertNotSame(MagicalIceBlock.block, w.world.func_180495_p(new BlockPos(-6, 64, -6)).func_177230_c());
	}

	@Test
	void mortalSlashMarkTurnsIntoAntihealOnItsFirstTick() {
		ZombieEntity target = w.spawn("minecraft:zombie", 0.5, 64, 4.5);
		// A 100-tick mark at amplifier 0. One tick later the mark is gone and antihealing runs for
		// 140 ticks.
		target.func_195064_c(new EffectInstance(MortalSlashpPotion.potion, 100, 0));
		w.tick(1);
		assertNull(effect(target, MortalSlashpPotion.potion));
		assertEquals(140, effect(target, AntihealPotion.potion).func_76459_b());
	}

	@Test
	void spinningTurnsTheWholeBodyFiveDegreesAndLevelsTheLook() {
		// Starts at 90 and 30; two calls of 5 degrees each bring the three turn fields to 100 and
		// set the last field to 0.
		w.player.func_70012_b(0.5, 64, 0.5, 90, 30);
		SpinningTickProcedure.executeProcedure(w.dependencies(w.player));
		SpinningTickProcedure.executeProcedure(w.dependencies(w.player));
		assertEquals(List.of(100f, 100f, 100f, 0f), List.of(w.player.field_70177_z, w.player.field_70761_aq, w.player.field_70759_as, w.player.field_70125_A));
	}
}
