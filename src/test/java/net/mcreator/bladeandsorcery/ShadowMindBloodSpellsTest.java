/*
 * Checks the shadow, mind and blood cast procedures by the projectile each one fires. The cast
 * helper builds a new TestWorld into the w field on every call. A test that casts several ranks
 * therefore leaves w on its last cast, and later steps such as spawning a zombie or ticking act on
 * that world. shots lists the SpellProjectile entities in the current world. The mod is loaded
 * once for the class so that the arrow fields passed as expected types are filled before any test
 * reads them.
 */
package net.mcreator.bladeandsorcery;

import static net.mcreator.bladeandsorcery.TestWorld.effect;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.bladeandsorcery.item.*;
import net.mcreator.bladeandsorcery.particle.BloodParticleTrail1Particle;
import net.mcreator.bladeandsorcery.particle.BloodparticlesmallSizedParticle;
import net.mcreator.bladeandsorcery.potion.CastImmunityPotion;
import net.mcreator.bladeandsorcery.potion.HemoplaguePotion;
import net.mcreator.bladeandsorcery.procedures.*;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * The shadow, mind and blood spells. A cast pays its SpellSlot cost (exactly the cost
 * is enough), swings, takes 34 ticks of cast immunity and shoots its own projectile from the
 * caster's eyes along its look at twice the power the procedure gives.
 */
class ShadowMindBloodSpellsTest {
	private static final String REFUSAL = "You do not have enough concentration to cast this Spell!";
	/**
	 * Not final: cast and several tests replace it with a world of their own.
	 */
	private TestWorld w;

	@BeforeAll
	static void load() {
		// The projectile types named below are filled as the mod loads.
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * A survival player holding exactly the cost casts in a new world; checks the pay, the swing,
	 * the immunity and the one shot, and returns it.
	 */
	private SpellProjectile cast(Consumer<Map<String, Object>> procedure, double cost, EntityType<?> type, double power) {
		// A new world for every call, so several casts in one test never see each other's shots.
		w = new TestWorld();
		w.setSpellSlot(w.player, cost);
		procedure.accept(w.dependencies(w.player));
		assertEquals(0, w.spellSlot(w.player));
		assertTrue(w.player.isSwingInProgress);
		EffectInstance immunity = effect(w.player, CastImmunityPotion.potion);
		// 34 ticks at amplifier 1. On failure the message shows the effect actually found, or
		// null.
		assertTrue(immunity != null && immunity.func_76459_b() == 34 && immunity.func_76458_c() == 1, "cast immunity: " + immunity);
		List<SpellProjectile> shots = shots();
		assertEquals(1, shots.size());
		SpellProjectile shot = shots.get(0);
		assertSame(type, shot.getType());
		// The shooter is the casting player.
		assertSame(w.player, shot.func_212360_k());
		// The shot starts at the player's eye height, within 1e-9.
		assertEquals(w.player.func_174824_e(1).field_72448_b, shot.func_226278_cu_(), 1e-9);
		// Only the z part of the motion is checked, as twice the power: 1.5 gives 3.0. This holds
		// while the player looks straight along z.
		assertEquals(2 * power, shot.func_213322_ci().field_72449_c, 1e-6);
		return shot;
	}

	private List<SpellProjectile> shots() {
		return w.world.getEntities().stream().filter(SpellProjectile.class::isInstance).map(SpellProjectile.class::cast)
				.collect(Collectors.toList());
	}

	@Test
	void shadowboltRanks1And2() {
		// Rank two first; rank one then replaces w, so the zombie and the ticks below act on rank
		// one's world.
		cast(ShadowboltRank2CastProcedure::executeProcedure, 40, Shadowbolt2Item.arrow, 1.6);
		SpellProjectile bolt = cast(ShadowboltRank1CastProcedure::executeProcedure, 30, Shadowbolt1Item.arrow, 1.5);
		// Four blocks ahead on z, in the bolt's path.
		LivingEntity zombie = w.spawn("minecraft:zombie", 0.5, 64, 4.5);
		w.tick(2);
		// Spent on the zombie ahead; the cast passes damage 0 and the bolt has no hit procedure.
		assertTrue(bolt.removed);
		// Health still 20, so the hit did no damage.
		assertEquals(20, zombie.func_110143_aJ());
	}

	@Test
	void shadowArrow() {
		cast(ShadowArrowCastProcedure::executeProcedure, 10, ShadowArrowItem.arrow, 2);
	}

	@Test
	void shadowBatAndBlindingShadowBat() {
		cast(ShadowbatCastProcedure::executeProcedure, 10, ShadowbatItem.arrow, 1);
		cast(BlindingShadowBatCastProcedure::executeProcedure, 10, BlindingShadowBatItem.arrow, 1);
	}

	@Test
	void blindnessRanks1To3() {
		// Ranks cost 20, 30 and 40, with power rising from 0.7 to 1.
		cast(BlindnessRank1CastProcedure::executeProcedure, 20, Blindness1Item.arrow, 0.7);
		cast(BlindnessRank2CastProcedure::executeProcedure, 30, Blindness2Item.arrow, 0.9);
		cast(BlindnessRank3CastProcedure::executeProcedure, 40, Blindness3Item.arrow, 1);
	}

	@Test
	void captivateRanks1To3() {
		// The rank-two procedure has its own spelling but shoots the Captivate2 projectile.
		cast(CaptivateRank1CastProcedure::executeProcedure, 10, Captivate1Item.arrow, 0.6);
		cast(CaptiveRank2CastProcedure::executeProcedure, 20, Captivate2Item.arrow, 0.7);
		cast(CaptivateRank3CastProcedure::executeProcedure, 30, Captivate3Item.arrow, 0.77);
	}

	@Test
	void charmRanks1To3() {
		cast(CharmRank1CastProcedure::executeProcedure, 20, Charm1Item.arrow, 0.5);
		cast(CharmRank2CastProcedure::executeProcedure, 40, Charm2Item.arrow, 0.65);
		cast(CharmRank3CastProcedure::executeProcedure, 50, Charm3Item.arrow, 0.72);
	}

	@Test
	void fearVerminRanks1To3() {
		// All three ranks fire at power 1; only the cost and the projectile differ.
		cast(FearVerminRank1CastProcedure::executeProcedure, 30, FearVermin1Item.arrow, 1);
		cast(FearVerminRank2CastProcedure::executeProcedure, 40, FearVermin2Item.arrow, 1);
		cast(FearVerminRank3CastProcedure::executeProcedure, 50, FearVermin3Item.arrow, 1);
	}

	@Test
	void terrifyRanks2And3() {
		cast(TerrifyRank2CastProcedure::executeProcedure, 30, Terrify2Item.arrow, 0.9);
		cast(Terrifyrank3CastProcedure::executeProcedure, 50, Terrify3Item.arrow, 1);
	}

	@Test
	void friends() {
		cast(FriendsCastProcedure::executeProcedure, 40, FriendsItem.arrow, 1);
	}

	@Test
	void transfusionRanks1To3() {
		cast(TransfusionRank1CastProcedure::executeProcedure, 20, Transfusion1Item.arrow, 1);
		cast(TransfusionRank2CastProcedure::executeProcedure, 30, Transfusion2Item.arrow, 1.1);
		cast(TransfusionRank3castProcedure::executeProcedure, 40, Transfusion3Item.arrow, 1.2);
	}

	@Test
	void hemolysisRank3() {
		cast(HemolysisRank3CastProcedure::executeProcedure, 60, Hemolysis3Item.arrow, 0.7);
	}

	@Test
	void bloodboltRank3CostsTwoHealthAndBleeds() {
		// Besides the 40 balance, rank three takes 2 health, from 20 to 18.
		cast(BloodboltRank3CastProcedure::executeProcedure, 40, Bloodbolt3Item.arrow, 1.84);
		assertEquals(18, w.player.func_110143_aJ());
		// Counts are keyed by particle registry name: 2 trail particles and 3 small blood
		// particles.
		Map<?, Integer> particles = w.world.getParticleCounts();
		assertEquals(2, particles.get(BloodParticleTrail1Particle.particle.getRegistryName()));
		assertEquals(3, particles.get(BloodparticlesmallSizedParticle.particle.getRegistryName()));
	}

	@Test
	void bloodboltUnderRegenerationNeitherHurtsNorBleeds() {
		w = new TestWorld();
		// With regeneration on, the cast takes no health and shows no blood, but it still pays and
		// shoots.
		w.player.func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 0));
		w.setSpellSlot(w.player, 40);
		BloodboltRank3CastProcedure.executeProcedure(w.dependencies(w.player));
		assertEquals(0, w.spellSlot(w.player));
		assertEquals(20, w.player.func_110143_aJ());
		assertTrue(w.world.getParticleCounts().isEmpty());
		assertEquals(1, shots().size());
	}

	@Test
	void crimsonHarvestShotAtTheZombieAheadIsSpentOnItWithoutHemoplague() {
		SpellProjectile shot = cast(CrimsonHarvestCastProcedure::executeProcedure, 110, CrimsonHarvestItem.arrow, 1.4);
		LivingEntity zombie = w.spawn("minecraft:zombie", 0.5, 64, 4.5);
		// At 2.8 blocks per tick, twice the power of 1.4, three ticks cover the 4 blocks to the
		// zombie.
		w.tick(3);
		assertTrue(shot.removed);
		// Only a landing in a block runs the shot's procedure.
		assertNull(effect(zombie, HemoplaguePotion.potion));
		assertNull(effect(w.player, HemoplaguePotion.potion));
	}

	@Test
	void crimsonHarvestLandingGivesHemoplagueWithin5BlocksOfItsShooterAndNoFarther() {
		w = new TestWorld();
		w.player.func_71033_a(GameType.CREATIVE);
		// Creative, so no balance is needed. A pitch of 20 aims the shot down, so it lands near z
		// 4.85.
		w.player.func_70012_b(0.5, 64, 0.5, 0, 20);
		// 4.9 blocks from the shooter (6.4 from the landing); 5.06 from the shooter (3.1 from the landing).
		LivingEntity near = w.spawn("minecraft:zombie", -4.4, 64, 0.5);
		LivingEntity far = w.spawn("minecraft:zombie", 3.6, 64, 4.5);
		CrimsonHarvestCastProcedure.executeProcedure(w.dependencies(w.player));
		// Five ticks let the shot land; its zero speed afterwards shows it has stopped.
		w.tick(5);
		SpellProjectile shot = shots().get(0);
		assertEquals(0, shot.func_213322_ci().func_72433_c());
		assertEquals(4.85, shot.func_226281_cx_(), 0.2);
		// Given once, as the shot lands: 6 s at amplifier 1, counting down since.
		for (LivingEntity target : List.of(w.player, near)) {
			EffectInstance plague = effect(target, HemoplaguePotion.potion);
			// Six seconds is 120 ticks; after the ticks since landing, the remaining time lies
			// strictly between 110 and 120.
			assertTrue(plague != null && plague.func_76458_c() == 1 && plague.func_76459_b() > 110 && plague.func_76459_b() < 120, "" + plague);
		}
		// The far zombie is nearer the landing yet 5.06 from the shooter, so the 5-block radius is
		// measured from the shooter.
		assertNull(effect(far, HemoplaguePotion.potion));
	}

	@Test
	void belowTheCostASurvivalPlayerIsRefusedWithTheMessageAndNothingElse() {
		// 29 and 109.5 are each just below their costs of 30 and 110, so a fractional shortfall is
		// refused too.
		Map<Consumer<Map<String, Object>>, Double> casts = Map.of(ShadowboltRank1CastProcedure::executeProcedure, 29.0,
				CrimsonHarvestCastProcedure::executeProcedure, 109.5);
		casts.forEach((procedure, spellSlot) -> {
			w = new TestWorld();
			w.setSpellSlot(w.player, spellSlot);
			procedure.accept(w.dependencies(w.player));
			assertEquals(List.of(REFUSAL), w.player.getMessages());
			assertEquals(spellSlot, w.spellSlot(w.player));
			assertFalse(w.player.isSwingInProgress);
			// No effects at all, so not even cast immunity.
			assertTrue(w.player.func_70651_bq().isEmpty());
			assertTrue(shots().isEmpty());
		});
	}

	@Test
	void aCreativePlayerCastsWithoutPayingOrBeingRefused() {
		w = new TestWorld();
		w.player.func_71033_a(GameType.CREATIVE);
		// The balance starts at 0 and stays there, and no refusal message is sent.
		BloodboltRank3CastProcedure.executeProcedure(w.dependencies(w.player));
		assertEquals(0, w.spellSlot(w.player));
		assertTrue(w.player.getMessages().isEmpty());
		assertSame(Bloodbolt3Item.arrow, shots().get(0).getType());
		// It still bleeds, but a creative player refuses the damage.
		assertEquals(20, w.player.func_110143_aJ());
		// The 3 small blood particles still appear even though no health is lost.
		assertEquals(3, w.world.getParticleCounts().get(BloodparticlesmallSizedParticle.particle.getRegistryName()));
	}
}
