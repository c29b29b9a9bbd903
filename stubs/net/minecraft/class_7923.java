// Stand-in for the game's registries: field_41178, the item registry, holds a few of the game's items.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_7923 {
	public static final class_7923 field_41178 = new class_7923();
	private final Map<class_2960, class_1792> items = new HashMap<>();

	private class_7923() {
		// Holds only these six, where the game's registry holds every item.
		for (String name : new String[] {"ender_pearl", "chorus_fruit", "goat_horn", "shield", "wind_charge", "trident"}) {
			class_2960 id = class_2960.method_60655("minecraft", name);
			items.put(id, new class_1792(id));
		}
	}

	public Optional<class_1792> method_17966(class_2960 id) {
		return Optional.ofNullable(items.get(id));
	}
}
