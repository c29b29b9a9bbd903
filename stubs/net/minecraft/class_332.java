// Stand-in for the game's draw context: draws nothing and records each call as a line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;

public class class_332 {
	public final List<String> calls = new ArrayList<>();
	private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

	public Matrix3x2fStack method_51448() {
		return matrices;
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		calls.add(String.format("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color));
	}

	public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
		calls.add(String.format("text \"%s\" %d,%d #%08X%s", text, x, y, color, shadow ? " shadow" : ""));
	}

	public void method_51427(class_1799 stack, int x, int y) {
		// An empty stack throws here, where the game draws nothing.
		calls.add("item " + stack.item.id() + " " + x + "," + y);
	}
}
