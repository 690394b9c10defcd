// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An entity's attributes, by name.
 */
public class AbstractAttributeMap {
	private final Map<String, IAttributeInstance> attributesByName = new LinkedHashMap<>();

	/**
	 * getAttributeInstance: null when the attribute is not registered.
	 */
	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return attributesByName.get(attribute.func_111108_a());
	}

	/**
	 * registerAttribute: a new instance at the attribute's default value.
	 */
	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (attributesByName.containsKey(attribute.func_111108_a()))
			throw new IllegalArgumentException("Attribute is already registered!");
		IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
		attributesByName.put(attribute.func_111108_a(), instance);
		return instance;
	}
}
