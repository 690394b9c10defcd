/*
 * Runs each fire and lightning cast procedure through the static cast helper of
 * ArcaneIceSpellsTest. Each call passes the procedure, the balance it should cost, the expected
 * projectile name and the expected particle counts. The shots and particles helpers and the
 * REFUSED message are imported from the same class, so these spells are checked exactly as the
 * arcane and ice spells are. Only two tests go further. The pyrobolt test keeps the world cast
 * returns and casts again to follow the stage counter and timer. The spark test builds its own
 * world to check a refused cast.
 */
package net.mcreator.bladeandsorcery;

import static net.mcreator.bladeandsorcery.ArcaneIceSpellsTest.REFUSED;
import static net.mcreator.bladeandsorcery.ArcaneIceSpellsTest.cast;
import static net.mcreator.bladeandsorcery.TestWorld.effect;
import static net.mcreator.bladeandsorcery.ArcaneIceSpellsTest.particles;
import static net.mcreator.bladeandsorcery.ArcaneIceSpellsTest.shots;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.bladeandsorcery.potion.PyroboltTimerPotion;
import net.mcreator.bladeandsorcery.procedures.*;

/**
 * The fire and lightning spells. Each pays, swings, shields its caster and shoots its rank's
 * projectile (see {@link ArcaneIceSpellsTest#cast}); the particles tell them apart.
 */
class FireLightningSpellsTest {
	/**
	 * Particle names shared by several tests; they must match the keys in the map that particles
	 * returns.
	 */
	static final String DISCHARGE = "bladeandsorcery:discharge_particle", BLUE = "bladeandsorcery:blue_particlefor_lightning",
			SMALL_DISCHARGE = "bladeandsorcery:small_discharge_particle16", EMBERS = "bladeandsorcery:fireembers_particle";

	@Test
	void embersRanks() {
		// Ranks one to four cost 10, 20, 30 and 40; only rank four changes the smoke count, from 5
		// to 7.
		cast(EmbersRank1CastProcedure::executeProcedure, 10, "embers1", Map.of("minecraft:smoke", 5));
		cast(EmbersRank2CastProcedure::executeProcedure, 20, "embers2", Map.of("minecraft:smoke", 5));
		cast(EmbersRank3CastProcedure::executeProcedure, 30, "embers3", Map.of("minecraft:smoke", 5));
		cast(EmbersRank4CastProcedure::executeProcedure, 40, "embers4", Map.of("minecraft:smoke", 7));
	}

	@Test
	void pyroballRanks() {
		cast(PyroballRank1CastProcedure::executeProcedure, 30, "pyroball1", Map.of(EMBERS, 2));
		cast(PyroballRank2CastProcedure::executeProcedure, 40, "pyroball2", Map.of(EMBERS, 3));
		// Rank three costs 40, the same as rank two, and is told apart by its flame particle.
		cast(PyroballRank3CastProcedure::executeProcedure, 40, "pyroball3", Map.of("bladeandsorcery:flamespart", 5));
	}

	@Test
	void pyroblast() {
		// One rank, 90 to cast, with two kinds of particle.
		cast(PyroblastCastProcedure::executeProcedure, 90, "pyroblast1", Map.of("minecraft:smoke", 7, "bladeandsorcery:flamewall_part", 2));
	}

	@Test
	void pyroboltCastsFireTheNextStageUpToTheFourthAndOnlyTheFirstStartsTheTimer() {
		// The first cast fires stage one, with no particles, and starts the timer at 70 ticks.
		TestWorld w = cast(PyroboltCastProcedure::executeProcedure, 30, "pyrobolt1", Map.of());
		assertEquals(70, effect(w.player, PyroboltTimerPotion.potion).func_76459_b());
		// The list repeats 4 to show the stage stops rising at four; Math.min(stage, 3) gives the
		// stored counts 2, 3, 3, 3.
		for (int stage : new int[] {2, 3, 4, 4}) {
			// Ten ticks per recast, 40 in all, keeps every recast inside the 70-tick timer.
			w.tick(10);
			w.setSpellSlot(w.player, 30);
			PyroboltCastProcedure.executeProcedure(w.dependencies(w.player));
			assertEquals(0, w.spellSlot(w.player));
			assertEquals(List.of("bladeandsorcery:pyrobolt" + stage), shots(w));
			assertEquals(Math.min(stage, 3), w.player.getPersistentData().func_74769_h("PyroboltCasts"));
		}
		// 70 minus the 40 ticks waited is 30, so no later cast restarted the timer.
		assertEquals(30, effect(w.player, PyroboltTimerPotion.potion).func_76459_b());
	}

	@Test
	void pyroclastRank2() {
		// Rank two costs 60 and gives 3 ember particles.
		cast(PyroclastRank2CastProcedure::executeProcedure, 60, "pyroclast2", Map.of(EMBERS, 3));
	}

	@Test
	void sparkRanksAndRank1SparksAndSwingsEvenWhenRefused() {
		// Ranks cost 10, 20 and 30, and each shows its own particle.
		cast(SparkRank1CastProcedure::executeProcedure, 10, "spark1", Map.of(SMALL_DISCHARGE, 2));
		cast(Sparkrank2castProcedure::executeProcedure, 20, "spark2", Map.of("bladeandsorcery:swirldazed", 4));
		cast(SparkRank3CastProcedure::executeProcedure, 30, "spark3", Map.of(SMALL_DISCHARGE, 15));
		// A separate world holding 9, one below rank one's cost of 10.
		TestWorld w = new TestWorld();
		w.setSpellSlot(w.player, 9);
		SparkRank1CastProcedure.executeProcedure(w.dependencies(w.player));
		assertEquals(List.of(REFUSED), w.player.getMessages());
		assertEquals(9, w.spellSlot(w.player));
		assertEquals(List.of(), shots(w));
		// Refused, rank one pays nothing and shoots nothing, yet still shows its 2 small discharge
		// particles and swings.
		assertEquals(Map.of(SMALL_DISCHARGE, 2), particles(w));
		assertEquals(true, w.player.isSwingInProgress);
	}

	@Test
	void electrifyRanks() {
		// Ranks two and three cost 40 and 50, and each gives equal counts of the two lightning
		// particles.
		cast(ElectrifyRank2CastProcedure::executeProcedure, 40, "electrify2", Map.of(DISCHARGE, 8, BLUE, 8));
		cast(ElectrifyRank3CastProcedure::executeProcedure, 50, "electrify3", Map.of(DISCHARGE, 9, BLUE, 9));
	}

	@Test
	void voltFlyRanks() {
		cast(VoltFlyRank1CastProcedure::executeProcedure, 10, "voltfly", Map.of(DISCHARGE, 5));
		cast(VoltFlyRank2CastProcedure::executeProcedure, 30, "volt_fly2", Map.of(DISCHARGE, 6));
	}

	@Test
	void aetherShotRanks() {
		// Ranks cost 40 and 60; rank two doubles both particle counts.
		cast(AtherShotRank1CastProcedure::executeProcedure, 40, "aetheshot", Map.of(BLUE, 2, DISCHARGE, 4));
		cast(Athershotrank2castProcedure::executeProcedure, 60, "aether_shot2", Map.of(BLUE, 4, DISCHARGE, 8));
	}

	@Test
	void aetherialShockRanks() {
		// Ranks cost 80 and 90. Both show one large electrifying particle, and they differ in the
		// second particle.
		cast(AetherialShockRank1CastProcedure::executeProcedure, 80, "aetherial_shock_rank1", Map.of("bladeandsorcery:electrifying_big", 1, SMALL_DISCHARGE, 6));
		cast(Aetherialshockrank2castProcedure::executeProcedure, 90, "aetherialshockrank2", Map.of("bladeandsorcery:electrifying_big", 1, "bladeandsorcery:electrifying_p", 7));
	}
}
