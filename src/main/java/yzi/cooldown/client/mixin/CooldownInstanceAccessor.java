/*
 * Mixin accessor that reads the end tick of one cooldown entry held inside class_1796.
 */
package yzi.cooldown.client.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(targets = "net.minecraft.class_1796$class_1797")
public interface CooldownInstanceAccessor {
	@Accessor
	int getEndTime();
}
