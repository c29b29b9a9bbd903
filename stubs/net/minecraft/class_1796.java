// Stand-in for the game's item cooldown manager, as the mod's accessor mixins leave it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import yzi.cooldown.client.mixin.CooldownInstanceAccessor;
import yzi.cooldown.client.mixin.ItemCooldownsAccessor;

public class class_1796 implements ItemCooldownsAccessor {
	private final Map<class_2960, Object> cooldowns = new LinkedHashMap<>();
	/**
	 * Never advances here, unlike the game's count, which rises each tick.
	 */
	private int tickCount;

	/** For the host: starts a cooldown that ends the given number of ticks from now. */
	public void start(class_2960 id, int ticks) {
		cooldowns.put(id, new class_1797(tickCount + ticks));
	}

	@Override
	public Map<class_2960, Object> getCooldowns() {
		return cooldowns;
	}

	@Override
	public int getTickCount() {
		return tickCount;
	}

	record class_1797(int endTime) implements CooldownInstanceAccessor {
		@Override
		public int getEndTime() {
			return endTime;
		}
	}
}
