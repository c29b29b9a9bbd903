// Stand-in for the game client: the player, the font and the window that the HUD reads.
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public final class_327 field_1772 = new class_327();
	private final class_1041 window;

	/** For the host: starts the client with this window and player (null before a world is joined). */
	public class_310(class_1041 window, class_746 player) {
		this.window = window;
		this.field_1724 = player;
		// Each new client replaces the one method_1551 returns.
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1041 method_22683() {
		return window;
	}
}
