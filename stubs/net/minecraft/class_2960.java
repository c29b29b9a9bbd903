// Stand-in for the game's identifier: a namespace and a path, equal by value.
package net.minecraft;

public record class_2960(String namespace, String path) {
	/** Parses "namespace:path". */
	public static class_2960 method_60654(String id) {
		// A colon-free id throws here; the game assumes minecraft.
		String[] parts = id.split(":", 2);
		return new class_2960(parts[0], parts[1]);
	}

	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
