// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package com.mojang.blaze3d.matrix;

/**
 * The render transform stack; nothing is drawn by the stand-in, so it holds nothing.
 */
public class MatrixStack {
}
