// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.util.text;

public interface ITextComponent {
	/**
	 * The plain text of the component.
	 */
	String getString();
}
