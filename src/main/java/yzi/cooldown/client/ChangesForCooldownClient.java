/*
 * Client entry point: registers ModConfig with AutoConfig using Gson serialization, then adds the
 * cooldown HUD element. Registration comes first because render looks up the config holder on
 * every frame.
 */
package yzi.cooldown.client;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import yzi.cooldown.client.config.ModConfig;
import yzi.cooldown.client.hud.RenderCooldown;

@Environment(EnvType.CLIENT)
public class ChangesForCooldownClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
		RenderCooldown.init();
	}
}
