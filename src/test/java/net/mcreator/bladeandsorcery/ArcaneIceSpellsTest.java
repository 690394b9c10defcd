/*
 * Tests the arcane and ice spell casts by building a fresh TestWorld, giving the player spell
 * points, and calling a cast procedure with the player's dependency map. Each test then ticks the
 * world so projectiles fly and hit, and checks the remaining points, the caster's effects, the
 * spawned projectiles and particles, and the health of targets. The helpers shots and particles
 * turn world state into sorted or keyed values that compare directly with List.of and Map.of. cast
 * bundles the checks shared by every plain cast.
 */
package net.mcreator.bladeandsorcery;

import static net.mcreator.bladeandsorcery.TestWorld.effect;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.bladeandsorcery.item.SpellProjectile;
import net.mcreator.bladeandsorcery.potion.BleedPotion;
import net.mcreator.bladeandsorcery.potion.CastImmunityPotion;
import net.mcreator.bladeandsorcery.potion.CastingDeepFreezePotion;
import net.mcreator.bladeandsorcery.potion.DazedPotion;
import net.mcreator.bladeandsorcery.procedures.*;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

/**
 * The arcane and ice spells, their bolts and their hits.
 */
class ArcaneIceSpellsTest {
	/**
	 * Compared word for word with the player's chat messages, so any change to the refusal text
	 * breaks these tests.
	 */
	static final String REFUSED = "You do not have enough concentration to cast this Spell!";

	/** The spell projectiles in the world, by type name. */
	static List<String> shots(TestWorld w) {
		// Keeps only projectiles whose func_212360_k() is the test player. The names are sorted so
		// the result does not depend on world order, and duplicates stay, which lets volleys be
		// counted.
		return w.world.getEntities().stream().filter(e -> e instanceof SpellProjectile && ((SpellProjectile) e).func_212360_k() == w.player)
				.map(e -> e.getType().getRegistryName().toString()).sorted().collect(Collectors.toList());
	}

	/** The particles spawned in the world: count by type name. */
	static Map<String, Integer> particles(TestWorld w) {
		// Keys become strings so the result compares equal to a Map.of with "namespace:path" keys.
		return w.world.getParticleCounts().entrySet().stream().collect(Collectors.toMap(e -> e.getKey().toString(), Map.Entry::getValue));
	}

	/**
	 * A survival player with just the cost casts with a zombie 4 blocks ahead; checks what every cast of this shape
	 * does: the cost paid, a swing, 34 ticks of cast immunity II, the particles and one projectile of the given type.
	 */
	static TestWorld cast(Consumer<Map<String, Object>> procedure, int cost, String projectile, Map<String, Integer> particles) {
		TestWorld w = new TestWorld();
		w.spawn("minecraft:zombie", 0.5, 64, 4.5);
		// Setting the points to exactly the cost means the later check for 0 proves the whole cost
		// was taken, no more and no less.
		w.setSpellSlot(w.player, cost);
		procedure.accept(w.dependencies(w.player));
		// The projectile name is the assertion message, which tells which spell failed when
		// several tests share this helper.
		assertEquals(0, w.spellSlot(w.player), projectile);
		assertTrue(w.player.isSwingInProgress);
		// Going through String.valueOf turns a missing effect into the text "null", so a missing
		// effect fails with a readable message instead of a NullPointerException.
		assertEquals("bladeandsorcery:cast_immunity x 2, duration 34", String.valueOf(effect(w.player, CastImmunityPotion.potion)));
		assertEquals(particles, particles(w), projectile);
		assertEquals(List.of("bladeandsorcery:" + projectile), shots(w));
		return w;
	}

	@Test
	void arcanistsBoltHurtsTheZombieAheadNotItsCasterNorOneUnderCastImmunity() {
		TestWorld w = new TestWorld();
		LivingEntity zombie = w.spawn("minecraft:zombie", 0.5, 64, 4.5);
		w.setSpellSlot(w.player, 25);
		ArcanistsBoltcastProcedure.executeProcedure(w.dependencies(w.player));
		// 25 points minus a cost of 10 leaves 15.
		assertEquals(15, w.spellSlot(w.player));
		assertNotNull(effect(w.player, CastImmunityPotion.potion));
		// Five ticks give the bolt time to cover the 4 blocks to the zombie and land.
		w.tick(5);
		float health = zombie.func_110143_aJ();
		assertTrue(health == 17 || health == 18, "2 or 3 magic damage, armor aside: " + health);
		assertEquals(20, w.player.func_110143_aJ());
		// An empty list means the bolt was used up on the hit.
		assertEquals(List.of(), shots(w));
		// 5 is not enough: refused, nothing shot.
		w.setSpellSlot(w.player, 5);
		ArcanistsBoltcastProcedure.executeProcedure(w.dependencies(w.player));
		assertEquals(List.of(REFUSED), w.player.getMessages());
		assertEquals(5, w.spellSlot(w.player));
		assertEquals(List.of(), shots(w));
		// A creative caster pays nothing; its bolt spares a target under cast immunity.
		w.player.func_71033_a(GameType.CREATIVE);
		// Amplifier 1 for 40 ticks lasts well past the five ticks the bolt needs to arrive.
		zombie.func_195064_c(new EffectInstance(CastImmunityPotion.potion, 40, 1));
		ArcanistsBoltcastProcedure.executeProcedure(w.dependencies(w.player));
		assertEquals(List.of("bladeandsorcery:arcanists_bolt"), shots(w));
		w.tick(5);
		// Still 5 after the creative cast, so nothing was charged.
		assertEquals(5, w.spellSlot(w.player));
		assertEquals(List.of(), shots(w));
		assertEquals(health, zombie.func_110143_aJ());
	}

	@Test
	void iceboltRanksPayTheirCostHitHarderByRankAndMostlyDaze() {
		// cost, base damage, its random spread; the hit adds 5 less the target's armor.
		int[][] ranks = {{10, 5, 1}, {20, 10, 5}, {40, 20, 5}};
		List<Consumer<Map<String, Object>>> casts = List.of(IceboltRank1CastProcedure::executeProcedure, IceboltRank2CastProcedure::executeProcedure,
				IceboltRank3CastProcedure::executeProcedure);
		for (int rank = 0; rank < 3; rank++) {
			TestWorld w = new TestWorld();
			EffectInstance dazed = null;
			// Dazed comes 4 times in 5: cast at fresh zombies until one is.
			for (int i = 0; i < 30 && dazed == null; i++) {
				LivingEntity zombie = w.spawn("minecraft:zombie", 0.5, 64, 4.5);
				// Points are reset on every try because each cast spends them all.
				w.setSpellSlot(w.player, ranks[rank][0]);
				casts.get(rank).accept(w.dependencies(w.player));
				assertEquals(0, w.spellSlot(w.player));
				assertEquals(List.of("bladeandsorcery:icebolt" + (rank + 1)), shots(w));
				w.tick(5);
				float lost = 20 - zombie.func_110143_aJ();
				int least = ranks[rank][1] + 5 - zombie.func_70658_aO();
				assertTrue(lost >= Math.min(20, least) && lost <= Math.min(20, least + ranks[rank][2]), "rank " + (rank + 1) + " took " + lost);
				dazed = effect(zombie, DazedPotion.potion);
				// The zombie is removed so the next try's bolt hits a fresh one with full health.
				zombie.func_70106_y();
			}
			assertNotNull(dazed, "rank " + (rank + 1));
			assertEquals(1, dazed.func_76458_c());
			// The duration is checked as strictly between 50 and 60, after the five ticks that
			// followed the hit.
			assertTrue(dazed.func_76459_b() > 50 && dazed.func_76459_b() < 60);
			assertEquals(20, w.player.func_110143_aJ());
		}
	}

	@Test
	void iceShardsRanksHitAtLeastTheirMainShardAndBleed() {
		// cost, least main shard damage before armor, bleed ticks on a target of under 7 armor
		int[][] ranks = {{20, 11, 100}, {30, 15, 120}, {50, 20, 125}};
		List<Consumer<Map<String, Object>>> casts = List.of(IceshardsRank1CastProcedure::executeProcedure, IceshardsRank2CastProcedure::executeProcedure,
				IceshardsRank3CastProcedure::executeProcedure);
		for (int rank = 0; rank < 3; rank++) {
			TestWorld w = new TestWorld();
			LivingEntity zombie = w.spawn("minecraft:zombie", 0.5, 64, 4.5);
			w.setSpellSlot(w.player, ranks[rank][0]);
			casts.get(rank).accept(w.dependencies(w.player));
			assertEquals(0, w.spellSlot(w.player));
			assertEquals(List.of("bladeandsorcery:iceshards" + (rank + 1)), shots(w));
			w.tick(5);
			// With an armor of 2, rank 1 must take at least 11 - 2 = 9; rank 3's 20 - 2 = 18 stays
			// under the 20 cap.
			assertTrue(20 - zombie.func_110143_aJ() >= Math.min(20, ranks[rank][1] - zombie.func_70658_aO()), "rank " + (rank + 1));
			EffectInstance bleed = effect(zombie, BleedPotion.potion);
			// If no bleed was applied, bleed is null and this line fails with a
			// NullPointerException rather than an assertion message.
			assertEquals(1, bleed.func_76458_c());
			assertTrue(bleed.func_76459_b() > ranks[rank][2] - 5 && bleed.func_76459_b() < ranks[rank][2], "rank " + (rank + 1));
		}
	}

	@Test
	void aBoltThatMeetsABlockStopsThereAndHurtsNobody() {
		TestWorld w = new TestWorld();
		LivingEntity zombie = w.spawn("minecraft:zombie", 0.5, 64, 4.5);
		// The block at (0, 65, 2) sits on the line between the player and the zombie at z 4.5.
		w.world.func_180501_a(new BlockPos(0, 65, 2), Blocks.field_150348_b.func_176223_P(), 3);
		w.setSpellSlot(w.player, 10);
		IceboltRank1CastProcedure.executeProcedure(w.dependencies(w.player));
		w.tick(20);
		// The bolt is still in the world after 20 ticks: it stops at the block and is not removed.
		assertEquals(List.of("bladeandsorcery:icebolt1"), shots(w));
		SpellProjectile bolt = (SpellProjectile) w.world.getEntities().stream().filter(e -> e instanceof SpellProjectile).findFirst().get();
		// A z of about 1.95 is just short of the block's near face at z = 2.
		assertEquals(1.95, bolt.func_226281_cx_(), 0.01);
		assertEquals(20, zombie.func_110143_aJ());
		assertEquals(20, w.player.func_110143_aJ());
	}

	@Test
	void aquashotRank3SplashesAndShoots() {
		// Cost 50; the cast spawns twelve splash particles and one aquashot3s projectile.
		cast(AquashotRank3CastProcedure::executeProcedure, 50, "aquashot3s", Map.of("minecraft:splash", 12));
	}

	@Test
	void castingDeepFreezeFiresWholeVolleysUntilTenTicksAreLeft() {
		TestWorld w = new TestWorld();
		w.player.func_195064_c(new EffectInstance(CastingDeepFreezePotion.potion, 10, 0));
		// A 10-tick effect runs out without firing, since firing stops with ten ticks left.
		w.tick(10);
		assertEquals(List.of(), shots(w));
		w.player.func_195064_c(new EffectInstance(CastingDeepFreezePotion.potion, 40, 0));
		w.tick(40);
		List<String> shots = shots(w);
		// Integer division; the per-type counts below must all equal this number, so a partial
		// volley fails the test.
		int volleys = shots.size() / 5;
		assertTrue(volleys > 0);
		for (String type : List.of("deep_freeze_frozen3", "deepfreeze_frozen1", "deepfreeze_frozen2", "deepfreezefrozening", "freezedamage"))
			assertEquals(volleys, shots.stream().filter(("bladeandsorcery:" + type)::equals).count(), type);
	}

	@Test
	void arcanistsShieldShowsItsParticleAndShieldsTheCasterForSevenTicks() {
		TestWorld w = new TestWorld();
		w.setSpellSlot(w.player, 30);
		ArcanistsShieldCastProcedure.executeProcedure(w.dependencies(w.player));
		assertEquals(0, w.spellSlot(w.player));
		assertEquals(Map.of("bladeandsorcery:arcanists_shield_particle", 1), particles(w));
		// The shield gives 9 ticks of cast immunity, not the 34 of the cast helper.
		assertEquals(9, effect(w.player, CastImmunityPotion.potion).func_76459_b());
		// Resistance VII takes all the damage for 7 ticks.
		w.player.func_70097_a(DamageSource.field_76377_j, 5);
		assertEquals(20, w.player.func_110143_aJ());
		w.tick(7);
		// The field_76429_m effect has ended after the 7 ticks.
		assertNull(effect(w.player, Effects.field_76429_m));
		w.player.func_70097_a(DamageSource.field_76377_j, 5);
		// With it gone, the 5 damage now lands in full: 20 - 5 = 15.
		assertEquals(15, w.player.func_110143_aJ());
	}
}
