/*
 * Mixin accessor exposing class_1796's map of cooldowns by identifier and its tick count, which
 * entries' end ticks are measured against.
 */
package yzi.cooldown.client.mixin;

import java.util.Map;

import net.minecraft.class_1796;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1796.class)
public interface ItemCooldownsAccessor {
	@Accessor
	Map<class_2960, Object> getCooldowns();

	@Accessor
	int getTickCount();
}
