/*
 * Tests the shadow ghoul, the hemosphere, the shadow pillar and the Create Shadow Ghoul cast by
 * spawning them in a TestWorld and ticking it. The tests then check ownership, goals, attributes,
 * damage handling, particles, lifetimes, renderer textures and effects on the player. JUnit 5
 * makes a new instance for each test method by default, so every test gets its own world in the
 * field w. The helpers all and regenerating read entities and effects back out of that world.
 */
package net.mcreator.bladeandsorcery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.bladeandsorcery.entity.HemosphereEntity;
import net.mcreator.bladeandsorcery.entity.ShadowGhoulEntity;
import net.mcreator.bladeandsorcery.entity.ShadowPillarEntity;
import net.mcreator.bladeandsorcery.procedures.CreateShadowGhoulCastProcedure;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The shadow ghoul, the hemosphere, the shadow pillar and the Create Shadow Ghoul cast.
 */
class CreaturesTest {
	private static final String GHOUL = "bladeandsorcery:shadow_ghoul", HEMOSPHERE = "bladeandsorcery:hemosphere",
			PILLAR = "bladeandsorcery:shadow_pillar";
	/**
	 * The particle drawn by both the ghoul and the pillar tick procedures; the tests count it to
	 * check those procedures.
	 */
	private static final ResourceLocation SHADOW = new ResourceLocation("bladeandsorcery:shadow_particle_default");
	private final TestWorld w = new TestWorld();

	/**
	 * Matches on the full registry name, so the count includes every entity of that type anywhere
	 * in the world.
	 */
	private List<Entity> all(String type) {
		return w.world.getEntities().stream().filter(e -> e.getType().getRegistryName().toString().equals(type)).collect(Collectors.toList());
	}

	private boolean regenerating(LivingEntity entity) {
		// True when any active effect's func_188419_a() is Effects.field_76428_l.
		return entity.func_70651_bq().stream().anyMatch(effect -> effect.func_188419_a() == Effects.field_76428_l);
	}

	// The shadow ghoul
	@Test
	void ghoulIsBoundToTheFirstPlayerWhoClicksItAndKeepsThatOwner() {
		TameableEntity ghoul = w.spawn(GHOUL, 0.5, 64, 4.5);
		// A second player is added to the world so its click can be tested against the existing
		// owner.
		ServerPlayerEntity other = new ServerPlayerEntity(w.server, w.world, new GameProfile(UUID.randomUUID(), "Other"), new PlayerInteractionManager(w.world));
		w.world.func_217376_c(other);
		assertFalse(ghoul.func_70909_n());
		ghoul.func_184230_a(w.player, Hand.MAIN_HAND);
		assertTrue(ghoul.func_70909_n());
		assertTrue(ghoul.func_152114_e(w.player));
		// The second click goes through the right-click procedure's tamed check, so the owner
		// stays the first player.
		ghoul.func_184230_a(other, Hand.MAIN_HAND);
		assertTrue(ghoul.func_152114_e(w.player));
		assertFalse(ghoul.func_152114_e(other));
	}

	@Test
	void ghoulGoalsAttributesTickParticlesAndChild() throws ReflectiveOperationException {
		ShadowGhoulEntity.CustomEntity ghoul = w.spawn(GHOUL, 0.5, 64, 4.5);
		// The goal selector is read by reflection through its private field name. The list below
		// is compared in the order getGoals() streams it, so adding or reordering goals breaks
		// this assertion.
		Field goals = MobEntity.class.getDeclaredField("field_70714_bg");
		goals.setAccessible(true);
		assertEquals(List.of(FollowOwnerGoal.class, OwnerHurtByTargetGoal.class, OwnerHurtTargetGoal.class, MeleeAttackGoal.class,
				RandomWalkingGoal.class, LookRandomlyGoal.class, SwimGoal.class),
				((GoalSelector) goals.get(ghoul)).getGoals().stream().map(Object::getClass).collect(Collectors.toList()));
		// The values 10, 6 and 0.6 are what the ghoul's registration gives; 10 also matches the
		// health read in the damage test.
		assertEquals(10, ghoul.func_110138_aP());
		assertEquals(6, ghoul.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		assertEquals(0.6, ghoul.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		w.tick(3);
		// Three ticks at two particles per tick give 6.
		assertEquals(6, w.world.getParticleCounts().get(SHADOW));
		// A ghoul spawn egg clicked on a ghoul makes its child, another ghoul.
		w.player.setHeldItem(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(GHOUL + "_spawn_egg"))));
		ghoul.func_184230_a(w.player, Hand.MAIN_HAND);
		assertEquals(2, all(GHOUL).size());
	}

	@Test
	void ghoulRefusesFallCactusAndDrowningButNotOtherDamage() {
		LivingEntity ghoul = w.spawn(GHOUL, 0.5, 64, 4.5);
		for (DamageSource refused : new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e})
			assertFalse(ghoul.func_70097_a(refused, 4), refused.toString());
		assertEquals(10, ghoul.func_110143_aJ());
		assertTrue(ghoul.func_70097_a(DamageSource.field_76377_j, 4));
		// The other damage source is not refused: 10 - 4 = 6.
		assertEquals(6, ghoul.func_110143_aJ());
	}

	// The client renderers
	@Test
	void eachRendererGivesItsTexture() {
		String[][] textures = {{GHOUL, "shadowclone"}, {HEMOSPHERE, "bloodtexture"}, {PILLAR, "norenderingeffects"}};
		for (String[] pair : textures) {
			Entity entity = w.spawn(pair[0], 0.5, 64, 4.5);
			// The raw casts are there because getType() returns a wildcard EntityType that
			// getRenderFactory will not take as is.
			@SuppressWarnings({"rawtypes", "unchecked"})
			EntityRenderer<Entity> renderer = (EntityRenderer) RenderingRegistry.getRenderFactory((EntityType) entity.getType())
					.createRenderFor(new EntityRendererManager());
			assertEquals(new ResourceLocation("bladeandsorcery:textures/" + pair[1] + ".png"), renderer.func_110775_a(entity));
		}
	}

	// The hemosphere
	@Test
	void hemosphereFloatsSheddingBloodAndIsRemovedAtItsHundredTwentiethTick() {
		Entity sphere = w.spawn(HEMOSPHERE, 10.5, 64, 10.5);
		// Still present after 119 ticks; it is removed on the 120th.
		w.tick(119);
		assertTrue(w.world.getEntities().contains(sphere));
		// Two trail particles per tick: 119 * 2 = 238.
		assertEquals(238, w.world.getParticleCounts().get(new ResourceLocation("bladeandsorcery:blood_particle_trail1")));
		// Setting func_189654_d(false) does not change func_189652_ae(), which still reads true.
		sphere.func_189654_d(false);
		assertTrue(sphere.func_189652_ae());
		w.tick(1);
		assertFalse(w.world.getEntities().contains(sphere));
	}

	@Test
	void hemospherePullsOnlyHemospheresTwoToSixBlocksAwayOntoTheNearestPlayer() {
		// These two spheres are 4 blocks apart. Each pair below is more than 6 blocks from every
		// other sphere, so it only sees its partner.
		w.spawn(HEMOSPHERE, 0.5, 70, 10.5);
		Entity pulled = w.spawn(HEMOSPHERE, 0.5, 70, 14.5);
		// Two pairs far apart: one 1.5 blocks apart, one 7 blocks apart.
		Entity near = w.spawn(HEMOSPHERE, -12, 70, -10);
		w.spawn(HEMOSPHERE, -12, 70, -8.5);
		Entity far = w.spawn(HEMOSPHERE, 12, 70, -12);
		w.spawn(HEMOSPHERE, 12, 70, -5);
		w.tick(1);
		// The pulled sphere lands on the player at (0.5, 64, 0.5). The comparison uses boxed
		// doubles, so the values must match exactly.
		assertEquals(List.of(0.5, 64.0, 0.5), List.of(pulled.func_226277_ct_(), pulled.func_226278_cu_(), pulled.func_226281_cx_()));
		assertEquals(-10, near.func_226281_cx_());
		assertEquals(-12, far.func_226281_cx_());
	}

	@Test
	void hemosphereGivesRegenerationOnlyWithinThreeBlocks() {
		// At z 4 the sphere is 3.5 blocks from the player at z 0.5, so no regeneration is given.
		w.spawn(HEMOSPHERE, 0.5, 64, 4);
		w.tick(1);
		assertFalse(regenerating(w.player));
		// At z 3.4 the gap is 2.9 blocks, inside the three-block range; the first sphere is still
		// present but out of range.
		w.spawn(HEMOSPHERE, 0.5, 64, 3.4);
		w.tick(1);
		assertTrue(regenerating(w.player));
	}

	@Test
	void clickingACursedBloodHemosphereRemovesItAndOnlyThatOneAndHealsTheClicker() {
		Entity plain = w.spawn(HEMOSPHERE, 0.5, 70, 4.5);
		Entity cursed = w.spawn(HEMOSPHERE, 10.5, 70, 4.5);
		// Only this sphere carries the boolean flag, so only it reacts to a click.
		cursed.getPersistentData().func_74757_a("cursed_blood", true);
		w.player.func_70606_j(12);
		plain.func_184230_a(w.player, Hand.MAIN_HAND);
		assertEquals(12f, w.player.func_110143_aJ());
		cursed.func_184230_a(w.player, Hand.MAIN_HAND);
		assertTrue(plain.isAlive());
		assertFalse(cursed.isAlive());
		// The cursed click heals by 5: 12 + 5 = 17.
		assertEquals(17f, w.player.func_110143_aJ());
	}

	// The shadow pillar
	@Test
	void pillarRefusesAPlayersBlowShedsShadowAndRemovesItselfAfterItsLifetime() {
		LivingEntity pillar = w.spawn(PILLAR, 0.5, 64, 4.5);
		// A player's blow is refused, and the pillar keeps its 1 health.
		assertFalse(pillar.func_70097_a(DamageSource.func_76365_a(w.player), 5));
		assertEquals(1, pillar.func_110143_aJ());
		assertFalse(pillar.func_70067_L());
		w.tick(99);
		assertTrue(w.world.getEntities().contains(pillar));
		// Three stacked bursts of two per tick over 99 ticks.
		assertEquals(99 * 6, w.world.getParticleCounts().get(SHADOW));
		w.tick(1);
		// The hundredth tick brings the tick counter to 100, and the pillar removes itself.
		assertFalse(w.world.getEntities().contains(pillar));
	}

	// The Create Shadow Ghoul cast
	@Test
	void createShadowGhoulAddsOneGhoulNearTheCasterForThirty() {
		w.setSpellSlot(w.player, 40);
		CreateShadowGhoulCastProcedure.executeProcedure(w.dependencies(w.player));
		// 40 points minus the cost of 30 leaves 10.
		assertEquals(10, w.spellSlot(w.player));
		List<Entity> ghouls = all(GHOUL);
		assertEquals(1, ghouls.size());
		double dx = ghouls.get(0).func_226277_ct_() - 0.5, dz = ghouls.get(0).func_226281_cx_() - 0.5;
		// The ghoul appears 0 to 2 blocks in +x and +z from the caster at (0.5, 64, 0.5), at the
		// same height.
		assertTrue(dx >= 0 && dx <= 2 && dz >= 0 && dz <= 2 && ghouls.get(0).func_226278_cu_() == 64, dx + ", " + dz);
		assertEquals(List.of("You have created your servant; now click on them to bind it to you."), w.player.getMessages());
	}

	@Test
	void createShadowGhoulBelowThirtyIsRefusedAndCreativePaysNothing() {
		// One point below the cost: refused, with the points and ghoul count unchanged.
		w.setSpellSlot(w.player, 29);
		CreateShadowGhoulCastProcedure.executeProcedure(w.dependencies(w.player));
		assertEquals(29, w.spellSlot(w.player));
		assertEquals(0, all(GHOUL).size());
		assertEquals(List.of("You do not have enough concentration to cast this Spell!"), w.player.getMessages());
		w.player.func_71033_a(GameType.CREATIVE);
		// In creative mode the cast spawns a ghoul without touching the 29 points.
		CreateShadowGhoulCastProcedure.executeProcedure(w.dependencies(w.player));
		assertEquals(29, w.spellSlot(w.player));
		assertEquals(1, all(GHOUL).size());
	}
}
