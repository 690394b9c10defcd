// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	/** inventory */
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	/** abilities */
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	/** The status messages this player received, as plain text. */
	protected final List<String> messages = new ArrayList<>();
	private final FoodStats foodStats = new FoodStats();
	private final GameProfile gameProfile;

	public PlayerEntity(World world, GameProfile gameProfile) {
		super(EntityType.field_200729_aH, world);
		this.gameProfile = gameProfile;
		this.entityUniqueID = gameProfile.getId();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	@Override
	public float getEyeHeight() {
		return 1.62F;
	}

	/**
	 * attackEntityFrom: refused while the abilities disable damage.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_71075_bZ.field_75102_a)
			return false;
		return super.func_70097_a(source, amount);
	}

	/**
	 * sendStatusMessage: nothing here; server and client players receive it.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}

	/**
	 * The status messages received so far (each message's getString()), oldest first.
	 */
	public List<String> getMessages() {
		return Collections.unmodifiableList(messages);
	}

	/**
	 * getGameProfile.
	 */
	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	/**
	 * getFoodStats.
	 */
	public FoodStats func_71024_bL() {
		return foodStats;
	}

	/**
	 * setGameType: nothing here; a server player changes its game mode.
	 */
	public void func_71033_a(GameType gameType) {
	}

	/**
	 * sendPlayerAbilities: nothing to send in the stand-in.
	 */
	public void func_71016_p() {
	}

	@Override
	public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
		switch (slot) {
			case MAINHAND:
				return field_71071_by.getCurrentItem();
			case OFFHAND:
				return field_71071_by.offHandInventory.get(0);
			default:
				return field_71071_by.armorInventory.get(slot.func_188454_b());
		}
	}

	@Override
	public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND:
				field_71071_by.mainInventory.set(field_71071_by.currentItem, stack);
				break;
			case OFFHAND:
				field_71071_by.offHandInventory.set(0, stack);
				break;
			default:
				field_71071_by.armorInventory.set(slot.func_188454_b(), stack);
		}
	}
}
