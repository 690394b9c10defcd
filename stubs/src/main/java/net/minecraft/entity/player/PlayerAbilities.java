// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity.player;

public class PlayerAbilities {
	/** disableDamage: the player takes no damage */
	public boolean field_75102_a;
	/** isCreativeMode */
	public boolean field_75098_d;
}
