// Stand-in for Fabric API's HUD element registry: keeps the elements by id in draw order.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class HudElementRegistry {
	public static final List<Map.Entry<class_2960, HudElement>> ELEMENTS = new ArrayList<>();

	public static void addFirst(class_2960 id, HudElement element) {
		// No vanilla layers exist here, so this is first only among added elements.
		ELEMENTS.add(0, Map.entry(id, element));
	}

	/** For the host: draws every element, in order, for one frame. */
	public static void render(class_332 context, class_9779 tickCounter) {
		ELEMENTS.forEach(element -> element.getValue().render(context, tickCounter));
	}
}
