// Stand-in for the game's font: every character 6 px wide, lines 9 px high.
package net.minecraft;

public class class_327 {
	public final int field_2000 = 9;

	public int method_1727(String text) {
		return 6 * text.length();
	}
}
