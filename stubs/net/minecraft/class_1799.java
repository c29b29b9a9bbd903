// Stand-in for the game's item stack: an item and its data components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);
	public final class_1792 item;
	private final Map<String, String> components = new LinkedHashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public boolean method_7960() {
		// Empty only when item is null; the game also checks air and count.
		return item == null;
	}

	/** The components by id; their text lists them as {id=value, ...}. */
	public Map<String, String> method_57353() {
		return components;
	}
}
