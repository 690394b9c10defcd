// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.client.renderer.entity;

/**
 * Hands each entity to its renderer; the stand-in draws nothing.
 */
public class EntityRendererManager {
}
