// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

/**
 * 36 main slots (0-8 the hotbar), 4 armor slots (feet, legs, chest, head) and the off hand.
 */
public class PlayerInventory {
	public final List<ItemStack> mainInventory = slots(36);
	public final List<ItemStack> armorInventory = slots(4);
	public final List<ItemStack> offHandInventory = slots(1);
	/** The selected hotbar slot. */
	public int currentItem;
	public final PlayerEntity player;

	public PlayerInventory(PlayerEntity player) {
		this.player = player;
	}

	private static List<ItemStack> slots(int size) {
		ItemStack[] slots = new ItemStack[size];
		Arrays.fill(slots, ItemStack.field_190927_a);
		return Arrays.asList(slots);
	}

	public ItemStack getCurrentItem() {
		return currentItem >= 0 && currentItem < 9 ? mainInventory.get(currentItem) : ItemStack.field_190927_a;
	}

	private List<List<ItemStack>> allInventories() {
		return List.of(mainInventory, armorInventory, offHandInventory);
	}

	/**
	 * hasItemStack: true if a slot holds a non-empty stack of the same item.
	 */
	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> inventory : allInventories()) {
			for (ItemStack slot : inventory) {
				if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b())
					return true;
			}
		}
		return false;
	}

	/**
	 * clearMatchingItems: removes up to count matching items (all of them when count is negative, none when it
	 * is 0) and returns how many it removed.
	 */
	public int func_195408_a(Predicate<ItemStack> predicate, int count) {
		int removed = 0;
		for (List<ItemStack> inventory : allInventories()) {
			for (int i = 0; i < inventory.size(); i++) {
				ItemStack slot = inventory.get(i);
				if (!slot.func_190926_b() && predicate.test(slot)) {
					int taken = count < 0 ? slot.func_190916_E() : Math.min(count - removed, slot.func_190916_E());
					removed += taken;
					if (count != 0) {
						slot.func_190918_g(taken);
						if (slot.func_190926_b())
							inventory.set(i, ItemStack.field_190927_a);
						if (count > 0 && removed >= count)
							return removed;
					}
				}
			}
		}
		return removed;
	}

	/**
	 * addItemStackToInventory: tops up the stacks it merges with (the held one, the off hand, then the main
	 * slots), then fills empty main slots. The given stack shrinks by what was stored; true when all of it was.
	 */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		List<ItemStack> mergeOrder = new ArrayList<>();
		mergeOrder.add(getCurrentItem());
		mergeOrder.add(offHandInventory.get(0));
		mergeOrder.addAll(mainInventory);
		for (ItemStack slot : mergeOrder) {
			if (stack.func_190926_b())
				break;
			if (canMergeStacks(slot, stack)) {
				int moved = Math.min(slot.func_77976_d() - slot.func_190916_E(), stack.func_190916_E());
				slot.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < mainInventory.size() && !stack.func_190926_b(); i++) {
			if (mainInventory.get(i).func_190926_b()) {
				int moved = Math.min(stack.func_77976_d(), stack.func_190916_E());
				ItemStack stored = stack.func_77946_l();
				stored.func_190920_e(moved);
				mainInventory.set(i, stored);
				stack.func_190918_g(moved);
			}
		}
		return stack.func_190926_b();
	}

	private static boolean canMergeStacks(ItemStack slot, ItemStack stack) {
		return !slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.getEnchantmentMap().equals(stack.getEnchantmentMap())
				&& slot.func_190916_E() < slot.func_77976_d();
	}
}
