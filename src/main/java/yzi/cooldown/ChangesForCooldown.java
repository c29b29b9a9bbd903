package yzi.cooldown;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChangesForCooldown implements ModInitializer {
	/**
	 * This string also names the logger, and the client config name and HUD element namespace
	 * repeat it literally.
	 */
	public static final String MOD_ID = "changes-for-cooldown";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		LOGGER.info("Hello Fabric world!");
	}
}
