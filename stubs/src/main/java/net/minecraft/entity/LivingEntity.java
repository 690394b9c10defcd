// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
	private static final EquipmentSlotType[] ARMOR_SLOTS = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
	/** renderYawOffset: body yaw */
	public float field_70761_aq;
	/** prevRenderYawOffset */
	public float field_70760_ar;
	/** rotationYawHead */
	public float field_70759_as;
	/** prevRotationYawHead */
	public float field_70758_at;
	/** deathTime: ticks since the health reached 0; removed at 20 */
	public int field_70725_aQ;
	public boolean isSwingInProgress;
	public int swingProgressInt;
	public Hand swingingHand;
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		this.health = func_110138_aP();
	}

	/**
	 * registerAttributes: called from the constructor.
	 */
	protected void func_110147_ax() {
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111266_c);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
		attributes.func_111150_b(SharedMonsterAttributes.field_189429_h);
	}

	/**
	 * getAttribute: null when not registered on this entity.
	 */
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.func_111151_a(attribute);
	}

	/**
	 * getAttributes.
	 */
	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	private double attributeValue(IAttribute attribute) {
		IAttributeInstance instance = func_110148_a(attribute);
		return instance == null ? 0 : instance.func_111126_e();
	}

	/**
	 * getHealth.
	 */
	public float func_110143_aJ() {
		return health;
	}

	/**
	 * getMaxHealth.
	 */
	public float func_110138_aP() {
		return (float) attributeValue(SharedMonsterAttributes.field_111267_a);
	}

	/**
	 * setHealth: clamped to [0, max health].
	 */
	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(func_110138_aP(), health));
	}

	/**
	 * heal: only while alive.
	 */
	public void func_70691_i(float amount) {
		if (health > 0)
			func_70606_j(health + amount);
	}

	@Override
	public boolean isAlive() {
		return !removed && health > 0;
	}

	@Override
	public boolean func_70067_L() {
		return !removed;
	}

	/**
	 * attackEntityFrom: refused on a client, when dead, or for fire damage on a fire-immune type; otherwise the
	 * amount, reduced by armor (unless the source bypasses it) and by Resistance, comes off the health.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || removed || health <= 0)
			return false;
		if (source.func_76347_k() && isImmuneToFire())
			return false;
		float damage = amount;
		if (damage > 0 && !source.func_76363_c()) {
			float armor = func_70658_aO();
			float toughness = (float) getTotalArmorToughness();
			float absorbed = Math.max(armor * 0.2F, Math.min(20.0F, armor - damage / (2.0F + toughness / 4.0F)));
			damage = damage * (1.0F - absorbed / 25.0F);
		}
		EffectInstance resistance = activePotionsMap.get(Effects.field_76429_m);
		if (damage > 0 && resistance != null)
			damage = Math.max(damage * (25 - (resistance.func_76458_c() + 1) * 5) / 25.0F, 0.0F);
		if (damage > 0)
			func_70606_j(health - damage);
		return true;
	}

	/**
	 * onLivingFall: ceil(distance - 3) fall damage.
	 */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
		if (damage > 0) {
			func_70097_a(DamageSource.field_76379_h, damage);
			return true;
		}
		return false;
	}

	/**
	 * getTotalArmorValue: the ARMOR attribute plus the worn armor items' protection, floored.
	 */
	public int func_70658_aO() {
		double armor = attributeValue(SharedMonsterAttributes.field_188791_g);
		for (EquipmentSlotType slot : ARMOR_SLOTS) {
			ArmorItem item = wornArmor(slot);
			if (item != null)
				armor += item.func_200881_e();
		}
		return (int) Math.floor(SharedMonsterAttributes.field_188791_g.func_111109_a(armor));
	}

	private double getTotalArmorToughness() {
		double toughness = attributeValue(SharedMonsterAttributes.field_189429_h);
		for (EquipmentSlotType slot : ARMOR_SLOTS) {
			ArmorItem item = wornArmor(slot);
			if (item != null)
				toughness += item.func_200880_d().func_200901_e();
		}
		return SharedMonsterAttributes.field_189429_h.func_111109_a(toughness);
	}

	private ArmorItem wornArmor(EquipmentSlotType slot) {
		ItemStack stack = getItemStackFromSlot(slot);
		if (!stack.func_190926_b() && stack.func_77973_b() instanceof ArmorItem && ((ArmorItem) stack.func_77973_b()).func_185083_B_() == slot)
			return (ArmorItem) stack.func_77973_b();
		return null;
	}

	public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/**
	 * getHeldItem.
	 */
	public ItemStack func_184586_b(Hand hand) {
		return getItemStackFromSlot(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	/**
	 * setHeldItem (func_184611_a in SRG).
	 */
	public void setHeldItem(Hand hand, ItemStack stack) {
		setItemStackToSlot(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	/**
	 * swing: starts the arm swing, unless one is in its first half.
	 */
	public void func_226292_a_(Hand hand, boolean updateSelf) {
		if (!isSwingInProgress || swingProgressInt >= 3 || swingProgressInt < 0) {
			swingProgressInt = -1;
			isSwingInProgress = true;
			swingingHand = hand;
		}
	}

	/**
	 * addPotionEffect: adds the effect (applyAttributesModifiersToEntity), or merges it into the one already there;
	 * a merge that changes it re-applies it (removeAttributesModifiersFromEntity, then apply).
	 */
	public boolean func_195064_c(EffectInstance effect) {
		Effect potion = effect.func_188419_a();
		EffectInstance current = activePotionsMap.get(potion);
		if (current == null) {
			activePotionsMap.put(potion, effect);
			if (!field_70170_p.field_72995_K)
				potion.func_111185_a(this, attributes, effect.func_76458_c());
			return true;
		}
		if (current.combine(effect)) {
			if (!field_70170_p.field_72995_K) {
				potion.func_111187_a(this, attributes, current.func_76458_c());
				potion.func_111185_a(this, attributes, current.func_76458_c());
			}
			return true;
		}
		return false;
	}

	/**
	 * removePotionEffect: true if there was one; its removeAttributesModifiersFromEntity runs after it is gone.
	 */
	public boolean func_195063_d(Effect potion) {
		EffectInstance removed = activePotionsMap.remove(potion);
		if (removed == null)
			return false;
		onFinishedPotionEffect(removed);
		return true;
	}

	/**
	 * getActivePotionEffects.
	 */
	public Collection<EffectInstance> func_70651_bq() {
		return Collections.unmodifiableCollection(activePotionsMap.values());
	}

	private void onFinishedPotionEffect(EffectInstance effect) {
		if (!field_70170_p.field_72995_K)
			effect.func_188419_a().func_111187_a(this, attributes, effect.func_76458_c());
	}

	/**
	 * Each active effect ticks (performEffect when isReady); one that runs out is removed, then its
	 * removeAttributesModifiersFromEntity runs. Effects added or removed meanwhile are taken as they are.
	 */
	protected void updatePotionEffects() {
		for (EffectInstance effect : new ArrayList<>(activePotionsMap.values())) {
			if (activePotionsMap.get(effect.func_188419_a()) != effect)
				continue;
			if (!effect.tick(this) && !field_70170_p.field_72995_K && activePotionsMap.get(effect.func_188419_a()) == effect) {
				activePotionsMap.remove(effect.func_188419_a());
				onFinishedPotionEffect(effect);
			}
		}
	}

	@Override
	public void func_70030_z() {
		field_70760_ar = field_70761_aq;
		field_70758_at = field_70759_as;
		super.func_70030_z();
		if (health <= 0 && ++field_70725_aQ >= 20)
			func_70106_y();
		updatePotionEffects();
	}

	@Override
	public void tick() {
		func_70030_z();
		if (!removed)
			func_70636_d();
	}

	/**
	 * livingTick: the arm swing goes on, then the entity moves.
	 */
	public void func_70636_d() {
		if (isSwingInProgress) {
			if (++swingProgressInt >= 6) {
				swingProgressInt = 0;
				isSwingInProgress = false;
			}
		} else {
			swingProgressInt = 0;
		}
		travel();
	}

	/**
	 * setRenderYawOffset: the body yaw.
	 */
	@Override
	public void func_181013_g(float offset) {
		this.field_70761_aq = offset;
	}

	/**
	 * getCreatureAttribute.
	 */
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/**
	 * getHurtSound.
	 */
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	/**
	 * getDeathSound.
	 */
	protected SoundEvent func_184615_bR() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
