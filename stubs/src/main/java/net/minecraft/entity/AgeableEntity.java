// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class AgeableEntity extends CreatureEntity {
	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	/**
	 * createChild: the baby for breeding or a spawn egg; nullable.
	 */
	public abstract AgeableEntity func_90011_a(AgeableEntity ageable);

	/**
	 * processInteract: a spawn egg of this entity's type makes a child at its position (used up unless the
	 * player is in creative).
	 */
	@Override
	public boolean func_184645_a(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_77973_b() instanceof SpawnEggItem && ((SpawnEggItem) stack.func_77973_b()).func_208076_b(null) == getType()) {
			if (!field_70170_p.field_72995_K) {
				AgeableEntity child = func_90011_a(this);
				if (child != null) {
					child.func_70012_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 0.0F, 0.0F);
					field_70170_p.func_217376_c(child);
					if (!player.field_71075_bZ.field_75098_d)
						stack.func_190918_g(1);
				}
			}
			return true;
		}
		return false;
	}
}
