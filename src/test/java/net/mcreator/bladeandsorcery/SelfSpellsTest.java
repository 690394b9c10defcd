/*
 * Casts spells on the player itself and checks the balance, the effects given, inventory counts
 * and chat messages. cast sets the balance and then runs the procedure with the player's
 * dependency map. count adds up stack sizes of one item across the main inventory. ranks loops
 * over a spell's ranks, clearing the effect before each one. REFUSED and COOLDOWN are compared
 * whole against the player's messages, so they must match the procedures' text character for
 * character, including the double space in COOLDOWN.
 */
package net.mcreator.bladeandsorcery;

import static net.mcreator.bladeandsorcery.TestWorld.effect;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.mcreator.bladeandsorcery.potion.ColdVisionPotion;
import net.mcreator.bladeandsorcery.potion.PyroAuraPotion;
import net.mcreator.bladeandsorcery.potion.ShadowCloakPotion;
import net.mcreator.bladeandsorcery.potion.StateTransmutationPotion;
import net.mcreator.bladeandsorcery.potion.TransmutationCDPotion;
import net.mcreator.bladeandsorcery.procedures.CreateBreadCastProcedure;
import net.mcreator.bladeandsorcery.procedures.FoolsGoldCastProcedure;
import net.mcreator.bladeandsorcery.procedures.IcewallCastProcedure;
import net.mcreator.bladeandsorcery.procedures.InvisibilityRank1CastProcedure;
import net.mcreator.bladeandsorcery.procedures.InvisibilityRank2CastProcedure;
import net.mcreator.bladeandsorcery.procedures.InvisibilityRank3CastProcedure;
import net.mcreator.bladeandsorcery.procedures.NutrifyCastProcedure;
import net.mcreator.bladeandsorcery.procedures.PyroAuraRank1CastProcedure;
import net.mcreator.bladeandsorcery.procedures.Pyroaurarank2castProcedure;
import net.mcreator.bladeandsorcery.procedures.Pyroaurarank3castProcedure;
import net.mcreator.bladeandsorcery.procedures.ShadowCloakRank2CastProcedure;
import net.mcreator.bladeandsorcery.procedures.ShadowCloakRank3CastProcedure;
import net.mcreator.bladeandsorcery.procedures.ShadowcloakRank1CastProcedure;
import net.mcreator.bladeandsorcery.procedures.StateTransmutationCastProcedure;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;

/**
 * Ice wall, invisibility, shadow cloak and pyro aura ranks, nutrify, create bread, fool's gold and
 * state transmutation.
 */
class SelfSpellsTest {
	private static final String REFUSED = "You do not have enough concentration to cast this Spell!";
	private static final String COOLDOWN = "You must wait a bit  before using a transmutation spell again.";
	private final TestWorld w = new TestWorld();

	/**
	 * Setting the balance just before the call lets a test choose exactly the cost or one below
	 * it.
	 */
	private void cast(Consumer<Map<String, Object>> procedure, double spellSlot) {
		w.setSpellSlot(w.player, spellSlot);
		procedure.accept(w.dependencies(w.player));
	}

	/**
	 * Adds up stack sizes rather than counting stacks, so a stack of 5 counts as 5.
	 */
	private int count(Item item) {
		return w.player.field_71071_by.mainInventory.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	/**
	 * Each rank, cast with exactly its cost, leaves 0 SpellSlot and gives the effect for between its least
	 * duration and 40 ticks more, at the amplifier.
	 */
	private void ranks(Effect potion, int amplifier, List<Consumer<Map<String, Object>>> casts, int[] costs, int[] durations) {
		for (int rank = 0; rank < casts.size(); rank++) {
			// Removes the effect left by the previous rank, so the lookup below finds this rank's
			// effect.
			w.player.func_195063_d(potion);
			cast(casts.get(rank), costs[rank]);
			EffectInstance given = effect(w.player, potion);
			assertEquals(0, w.spellSlot(w.player), "rank " + (rank + 1));
			assertEquals(amplifier, given.func_76458_c());
			int duration = given.func_76459_b();
			// For example, invisibility rank two must land between 120 and 160.
			assertTrue(duration >= durations[rank] && duration <= durations[rank] + 40, "rank " + (rank + 1) + ": " + duration);
		}
	}

	@Test
	void iceWallRefusesNineteenAndGivesColdVisionForTwenty() {
		// 19 is one below the cost of 20: the cast is refused with the message, the balance is
		// unchanged and no cold vision is given.
		cast(IcewallCastProcedure::executeProcedure, 19);
		assertEquals(List.of(REFUSED), w.player.getMessages());
		assertEquals(19, w.spellSlot(w.player));
		assertNull(effect(w.player, ColdVisionPotion.potion));
		cast(IcewallCastProcedure::executeProcedure, 20);
		assertEquals(0, w.spellSlot(w.player));
		assertEquals(40, effect(w.player, ColdVisionPotion.potion).func_76459_b());
	}

	@Test
	void invisibilityRanksCostMoreAndLastLonger() {
		ranks(Effects.field_76441_p, 4, List.of(InvisibilityRank1CastProcedure::executeProcedure, InvisibilityRank2CastProcedure::executeProcedure,
				InvisibilityRank3CastProcedure::executeProcedure), new int[] {20, 30, 50}, new int[] {100, 120, 140});
		// The cast swung.
		assertTrue(w.player.isSwingInProgress);
	}

	@Test
	void shadowCloakRanksCostMoreAndLastLonger() {
		ranks(ShadowCloakPotion.potion, 4, List.of(ShadowcloakRank1CastProcedure::executeProcedure, ShadowCloakRank2CastProcedure::executeProcedure,
				ShadowCloakRank3CastProcedure::executeProcedure), new int[] {40, 50, 60}, new int[] {100, 120, 140});
		assertEquals(Hand.MAIN_HAND, w.player.swingingHand);
	}

	@Test
	void pyroAuraRanksLastTheirTimePlusMastery() {
		// Mastery 15.9 adds 15 ticks, the fraction dropped. Rank one gives 80 plus 15, which is
		// 95, and each rank adds 40, giving 135 and 175.
		w.player.getPersistentData().func_74780_a("Mastery", 15.9);
		List<Consumer<Map<String, Object>>> casts = List.of(PyroAuraRank1CastProcedure::executeProcedure, Pyroaurarank2castProcedure::executeProcedure,
				Pyroaurarank3castProcedure::executeProcedure);
		int[] costs = {20, 30, 40};
		for (int rank = 0; rank < 3; rank++) {
			w.player.func_195063_d(PyroAuraPotion.potion);
			cast(casts.get(rank), costs[rank]);
			assertEquals(0, w.spellSlot(w.player));
			assertEquals(95 + 40 * rank, effect(w.player, PyroAuraPotion.potion).func_76459_b());
		}
	}

	@Test
	void aCreativeCasterPaysNothingAndIsNeverRefused() {
		w.player.func_71033_a(GameType.CREATIVE);
		// A balance of 0 would be refused in survival; in creative nothing is paid and no message
		// is sent.
		cast(Pyroaurarank3castProcedure::executeProcedure, 0);
		cast(CreateBreadCastProcedure::executeProcedure, 0);
		assertEquals(0, w.spellSlot(w.player));
		// 160 is rank three's time with no Mastery stored.
		assertEquals(160, effect(w.player, PyroAuraPotion.potion).func_76459_b());
		assertEquals(1, count(Items.field_151025_P));
		assertEquals(List.of(), w.player.getMessages());
	}

	@Test
	void nutrifyFeedsFourFoodAndFourSaturation() {
		// Pays 20, from 25 down to 5; adding four to each gives 24 food and 9 saturation.
		cast(NutrifyCastProcedure::executeProcedure, 25);
		assertEquals(5, w.spellSlot(w.player));
		assertEquals(24, w.player.func_71024_bL().func_75116_a());
		assertEquals(9f, w.player.func_71024_bL().func_75115_e());
	}

	@Test
	void createBreadGivesOneLoafForTwenty() {
		// The first cast pays 20 for one loaf. The second, holding 19, is refused, so there is one
		// loaf and one message.
		cast(CreateBreadCastProcedure::executeProcedure, 20);
		cast(CreateBreadCastProcedure::executeProcedure, 19);
		assertEquals(19, w.spellSlot(w.player));
		assertEquals(1, count(Items.field_151025_P));
		assertEquals(List.of(REFUSED), w.player.getMessages());
	}

	@Test
	void foolsGoldUsesUpToTwentyIronIngotsThenCoolsDown() {
		// Five ingots in hand against up to twenty uses, so 15 steps run out and each one sends
		// the shortage message.
		w.player.setHeldItem(Hand.MAIN_HAND, new ItemStack(Items.field_151042_j, 5));
		cast(FoolsGoldCastProcedure::executeProcedure, 30);
		assertEquals(0, w.spellSlot(w.player));
		assertEquals(0, count(Items.field_151042_j));
		// At most one gold ingot for each iron ingot used.
		assertTrue(count(Items.field_151074_bl) <= 5);
		assertEquals(Collections.nCopies(15, "You don't have enough materials to continue casting."), w.player.getMessages());
		assertEquals(200, effect(w.player, TransmutationCDPotion.potion).func_76459_b());
	}

	@Test
	void stateTransmutationPaysTenAndItsCooldownRefusesBothTransmutationsEvenInCreative() {
		// Pays 10 of 40. The state effect lasts 8 ticks and the transmutation cooldown lasts 200.
		cast(StateTransmutationCastProcedure::executeProcedure, 40);
		assertEquals(30, w.spellSlot(w.player));
		assertEquals(8, effect(w.player, StateTransmutationPotion.potion).func_76459_b());
		assertEquals(200, effect(w.player, TransmutationCDPotion.potion).func_76459_b());
		// Under the cooldown, fool's gold is refused with the cooldown message, and so is state
		// transmutation even in creative. Neither pays, so the balance stays at 30.
		cast(FoolsGoldCastProcedure::executeProcedure, 30);
		w.player.func_71033_a(GameType.CREATIVE);
		cast(StateTransmutationCastProcedure::executeProcedure, 30);
		assertEquals(30, w.spellSlot(w.player));
		assertEquals(List.of(COOLDOWN, COOLDOWN), w.player.getMessages());
	}
}
