// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	/**
	 * Sets the named field (its SRG name; the stand-in's fields carry those names) of the instance.
	 */
	public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String fieldName) {
		try {
			Field field = classToAccess.getDeclaredField(fieldName);
			field.setAccessible(true);
			field.set(instance, value);
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new UnableToAccessFieldException(e);
		}
	}

	public static class UnableToAccessFieldException extends RuntimeException {
		private UnableToAccessFieldException(Exception e) {
			super(e);
		}
	}
}
