// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/**
	 * Subscribes the @SubscribeEvent methods of an object (its instance methods) or of a class
	 * (its static methods).
	 */
	void register(Object target);

	/**
	 * @return true when the event was cancelled
	 */
	boolean post(Event event);
}
