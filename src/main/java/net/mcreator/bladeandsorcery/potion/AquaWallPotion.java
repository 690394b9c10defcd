/*
 * Registers a beneficial status effect on the mod event bus, reachable through the object-holder
 * field once registered. When the effect is removed from a living entity, it hands that entity to
 * AquawallEndProcedure.
 */
package net.mcreator.bladeandsorcery.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.procedures.AquawallEndProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@BladeandsorceryModElements.ModElement.Tag
public class AquaWallPotion extends BladeandsorceryModElements.ModElement {
	/**
	 * Null until Forge fills it with the effect registered as bladeandsorcery:aqua_wall.
	 */
	@ObjectHolder("bladeandsorcery:aqua_wall")
	public static final Effect potion = null;
	public AquaWallPotion(BladeandsorceryModElements instance) {
		super(instance, 1701);
		// Without this registration, registerEffect never receives the effect registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -13408513);
			// This name must match the holder's path, or the potion field stays null.
			setRegistryName("aqua_wall");
		}

		@Override
		public void func_111187_a(LivingEntity entity, AbstractAttributeMap attributeMapIn, int amplifier) {
			// Called when the effect ends; super first, then the procedure gets the entity alone.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			{
				// The map holds only "entity", with no position or world keys, so the procedure
				// cannot read them.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AquawallEndProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
