/*
 * Holds the client settings that AutoConfig loads and saves with Gson and that the HUD renderer
 * rereads each frame. It has global switches and the background colour, plus two nested groups
 * that place the item-cooldown column and the PvP line independently.
 */
package yzi.cooldown.client.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import yzi.cooldown.ChangesForCooldown;

/**
 * AutoConfig names the saved config file after this value.
 */
@Config(name = ChangesForCooldown.MOD_ID)
@Environment(EnvType.CLIENT)
public class ModConfig implements ConfigData {

	/**
	 * Checked first in render; false skips all drawing.
	 */
	public boolean ENABLEmod = true;
	public boolean SHADOW_TEXT = true;
	public boolean BACKGR_TEXT = true;

	/**
	 * Only the low 24 bits are used; render puts BACKGROUND_ALPHA in the top byte.
	 */
	@ConfigEntry.ColorPicker()
	public int BACKGROUND_COLOR = 101010;
	@ConfigEntry.BoundedDiscrete(min = 0, max = 255)
	public int BACKGROUND_ALPHA = 0x4A;



	// Категория 1
	@ConfigEntry.Category("itemCool")
	@ConfigEntry.Gui.TransitiveObject
	public ItemCooldownSettings ITEM_COOLDOWNS = new ItemCooldownSettings();

	// Категория 2
	@ConfigEntry.Category("pvpCool")
	@ConfigEntry.Gui.TransitiveObject
	public PvpCooldownSettings PVP_COOLDOWN = new PvpCooldownSettings();

	@Environment(EnvType.CLIENT)
	public static class ItemCooldownSettings {

		public boolean ENABLE = true;
		public boolean ENABLE_DOWN = false;
		public boolean RIGHT_SIDE = false;
		/**
		 * When true, getX centres horizontally and ignores both RIGHT_SIDE and OFFSETx.
		 */
		public boolean CENTER = false;

		/**
		 * Distance in pixels from the chosen screen edge.
		 */
		@ConfigEntry.BoundedDiscrete(min = 0, max = 467)
		public int OFFSETx = 5;

		@ConfigEntry.BoundedDiscrete(min = 0, max = 467)
		public int OFFSETy = 5;
	}

	@Environment(EnvType.CLIENT)
	public static class PvpCooldownSettings {

		public boolean ENABLE = true;
		public boolean ENABLE_DOWN = false;
		public boolean RIGHT_SIDE = true;
		public boolean CENTER = false;

		@ConfigEntry.BoundedDiscrete(min = 0, max = 467)
		public int OFFSETx = 5;

		@ConfigEntry.BoundedDiscrete(min = 0, max = 467)
		public int OFFSETy = 5;
	}
}
