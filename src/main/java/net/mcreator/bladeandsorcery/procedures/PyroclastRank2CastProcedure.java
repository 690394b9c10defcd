/*
 * Casts the rank 2 Pyroclast spell for the entity in the dependency map. Creative-mode players
 * cast for free. Anyone else must have at least 60 in the SpellSlot value kept in the entity's
 * persistent data; that amount is charged, or the cast is refused with a chat message. Every
 * successful cast spawns fire-ember particles just ahead of where the caster looks, swings a
 * random hand, applies cast immunity and, on the server only, fires the projectile through
 * Pyroclast2Item.shoot.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Pyroclast2Item;
import net.mcreator.bladeandsorcery.particle.FireembersParticleParticle;
import net.mcreator.bladeandsorcery.potion.CastImmunityPotion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@BladeandsorceryModElements.ModElement.Tag
public class PyroclastRank2CastProcedure extends BladeandsorceryModElements.ModElement {

	public PyroclastRank2CastProcedure(BladeandsorceryModElements instance) {
		super(instance, 877);
	}

	/**
	 * Each dependency check returns early when the value is null, but it only logs when the key is
	 * missing, so a key that is present but mapped to null stops the cast without any message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure PyroclastRank2Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure PyroclastRank2Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure PyroclastRank2Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// y may arrive boxed as an Integer or a Double, and any other type fails the cast to
		// double. This y sets the particle height; the traced block's own height is not used.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// The anonymous helper decides creative mode. On a server player it asks the interaction
		// manager. On a client-world player it looks up the player-list entry by profile id, and a
		// missing entry counts as not creative. Any non-player counts as not creative.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			// A missing SpellSlot key reads as 0, so such an entity is refused. With 75 stored the
			// cast goes ahead and leaves 15; with 59 it is refused and nothing is spent.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 60) {
				// Particles appear only on a server world. Their X and Z come from a block ray
				// trace that starts at the eye, runs 0.6 of the look vector forward and ignores
				// fluids. If no block is hit, it reports the block at the ray's end. The integer
				// block coordinates put the particles on the block corner, at height y + 1, with 3
				// particles spread 0.6 on each axis.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(FireembersParticleParticle.particle,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 0.6, entity.func_70676_i(1f).field_72448_b * 0.6, entity.func_70676_i(1f).field_72449_c * 0.6),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
							y + 1,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 0.6, entity.func_70676_i(1f).field_72448_b * 0.6, entity.func_70676_i(1f).field_72449_c * 0.6),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
							3, 0.6, 0.6, 0.6, -1);
				}
				// The caster swings its main hand or off hand with equal odds.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				{
					Entity _ent = entity;
					// The cost is taken only after the guard above, so the stored value never
					// drops below zero here.
					_ent.getPersistentData().func_74780_a("SpellSlot", (_ent.getPersistentData().func_74769_h("SpellSlot") - 60));
				}
				// Cast immunity lasts 34 ticks at amplifier 1, which is level 2, with the ambient
				// and particle flags off.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// The projectile is created only on the logical server. A call on the client side
				// still spends SpellSlot and swings, but fires nothing.
				if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
					Pyroclast2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.25,
							(double) (0), 0);
			} else {
				// The refusal is sent only from the server side, and the false flag puts it in
				// chat rather than above the hotbar.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(("You do not have enough concentration to cast this Spell!")), (false));
				}
			}
		} else {
			// Creative casts run the same particle, swing, immunity and projectile steps, but
			// never read or change SpellSlot.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(FireembersParticleParticle.particle,
						entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 0.6, entity.func_70676_i(1f).field_72448_b * 0.6, entity.func_70676_i(1f).field_72449_c * 0.6),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
						y + 1,
						entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 0.6, entity.func_70676_i(1f).field_72448_b * 0.6, entity.func_70676_i(1f).field_72449_c * 0.6),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
						3, 0.6, 0.6, 0.6, -1);
			}
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if ((world instanceof World) && !world.func_201672_e().field_72995_K && entity instanceof LivingEntity)
				Pyroclast2Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), (float) 1.25,
						(double) (0), 0);
		}
	}
}
