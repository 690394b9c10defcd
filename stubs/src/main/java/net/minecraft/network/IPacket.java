// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.network;

/**
 * A packet; the stand-in sends none.
 */
public interface IPacket<T> {
}
