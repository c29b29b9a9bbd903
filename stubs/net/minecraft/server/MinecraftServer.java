// Stand-in for the game's server, with the method that ExampleMixin names.
package net.minecraft.server;

public class MinecraftServer {
	void method_3735() {
	}
}
