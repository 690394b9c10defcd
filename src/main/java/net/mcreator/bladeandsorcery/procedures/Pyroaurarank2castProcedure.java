/*
 * Casts the rank-two pyro aura. A caster not in creative mode needs at least 30 "SpellSlot" in its
 * persistent data: it spends 30 and receives the aura effect, or gets a chat refusal with nothing
 * deducted. Creative casters skip the cost entirely. The effect lasts 120 ticks plus the stored
 * "Mastery" value.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.potion.PyroAuraPotion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;

@BladeandsorceryModElements.ModElement.Tag
public class Pyroaurarank2castProcedure extends BladeandsorceryModElements.ModElement {

	public Pyroaurarank2castProcedure(BladeandsorceryModElements instance) {
		super(instance, 858);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure Pyroaurarank2cast!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// Creative players cast without spending SpellSlot
		if (!new Object() {
			// Creative check: a server player reports its game type directly. On the client side,
			// the player's entry is fetched from the connection by profile id, and a null entry
			// means not creative. Entities that are not players always return false.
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
		}.checkGamemode(entity)) {
			// The threshold equals the cost, so the stored value stays at or above zero: 45
			// becomes 15, while 29 is refused and left untouched.
			if ((entity.getPersistentData().func_74769_h("SpellSlot") >= 30)) {
				entity.getPersistentData().func_74780_a("SpellSlot", (entity.getPersistentData().func_74769_h("SpellSlot") - 30));
				// The duration is 120 plus Mastery, truncated to int; for example, Mastery 8.9
				// gives 128 ticks. It is applied at amplifier 1 with the ambient and particle
				// flags off.
				if ((entity instanceof LivingEntity))
					((LivingEntity) entity).func_195064_c(new EffectInstance(PyroAuraPotion.potion,
							(int) (120 + ((entity.getPersistentData().func_74769_h("Mastery")))), 1, (false), (false)));
			} else {
				// The message is sent only on the server side; a refused caster gets no aura and
				// loses no SpellSlot.
				if ((entity instanceof PlayerEntity) && !((PlayerEntity) entity).field_70170_p.field_72995_K)
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							(false));
			}
		} else {
			// The creative path gives the identical duration, so rank and Mastery still matter
			// even though no SpellSlot is used.
			if ((entity instanceof LivingEntity))
				((LivingEntity) entity).func_195064_c(new EffectInstance(PyroAuraPotion.potion,
						(int) (120 + ((entity.getPersistentData().func_74769_h("Mastery")))), 1, (false), (false)));
		}
	}
}
