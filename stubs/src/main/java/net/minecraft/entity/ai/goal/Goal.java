// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity.ai.goal;

/**
 * A mob's goal. The stand-in keeps goals in their selector but does not run them.
 */
public abstract class Goal {
}
