// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package com.mojang.blaze3d.vertex;

/**
 * A vertex sink; nothing is drawn by the stand-in.
 */
public interface IVertexBuilder {
}
