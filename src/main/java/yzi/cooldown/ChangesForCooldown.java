package yzi.cooldown;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChangesForCooldown implements ModInitializer {
	/**
	 * This string also names the logger, the client config file and the HUD element namespace.
	 */
	public static final String MOD_ID = "changes-for-cooldown";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		LOGGER.info("Hello Fabric world!");
	}
}
