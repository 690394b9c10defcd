/*
 * Casts the rank-3 pyroball spell for an entity, taking the caster, a y coordinate and the world
 * from a dependency map. Callers that are not creative players need at least 40 SpellSlot in
 * persistent data and lose 40 per cast; creative players cast without cost. Each cast spawns flame
 * particles at the block position of a half-block look ray, swings a random hand, applies
 * CastImmunityPotion and fires Pyroball3Item with a higher first argument than rank 2.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.item.Pyroball3Item;
import net.mcreator.bladeandsorcery.particle.FlamespartParticle;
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
public class PyroballRank3CastProcedure extends BladeandsorceryModElements.ModElement {
	public PyroballRank3CastProcedure(BladeandsorceryModElements instance) {
		// The value 822 is handed to the base element constructor.
		super(instance, 822);
	}

	/**
	 * A missing entity, y or world key aborts with a stderr message. A key that is present but
	 * mapped to null aborts with no message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure PyroballRank3Cast!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure PyroballRank3Cast!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure PyroballRank3Cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The y value must be an Integer, which is widened, or a Double; any other type fails the
		// cast.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// Negating checkGamemode puts every non-creative entity, including entities that are not
		// players, into the costed branch.
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					// A server player's own game type field is compared against CREATIVE.
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					// On the client the game type comes from the NetworkPlayerInfo looked up by
					// profile id; when none is found the method returns false.
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			// A SpellSlot of 72 passes and drops to 32, and a second cast then fails. A value
			// below 40 sends a player the concentration warning and does nothing else.
			if (entity.getPersistentData().func_74769_h("SpellSlot") >= 40) {
				// Only a ServerWorld spawns particles. The eye ray here uses the look vector
				// scaled by 0.5, so the x and z of its block position lie at most half a block
				// ahead, while y is the given y plus 1. The call uses count 5, spreads 1, 0.6 and
				// 1, and a final argument of -1.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(FlamespartParticle.particle, entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
							entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (0.5), entity.func_70676_i(1f).field_72448_b * (0.5), entity.func_70676_i(1f).field_72449_c * (0.5)),
							RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(), y + 1,
							entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (0.5), entity.func_70676_i(1f).field_72448_b * (0.5), entity.func_70676_i(1f).field_72449_c * (0.5)),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()
									.func_177952_p(),
							5, 1, 0.6, 1, (-1));
				// The hand to swing is chosen 50/50 between the main hand and the off hand.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
				// The subtraction re-reads SpellSlot; the check above keeps the result at zero or
				// more.
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 40));
				// CastImmunityPotion is applied for 34 ticks at amplifier 1, with no ambient or
				// particle display.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
				// Firing needs the world's field_72995_K flag clear, the flag under which
				// checkGamemode would use the client lookup. The shot passes 1.4f, where rank 2
				// passes 1.2f.
				if ((world instanceof World) && !world.func_201672_e().field_72995_K) {
					if (entity instanceof LivingEntity)
						Pyroball3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1.4f, 0, 0);
				}
			} else if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"), (false));
			}
		} else {
			// The creative path performs the same particles, hand swing, effect and shot without
			// touching SpellSlot.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(FlamespartParticle.particle, entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (0.5), entity.func_70676_i(1f).field_72448_b * (0.5), entity.func_70676_i(1f).field_72449_c * (0.5)),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(), y + 1,
						entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (0.5), entity.func_70676_i(1f).field_72448_b * (0.5), entity.func_70676_i(1f).field_72449_c * (0.5)),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()
								.func_177952_p(),
						5, 1, 0.6, 1, (-1));
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CastImmunityPotion.potion, 34, 1, false, false));
			if ((world instanceof World) && !world.func_201672_e().field_72995_K) {
				if (entity instanceof LivingEntity)
					Pyroball3Item.shoot(world.func_201672_e(), (LivingEntity) entity, new Random(), 1.4f, 0, 0);
			}
		}
	}
}
